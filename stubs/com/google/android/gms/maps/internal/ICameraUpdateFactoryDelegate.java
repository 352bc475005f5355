package com.google.android.gms.maps.internal;

/**
 * Stand-in for Google Maps' camera-update factory delegate.
 */
public interface ICameraUpdateFactoryDelegate {
}
