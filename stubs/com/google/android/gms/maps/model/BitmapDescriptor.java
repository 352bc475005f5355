package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptor: a marker icon from a drawable.
 */
public final class BitmapDescriptor {
    public final int resource;

    public BitmapDescriptor(int resource) {
        this.resource = resource;
    }
}
