/*
 * Gson model holding only a reply's "status_code"; being boxed, it stays null when the key is
 * absent.
 */
package org.jaldelia.app.scoreboard;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
    @SerializedName("status_code")
    public Integer statusCode;
}
