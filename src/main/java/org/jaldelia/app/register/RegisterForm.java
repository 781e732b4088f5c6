package org.jaldelia.app.register;

/**
 * The register form's values as collectFormData reads them.
 */
public final class RegisterForm {
    /**
     * Package-private; the presenter reads each field directly.
     */
    String username;
    String fullName;
    String email;
    String password;
    String gender;
    String college;
    String degree;
    String phone;
    String address;
    String year;
    String country;
    String state;
    String city;
    String branch;
}
