package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for Google Play services' object wrapper: a binder carrying an object;
 * Stub.asInterface(binder) turns the binder back into it.
 */
public class IObjectWrapper extends Binder {
    public final Object value;

    public IObjectWrapper(Object value) {
        this.value = value;
    }

    public static final class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            // Only casts here; the real Stub wraps other binders in a proxy.
            return (IObjectWrapper) binder;
        }
    }
}
