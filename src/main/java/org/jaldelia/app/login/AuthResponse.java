/*
 * Gson model of the authentication reply; message carries the token sent with later requests, and
 * user_id identifies the user.
 */
package org.jaldelia.app.login;

import com.google.gson.annotations.SerializedName;

public final class AuthResponse {
    @SerializedName("status_code")
    Integer statusCode;
    @SerializedName("message")
    String message;
    @SerializedName("user_id")
    Integer userId;
}
