/*
 * Holds the registration reply; only the JSON status_code value is read.
 */
package org.jaldelia.app.register;

import com.google.gson.annotations.SerializedName;

public final class RegistrationResponse {
    @SerializedName("status_code")
    Integer statusCode;
}
