/*
 * Request body for a shirt registration; Gson writes its fields under the snake_case names given
 * by SerializedName. The amount is stored as a string, so 700 is sent as "700", and size and
 * gender may be null.
 */
package org.jaldelia.app.tshirt;

import com.google.gson.annotations.SerializedName;

public final class TshirtRegistrationRequest {
    @SerializedName("user_id")
    String userId;

    @SerializedName("user_token")
    String userToken;

    @SerializedName("user_amount")
    String userAmount;

    @SerializedName("user_tshirt_size")
    String tshirtSize;

    @SerializedName("user_gender")
    String gender;

    public TshirtRegistrationRequest(String userId, String userToken, int userAmount, String tshirtSize, String gender) {
        this.userId = userId;
        this.userToken = userToken;
        this.userAmount = String.valueOf(userAmount);
        this.tshirtSize = tshirtSize;
        this.gender = gender;
    }
}
