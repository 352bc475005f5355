package c.d.b.a.h.e;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google Play services' base binder proxy, as this code knows it: a() gives a
 * request Parcel, a(code, request) answers it.
 */
public abstract class a_2 {

    public Parcel a() {
        return Parcel.obtain();
    }

    public abstract Parcel a(int code, Parcel request) throws RemoteException;
}
