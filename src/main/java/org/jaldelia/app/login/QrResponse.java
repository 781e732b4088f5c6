/*
 * Gson model of the QR reply; on status 200 the message holds the Base64 image.
 */
package org.jaldelia.app.login;

import com.google.gson.annotations.SerializedName;

public final class QrResponse {
    @SerializedName("status_code")
    int statusCode;

    @SerializedName("message")
    String message;
}
