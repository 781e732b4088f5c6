/*
 * Carries a user's profile fields in both directions. Gson fills it from the details response, and
 * updateProfile fills it from the form before copying each value into the request map.
 */
package org.jaldelia.app.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserDetails {
    @Expose
    @SerializedName("sex")
    String gender;
    @Expose
    @SerializedName("college")
    String college;
    @Expose
    @SerializedName("degree")
    String degree;
    @Expose
    @SerializedName("year")
    String year;
    @Expose
    @SerializedName("branch")
    String branch;
    @Expose
    @SerializedName("phno")
    String phone;
    /**
     * The value held under the nation key is the one sent as user_country when the profile is
     * updated.
     */
    @Expose
    @SerializedName("nation")
    String nation;
    @Expose
    @SerializedName("address")
    String address;
    @Expose
    @SerializedName("city")
    String city;
    @Expose
    @SerializedName("state")
    String state;

    public UserDetails() {
    }
}
