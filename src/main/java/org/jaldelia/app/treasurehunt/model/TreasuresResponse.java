/*
 * Gson fills treasures from the "message" array. statusCode is boxed, so an absent status_code
 * stays null and a missing array leaves treasures null.
 */
package org.jaldelia.app.treasurehunt.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {"status_code": 200, "message": [treasure, ...]}
 */
public final class TreasuresResponse {
    @SerializedName("status_code")
    public Integer statusCode;

    @SerializedName("message")
    public List<Treasure> treasures;
}
