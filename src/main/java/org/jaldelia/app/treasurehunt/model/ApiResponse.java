/*
 * Gson-bound reply. statusCode is boxed, so an absent status_code stays null rather than 0.
 */
package org.jaldelia.app.treasurehunt.model;

import com.google.gson.annotations.SerializedName;

/**
 * {"status_code": 200, "message": "text"}
 */
public final class ApiResponse {
    @SerializedName("status_code")
    public Integer statusCode;

    @SerializedName("message")
    public String message;
}
