package org.jaldelia.app.register;

/**
 * Gson model of the register reply. Its status_code may be absent, in which case the boxed field
 * stays null.
 */
public final class RegisterResponse {
    @com.google.gson.a.c(a = "status_code")
    @com.google.gson.a.a_2
    Integer statusCode;

    public RegisterResponse() {}
}
