package c.d.b.a.h.e;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' Parcel helper, as this code knows it.
 */
public final class c_2 {

    public static void a(Parcel parcel, Parcelable value) {
        value.writeToParcel(parcel, 0);
    }
}
