/*
 * ButterKnife binding for the main login layout: the constructor stores the progress bar and the
 * tappable login layout in the holder, and unbind nulls both fields and its own target, throwing
 * on a second call.
 */
package org.jaldelia.app.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class LoginFragment$ViewHolder_ViewBinding implements Unbinder {
  private LoginFragment.ViewHolder target;

  public LoginFragment$ViewHolder_ViewBinding(LoginFragment.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or names a view of another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarLogin, "field 'progressBar'", ProgressBar.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loginLayout = null;
  }
}
