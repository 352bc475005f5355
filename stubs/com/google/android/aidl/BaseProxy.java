package com.google.android.aidl;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google Play services' base binder proxy: obtainAndWriteInterfaceToken() gives a
 * request Parcel, transactAndReadException(code, request) answers it.
 */
public abstract class BaseProxy {

    public Parcel obtainAndWriteInterfaceToken() {
        // No interface token is written here, unlike the real proxy.
        return Parcel.obtain();
    }

    public abstract Parcel transactAndReadException(int code, Parcel request) throws RemoteException;
}
