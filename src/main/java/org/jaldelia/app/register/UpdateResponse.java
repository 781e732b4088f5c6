package org.jaldelia.app.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the update reply. Its status_code may be absent, in which case the boxed field
 * stays null.
 */
public final class UpdateResponse {
    @SerializedName("status_code")
    @Expose
    Integer statusCode;

    public UpdateResponse() {}
}
