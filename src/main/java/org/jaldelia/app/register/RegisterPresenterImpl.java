/*
 * Drives the registration screen by validating form input, pushing per-field errors to the
 * attached view, and sending registration, profile-fetch and profile-update requests through the
 * injected API. The user id and token stored in SharedPreferences decide whether the screen is in
 * update mode, and they go with the fetch and update calls. Each request runs on the IO scheduler
 * and delivers its result on the Android main thread to a success and error consumer pair, which
 * call back through this presenter's view field. attachView has to run before any other method,
 * because every path reports through view.
 */
package org.jaldelia.app.register;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

public final class RegisterPresenterImpl  implements RegisterPresenter {

    /**
     * Both fields are filled through the application component's inject call made in the
     * constructor.
     */
    @Inject JaldeliaApi api;
    @Inject SharedPreferences prefs;

    /**
     * Set by attachView and read directly by the consumer classes in this package; it stays null
     * until a view is attached.
     */
    RegisterView view;
    /**
     * Records the last form handed to submit for registration.
     */
    RegisterForm pendingForm;

    /**
     * The context must be the JaldeliaApplication object itself, since any other context fails the
     * cast with ClassCastException; its component injects api and prefs.
     */
    public RegisterPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public void attachView(RegisterView registerView) {
        this.view = registerView;
    }

    @Override
    public void submitForm(RegisterFragment.ViewHolder holder) {

        // Each check below runs on its own, so every invalid field gets its error at once instead
        // of stopping at the first.
        RegisterForm form = holder.collectFormData();

        if (!Patterns.PHONE.matcher(form.phone).matches()) {
            view.showPhoneError();
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(form.email).matches()) {
            view.showEmailError();
        }
        if (form.username.isEmpty()) view.showUsernameError();
        if (form.fullName.isEmpty()) view.showFullNameError();
        if (form.password.isEmpty()) view.showPasswordError();
        // The password is compared with the raw text of the confirm field, which is not part of
        // the collected form.
        if (!form.password.contentEquals(holder.confirmPassword.getText().toString()))
            view.showConfirmPasswordError();
        if (form.college.isEmpty()) view.showCollegeError();
        if (form.degree.isEmpty()) view.showDegreeError();
        if (form.address.isEmpty()) view.showAddressError();
        if (form.country.isEmpty()) view.showCountryError();
        if (form.state.isEmpty()) view.showStateError();
        if (form.city.isEmpty()) view.showCityError();


        // The overall result is computed separately. Every field must be non-null and non-empty,
        // including gender, year and branch, which get no per-field error above. Email, phone and
        // the password confirmation must also pass the same checks as above.
        boolean validateSuccess =
                !(form.username == null ||
                        form.username.isEmpty() ||
                        form.fullName == null ||
                        form.fullName.isEmpty() ||
                        form.email == null ||
                        form.email.isEmpty() ||
                        form.password == null ||
                        form.password.isEmpty() ||
                        form.gender == null ||
                        form.gender.isEmpty() ||
                        form.college == null ||
                        form.college.isEmpty() ||
                        form.degree == null ||
                        form.degree.isEmpty() ||
                        form.phone == null ||
                        form.phone.isEmpty() ||
                        form.address == null ||
                        form.address.isEmpty() ||
                        form.year == null ||
                        form.year.isEmpty() ||
                        form.country == null ||
                        form.country.isEmpty() ||
                        form.state == null ||
                        form.state.isEmpty() ||
                        form.city == null ||
                        form.city.isEmpty() ||
                        form.branch == null ||
                        form.branch.isEmpty())
                        && Patterns.EMAIL_ADDRESS.matcher(form.email).matches() &&
                                Patterns.PHONE.matcher(form.phone).matches() &&
                                form.password.contentEquals(holder.confirmPassword.getText().toString());


        // Only a form that passes every check reaches submit; a single failure gives
        // onFormValidated(false).
        if (validateSuccess) {
            submit(holder.collectFormData());
        } else {
            view.onFormValidated(false);
        }


    }

