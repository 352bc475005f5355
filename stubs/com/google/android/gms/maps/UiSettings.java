package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings: two of its switches, a and b, which this code turns on
 * without saying which controls they are.
 */
public class UiSettings {
    public boolean first;
    public boolean second;

    public void a(boolean enabled) {
        first = enabled;
    }

    public void b(boolean enabled) {
        second = enabled;
    }
}
