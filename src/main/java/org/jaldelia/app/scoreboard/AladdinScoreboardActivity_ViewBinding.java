/*
 * Looks up the SwipeRefreshLayout by id in the source view, stores it in an
 * AladdinScoreboardActivity, and nulls it on unbind. A missing or wrongly typed view throws at
 * bind time. Calling unbind twice throws IllegalStateException, because target is already cleared.
 */
package org.jaldelia.app.scoreboard;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class AladdinScoreboardActivity_ViewBinding implements Unbinder {
  private AladdinScoreboardActivity target;

  public AladdinScoreboardActivity_ViewBinding(AladdinScoreboardActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AladdinScoreboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
