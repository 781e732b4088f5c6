package org.jaldelia.app.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the register reply. Its status_code may be absent, in which case the boxed field
 * stays null.
 */
public final class RegisterResponse {
    @SerializedName("status_code")
    @Expose
    Integer statusCode;

    public RegisterResponse() {}
}
