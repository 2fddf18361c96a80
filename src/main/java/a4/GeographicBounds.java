/*
 * Immutable rectangle set by its lower-left and upper-right corners. All four fields are final, so
 * a value never changes after construction, and each corner is given latitude first.
 */
package a4;

public final class GeographicBounds {
    public final double lowerLeftLatitude, lowerLeftLongitude, upperRightLatitude, upperRightLongitude;

    public GeographicBounds(double lowerLeftLatitude, double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
        this.lowerLeftLatitude = lowerLeftLatitude;
        this.lowerLeftLongitude = lowerLeftLongitude;
        this.upperRightLatitude = upperRightLatitude;
        this.upperRightLongitude = upperRightLongitude;
    }
}
