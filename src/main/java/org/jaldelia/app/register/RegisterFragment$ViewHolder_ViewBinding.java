/*
 * Binds each field of RegisterFragment.ViewHolder to the view with the matching id under the given
 * root, and clears all of them on unbind. ButterKnife.bind, called in the holder's constructor,
 * finds this class by name and calls its constructor.
 */
package org.jaldelia.app.register;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class RegisterFragment$ViewHolder_ViewBinding implements Unbinder {
  private RegisterFragment.ViewHolder target;

  /**
   * Each lookup throws if its id is missing or the view has a different type; the quoted string
   * names the field in that error.
   */
  public RegisterFragment$ViewHolder_ViewBinding(RegisterFragment.ViewHolder target, View source) {
    this.target = target;

    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    target.genderMale = Utils.findRequiredViewAsType(source, R.id.genderMale, "field 'genderMale'", RadioButton.class);
    target.genderFemale = Utils.findRequiredViewAsType(source, R.id.genderFemale, "field 'genderFemale'", RadioButton.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.college, "field 'college'", AutoCompleteTextView.class);
    target.degree = Utils.findRequiredViewAsType(source, R.id.degree, "field 'degree'", AutoCompleteTextView.class);
    target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", EditText.class);
    target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phoneNo, "field 'phoneNo'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    // The year field is the only Spinner; every other field is a text view or a button.
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", Spinner.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", AutoCompleteTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AutoCompleteTextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", AutoCompleteTextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  /**
   * Unbinding works once; a second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    RegisterFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a repeated call stops at the check above.
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping those views
    // alive.
    target.username = null;
    target.fullName = null;
    target.email = null;
    target.password = null;
    target.confirmPassword = null;
    target.genderMale = null;
    target.genderFemale = null;
    target.college = null;
    target.degree = null;
    target.branch = null;
    target.phoneNo = null;
    target.address = null;
    target.year = null;
    target.country = null;
    target.state = null;
    target.city = null;
    target.submitButton = null;
  }
}
