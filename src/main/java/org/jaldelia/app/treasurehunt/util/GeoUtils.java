/*
 * Static helpers for degree-to-radian conversion and for Location distances in kilometres.
 */
package org.jaldelia.app.treasurehunt.util;

import android.location.Location;

public final class GeoUtils {
    private GeoUtils() {}

    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    public static double distanceKm(Location from, Location to) {
        // distanceTo answers metres, so 2500 m becomes 2.5.
        return from.distanceTo(to) / 1000d;
    }
}
