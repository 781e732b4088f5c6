/*
 * Shows the registration form, or, when the presenter reports update mode, the same form cut down
 * to the editable profile fields and filled from fetched data. onCreateView injects the presenter,
 * attaches this fragment as its view, builds the view holder and picks a click listener for the
 * mode. The presenter then calls back through the RegisterView methods, which mark fields with
 * errors, fill the form, show messages or pass results on to the host listener; the result and
 * message callbacks also dismiss the shared progress dialog. The host must set context and
 * listener before the view is created, because the holder and the callbacks use them.
 */
package org.jaldelia.app.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public final class RegisterFragment extends Fragment implements RegisterView {

    /**
     * Set by the host activity, not taken from the fragment; used for the adapters and returned to
     * the presenter by getContextForView.
     */
    Context context;

    /**
     * Filled by the application component inside onCreateView; it is null until then.
     */
    @Inject
    RegisterPresenter presenter;
    /**
     * Built in onCreateView; the click listeners read it when clicked, so they collect the form as
     * it stands at that moment.
     */
    RegisterFragment.ViewHolder viewHolder;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    /**
     * Receives the final outcome. It is set by the host, and the result callbacks call it
     * directly.
     */
    RegisterFragment.RegisterListener listener;

    /**
     * Taken from the presenter each time the view is created; it decides both the click listener
     * and which fields are hidden.
     */
    boolean updateMode = false;

    /**
     * A new dialog is made for each view creation. The click listeners or the fetch show it, and
     * the result callbacks and showMessage dismiss it.
     */
    ProgressDialog progressDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens here, so the presenter can be used only once the view is being built;
        // the cast requires the application to be a JaldeliaApplication.
        JaldeliaApplication application = (JaldeliaApplication) getActivity().getApplication();
        application.component.inject(this);
        presenter.attachView(this);
        // Read after attachView; the answer fixes the form's layout for the lifetime of this view.
        updateMode = presenter.isUpdateMode();

        // Created before the holder so that the update branch below can show it straight away.
        progressDialog=new ProgressDialog(getActivity());
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        viewHolder = new RegisterFragment.ViewHolder(view, context, updateMode);

        if (!updateMode) {
            viewHolder.submitButton.setOnClickListener(new RegisterClickListener(this));
        }
        else {
            progressDialog.setMessage("Fetching...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            presenter.attachView(this);
            // The fetched data arrives through showProfileData, which dismisses this dialog.
            presenter.fetchProfile();

            viewHolder.submitButton.setOnClickListener(new UpdateClickListener(this));
        }

        // Keeps the soft keyboard hidden when the screen opens, even if a text field takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        return view;
    }

    @Override
    public final void onFormValidated(boolean isValid) {
        // Only a failed check produces output here; the message goes through showMessage, which
        // also dismisses the progress dialog.
        if (!isValid) {
            showMessage("Fill all the fields first");
        }
    }

    @Override
    public final void onRegistered() {
        progressDialog.dismiss();
        listener.onSuccess();
    }

    @Override
    public final void onAlreadyRegisteredResult() {
        progressDialog.dismiss();
        listener.onAlreadyRegistered();
    }

    @Override
    public final void showMessage(String message) {
        // Dismissing first means any message also ends a running progress dialog, for example one
        // left over after a failed validation.
        progressDialog.dismiss();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Context getContextForView() {
        return context;
    }

    /**
     * Unlike the result callbacks, these field error setters leave the progress dialog as it is.
     */
    @Override
    public final void showUsernameError() {
        viewHolder.username.setError("Enter a valid Username");
    }

    @Override
    public final void showFullNameError() {
        viewHolder.fullName.setError("Enter a valid full name");
    }

    @Override
    public final void showPhoneError() {
        viewHolder.phoneNo.setError("Enter a valid phone number");
    }

    @Override
    public final void showEmailError() {
        viewHolder.email.setError("Enter a valid email");
    }

    @Override
    public final void showPasswordError() {
        viewHolder.password.setError("Enter a valid passsword");
    }

    @Override
    public final void showConfirmPasswordError() {
        viewHolder.confirmPassword.setError("Password do not match");
    }

    @Override
    public final void showCollegeError() {
        viewHolder.college.setError("Enter a valid college name");
    }

    @Override
    public final void showDegreeError() {
        viewHolder.degree.setError("Enter a valid degree");
    }

    @Override
    public final void showAddressError() {
        viewHolder.address.setError("Enter a valid address");
    }

    @Override
    public final void showCountryError() {
        viewHolder.country.setError("Enter a valid country name");
    }

    @Override
    public final void showStateError() {
        viewHolder.state.setError("Enter a valid state name");
    }

    @Override
    public final void showCityError() {
        viewHolder.city.setError("Enter a valid city name");
    }

    /**
     * Fills only the fields that stay visible in update mode; username, full name, email and
     * password are left untouched.
     */
    @Override
    public final void showProfileData(UserDetailsResponse response) {
        progressDialog.dismiss();
        // Any gender other than "male", compared without regard to case, selects female. A radio
        // button is switched only when the opposite one is checked, so if neither is checked both
        // stay as they are.
        if (response.data.gender.equalsIgnoreCase("male")) {
            if (viewHolder.genderFemale.isChecked()) {
                viewHolder.genderFemale.setChecked(false);
                viewHolder.genderMale.setChecked(true);
            }
        }
        else {
            if (viewHolder.genderMale.isChecked()) {
                viewHolder.genderFemale.setChecked(true);
                viewHolder.genderMale.setChecked(false);
            }
        }
        viewHolder.phoneNo.setText(response.data.phone);
        viewHolder.degree.setText(response.data.degree);

        // This adapter wraps the same years array as the spinner's adapter, so the index it finds
        // matches the spinner's; for example, a year equal to the third entry gives position 2.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_layout, RegisterOptions.years);
        int spinnerPosition = spinnerArrayAdapter.getPosition(response.data.year);
        viewHolder.year.setSelection(spinnerPosition);

        viewHolder.college.setText(response.data.college);
        viewHolder.address.setText(response.data.address);
        viewHolder.country.setText(response.data.nation);
        viewHolder.state.setText(response.data.state);
        viewHolder.city.setText(response.data.city);
        viewHolder.branch.setText(response.data.branch);
    }

    @Override
    public final void onRegisterFailed() {
        // The toast uses the activity before listener.onFailure, which in RegisterActivity
        // finishes that activity.
        progressDialog.dismiss();
        Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
        listener.onFailure();
    }

    /**
     * Outcomes the host must handle; RegisterActivity finishes itself in all three.
     */
    public interface RegisterListener {
        void onSuccess();
        void onFailure();
        void onAlreadyRegistered();
    }

    /**
     * Holds the form's views. ButterKnife.bind fills the fields in the constructor, and
     * collectFormData reads them.
     */
    public static class ViewHolder {
        @BindView(R.id.username)
        EditText username;
        @BindView(R.id.fullName)
        EditText fullName;
        @BindView(R.id.email)
        EditText email;
        @BindView(R.id.password)
        EditText password;
        @BindView(R.id.confirmPassword)
        EditText confirmPassword;

        @BindView(R.id.genderMale)
        RadioButton genderMale;
        @BindView(R.id.genderFemale)
        RadioButton genderFemale;
        @BindView(R.id.college)
        AutoCompleteTextView college;
        @BindView(R.id.degree)
        AutoCompleteTextView degree;
        @BindView(R.id.branch)
        EditText branch;
        @BindView(R.id.phoneNo)
        EditText phoneNo;

        @BindView(R.id.address)
        EditText address;
        @BindView(R.id.year)
        Spinner year;
        @BindView(R.id.country)
        AutoCompleteTextView country;
        @BindView(R.id.state)
        AutoCompleteTextView state;
        @BindView(R.id.city)
        AutoCompleteTextView city;
        @BindView(R.id.submitButton)
        Button submitButton;

        /**
         * Binding comes first because every later line uses the bound views; context must be
         * usable for the adapters.
         */
        public ViewHolder(View v, Context context, boolean updateMode) {
            ButterKnife.bind(this, v);

            // The closed spinner uses the app's item layout, while the open list uses the
            // platform's standard dropdown row.
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_layout, RegisterOptions.years);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            year.setAdapter(yearAdapter);

            bindDropdown(college, context, RegisterOptions.colleges);
            bindDropdown(degree, context, RegisterOptions.degrees);
            bindDropdown(country, context, RegisterOptions.countries);
            bindDropdown(state, context, RegisterOptions.states);
            bindDropdown(city, context, RegisterOptions.cities);

            // Hidden fields are still read by collectFormData, so in update mode they pass along
            // whatever text they hold, normally empty.
            if (updateMode) {
                password.setVisibility(View.GONE);
                confirmPassword.setVisibility(View.GONE);
                username.setVisibility(View.GONE);
                fullName.setVisibility(View.GONE);
                email.setVisibility(View.GONE);
                submitButton.setText("Update");
            }
        }

        /**
         * Copies the current text of each field into a new RegisterForm. confirmPassword is not
         * copied, and gender is "Male" only when genderMale is checked, otherwise "Female",
         * including when neither button is checked.
         */
        public final RegisterForm collectFormData() {
            RegisterForm form = new RegisterForm();
            form.username = username.getText().toString();
            form.fullName = fullName.getText().toString();
            form.email = email.getText().toString();
            form.password = password.getText().toString();
            form.gender = genderMale.isChecked() ? "Male" : "Female";
            form.college = college.getText().toString();
            form.degree = degree.getText().toString();
            form.phone = phoneNo.getText().toString();
            form.address = address.getText().toString();
            // The year list must not be empty: with no selected item, toString is called on null
            // and throws.
            form.year = year.getSelectedItem().toString();
            form.country = country.getText().toString();
            form.state = state.getText().toString();
            form.city = city.getText().toString();
            form.branch = branch.getText().toString();

            return form;
        }

        /**
         * Gives a field suggestions from a fixed list; the field still accepts any text that is
         * typed.
         */
        private static void bindDropdown(AutoCompleteTextView textView, Context context, String[] items) {
            ArrayAdapter<String> textViewAdapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, items);
            textView.setAdapter(textViewAdapter);
        }
    }
}
