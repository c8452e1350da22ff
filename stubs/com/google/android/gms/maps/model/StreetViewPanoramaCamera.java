package com.google.android.gms.maps.model;

/** Stand-in for Google Play services' Street View, which needs the Play services app: a camera's bearing. */
public class StreetViewPanoramaCamera {
    public final float bearing;

    StreetViewPanoramaCamera(float bearing) {
        // Kept as given; the SDK normalizes bearing into 0 up to 360 degrees.
        this.bearing = bearing;
    }

    public static class Builder {
        private float bearing;

        public Builder bearing(float degrees) {
            bearing = degrees;
            return this;
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(bearing);
        }
    }
}
