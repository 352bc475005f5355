package c.d.b.a.a;

/**
 * Stand-in for AdMob's banner AdListener, as this code knows it: a(errorCode) on failure, d() on
 * load.
 */
public class b_2 {
    public void a(int errorCode) {
    }

    public void d() {
    }
}
