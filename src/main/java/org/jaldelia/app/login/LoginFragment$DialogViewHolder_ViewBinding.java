/*
 * ButterKnife binding for the login form in the bottom sheet: the constructor looks up the e-mail,
 * password, button and error views under the source view and stores them in the holder, and unbind
 * clears them again. unbind may run only once per binding.
 */
package org.jaldelia.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class LoginFragment$DialogViewHolder_ViewBinding implements Unbinder {
  private LoginFragment.DialogViewHolder target;

  public LoginFragment$DialogViewHolder_ViewBinding(LoginFragment.DialogViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.email = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'password'", EditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment.DialogViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.loginButton = null;
    target.errorTextView = null;
  }
}
