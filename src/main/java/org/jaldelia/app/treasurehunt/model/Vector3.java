/*
 * Mutable holder for three double coordinates: x, y and z.
 */
package org.jaldelia.app.treasurehunt.model;

public final class Vector3 {
    public double x, y, z;
}
