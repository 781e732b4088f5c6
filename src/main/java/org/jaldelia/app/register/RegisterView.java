/*
 * Callbacks to the register form. They cover the validation result, registration success or
 * failure, an already-registered answer, messages, profile data and a Context getter. There is one
 * show…Error method for each checked field, so each can be marked separately.
 */
package org.jaldelia.app.register;

import android.content.Context;

/**
 * What the register presenter and its consumers report back to the form.
 */
public interface RegisterView {
    void onFormValidated(boolean isValid);
    void onRegistered();
    void onAlreadyRegisteredResult();
    void showMessage(String message);
    Context getContextForView();
    void showUsernameError();
    void showFullNameError();
    void showPhoneError();
    void showEmailError();
    void showPasswordError();
    void showConfirmPasswordError();
    void showCollegeError();
    void showDegreeError();
    void showAddressError();
    void showCountryError();
    void showStateError();
    void showCityError();
    void showProfileData(UserDetailsResponse response);
    void onRegisterFailed();
}
