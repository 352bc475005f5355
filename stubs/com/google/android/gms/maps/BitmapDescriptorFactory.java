package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptorFactory: a marker icon from a drawable.
 */
public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int drawable) {
        // Needs no map initialization here, unlike Google Maps.
        return new BitmapDescriptor(drawable);
    }
}
