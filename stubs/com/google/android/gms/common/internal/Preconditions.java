package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' Preconditions.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }
}
