/*
 * Gson reads the reply's status_code into statusCode, which stays null if that field is absent.
 */
package org.jaldelia.app.tshirt;

import com.google.gson.annotations.SerializedName;

public final class TshirtResponse {
    @SerializedName("status_code")
    Integer statusCode;
}
