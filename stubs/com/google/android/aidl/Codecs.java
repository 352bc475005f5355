package com.google.android.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' Parcel helper.
 */
public final class Codecs {

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        value.writeToParcel(parcel, 0);
    }
}
