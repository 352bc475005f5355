package c.d.b.a.i.h;

import android.os.RemoteException;

/**
 * Stand-in for Google Maps' RuntimeRemoteException: a RemoteException, unchecked.
 */
public final class d_2 extends RuntimeException {
    public d_2(RemoteException cause) {
        super(cause);
    }
}
