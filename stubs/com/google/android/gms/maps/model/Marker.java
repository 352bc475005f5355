package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker: records its options, visibility, tag, icon and whether its
 * info window is shown.
 */
public class Marker {
    public final LatLng position;
    public final String title;
    public final String snippet;
    public boolean visible;
    public Object tag;
    public BitmapDescriptor icon;
    public boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        visible = options.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
