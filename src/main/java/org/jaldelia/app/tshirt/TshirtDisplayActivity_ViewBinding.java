/*
 * Binds tShirtView from the given root and fails if that view is missing. unbind clears it. Since
 * target is nulled first, a second unbind throws IllegalStateException.
 */
package org.jaldelia.app.tshirt;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class TshirtDisplayActivity_ViewBinding implements Unbinder {
  private TshirtDisplayActivity target;

  public TshirtDisplayActivity_ViewBinding(TshirtDisplayActivity target, View source) {
    this.target = target;

    target.tShirtView = Utils.findRequiredViewAsType(source, R.id.tshirt_view, "field 'tShirtView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TshirtDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tShirtView = null;
  }
}
