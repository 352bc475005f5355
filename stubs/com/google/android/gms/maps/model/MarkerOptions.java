package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' MarkerOptions: position, title, snippet and visibility.
 */
public class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public boolean visible = true;
}
