package org.jaldelia.app.treasurehunt.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

/**
 * One treasure as the server lists it; the transient fields are filled on the device (location by
 * the presenter, the rest by the radar view).
 */
public final class Treasure {
    /**
     * Sent back as the id when the treasure is claimed.
     */
    @SerializedName("tr_id")
    public int id;

    @SerializedName("tr_name")
    public String name;

    @SerializedName("tr_clue")
    public String clue;

    @SerializedName("tr_description")
    public String description;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    /**
     * Transient, so Gson skips these, and location stays null after parsing until the presenter
     * sets it.
     */
    public transient Location location;

    public transient double screenX, screenY, distance;

    // The drawn icon size is divided by this.
    public transient float scale = 1;
}
