package com.google.android.gms.maps;

import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' CameraUpdateFactory: its delegate, a proxy whose call 7 (new camera
 * position) reads the CameraPosition from the request and replies with a binder carrying it.
 */
public final class CameraUpdateFactory {
    /**
     * Ready at class load; Google Maps throws until initialized.
     */
    public static ICameraUpdateFactoryDelegate delegate = new DelegateProxy();

    static final class DelegateProxy extends BaseProxy implements ICameraUpdateFactoryDelegate {

        @Override
        public Parcel transactAndReadException(int code, Parcel request) {
            request.setDataPosition(0);
            CameraPosition position = CameraPosition.CREATOR.createFromParcel(request);
            request.recycle();
            Parcel reply = Parcel.obtain();
            reply.writeStrongBinder(new IObjectWrapper(position));
            reply.setDataPosition(0);
            return reply;
        }
    }
}
