package c.d.b.a.e;

import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for Google Play services' object wrapper, as this code knows it: a binder carrying an
 * object; a_2.a(binder) turns the binder back into it.
 */
public class b_2 extends Binder {
    public final Object b;

    public b_2(Object value) {
        b = value;
    }

    public static final class a_2 {
        public static b_2 a(IBinder binder) {
            return (b_2) binder;
        }
    }
}
