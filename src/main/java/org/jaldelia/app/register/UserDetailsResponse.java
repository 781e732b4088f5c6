/*
 * Wraps the profile-details reply; the user's profile object arrives under the JSON key "message".
 */
package org.jaldelia.app.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserDetailsResponse {
    @Expose
    @SerializedName("status_code")
    Integer statusCode;
    @Expose
    @SerializedName("message")
    UserDetails data;

}