    /**
     * Tells the view that validation passed, then posts all fourteen form fields under the user_*
     * parameter names the register endpoint receives.
     */
    private void submit(final RegisterForm form) {

        pendingForm = form;
        view.onFormValidated(true);
        Map<String, String> map = new HashMap<>();
        map.put("user_name", form.username);
        map.put("user_password", form.password);
        map.put("user_email", form.email);
        map.put("user_fullname", form.fullName);
        map.put("user_gender", form.gender);
        map.put("user_degree", form.degree);
        map.put("user_year", form.year);
        map.put("user_college", form.college);
        map.put("user_country", form.country);
        map.put("user_city", form.city);
        map.put("user_state", form.state);
        map.put("user_phone", form.phone);
        map.put("user_address", form.address);
        map.put("user_branch", form.branch);
        Observable<RegistrationResponse> call = api.register(map);
        // The request is made on the IO scheduler and its result is delivered on the main thread,
        // so the consumers can touch the view; in RxJava the position of subscribeOn in the chain
        // does not change this.
        call.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new RegisterSuccessConsumer(this),
                        new RegisterErrorConsumer(this, call));

    }

    @Override
    public boolean isUpdateMode() {
        // True only when a positive user id and a non-empty token are both stored; missing keys
        // fall back to 0 and "", so with nothing saved the result is false.
        return (prefs.getInt("user-id", 0) > 0 && !prefs.getString("token", "").equals(""));
    }

    @Override
    public void fetchProfile() {
        // Uses the same stored id and token that isUpdateMode checks; with nothing stored, the
        // request goes out with id 0 and an empty token.
        int userId = prefs.getInt("user-id", 0);
        String token = prefs.getString("token", "");

        Observable<UserDetailsResponse> call = api.getUserDetails(userId, token);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DetailsSuccessConsumer(this),
                        new DetailsErrorConsumer(this, call));
    }

    @Override
    public void updateProfile(RegisterFragment.ViewHolder holder) {

        // Only gender, college, degree, year, branch, phone, address, country, state and city are
        // sent; username, name, email and password are neither checked nor sent. Each failed check
        // clears canUpdate but continues, so all errors show together.
        RegisterForm form = holder.collectFormData();
        boolean canUpdate = true;
        // Validation here reads the widget text straight from the holder rather than from the
        // collected form.
        if (!Patterns.PHONE.matcher(holder.phoneNo.getText().toString()).matches()) {
            view.showPhoneError();
            canUpdate = false;
        }

        if (holder.college.getText().toString().isEmpty()) {
            view.showCollegeError();
            canUpdate = false;
        }
        if (holder.degree.getText().toString().isEmpty()){
            view.showDegreeError();
            canUpdate = false;
        }

        if (holder.address.getText().toString().isEmpty()) {
            view.showAddressError();
            canUpdate = false;
        }

        if (holder.country.getText().toString().isEmpty()) {
            view.showCountryError();
            canUpdate = false;
        }
        if (holder.state.getText().toString().isEmpty()) {
            view.showStateError();
            canUpdate = false;
        }
        if (holder.city.getText().toString().isEmpty()) {
            view.showCityError();
            canUpdate = false;
        }

        if (canUpdate) {
            int userId = prefs.getInt("user-id", 0);
            String token = prefs.getString("token", "");

            UserDetails register = new UserDetails();
            // A checked male button gives "Male"; anything else, including neither button checked,
            // gives "Female".
            register.gender = holder.genderMale.isChecked() ? "Male" :"Female";
            register.college = holder.college.getText().toString();
            register.degree = holder.degree.getText().toString();
            register.phone = holder.phoneNo.getText().toString();
            register.address = holder.address.getText().toString();
            register.year = holder.year.getSelectedItem().toString();
            register.nation = holder.country.getText().toString();
            register.state = holder.state.getText().toString();
            register.city = holder.city.getText().toString();
            register.branch = holder.branch.getText().toString();
            // The ten keys match those used in submit; the nation value goes out under
            // user_country.
            Map<String, String> map = new HashMap<>();
            map.put("user_gender", register.gender);
            map.put("user_degree", register.degree);
            map.put("user_year", register.year);
            map.put("user_college", register.college);
            map.put("user_country", register.nation);
            map.put("user_city", register.city);
            map.put("user_state", register.state);
            map.put("user_phone", register.phone);
            map.put("user_address", register.address);
            map.put("user_branch", register.branch);
            // The stored id and token travel with the field map, and results reach the update
            // consumers on the main thread.
            Observable<UpdateResponse> call = api.updateDetails(userId, token, map);
            call.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new UpdateSuccessConsumer(this), new UpdateErrorConsumer(this, call));
        } else {
            // Any failed check reports onFormValidated(false); this method never reports true.
            view.onFormValidated(false);
        }

    }
}
