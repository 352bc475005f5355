package c.d.b.a.i.g;

import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' camera-update factory proxy, as this code knows it: call 7 (new camera
 * position) reads the CameraPosition from the request and replies with a binder carrying it.
 */
public class h extends c.d.b.a.h.e.a_2 implements a_2 {

    @Override
    public Parcel a(int code, Parcel request) {
        request.setDataPosition(0);
        CameraPosition position = CameraPosition.CREATOR.createFromParcel(request);
        request.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeStrongBinder(new c.d.b.a.e.b_2(position));
        reply.setDataPosition(0);
        return reply;
    }
}
