package c.d.b.a.i;

/**
 * Stand-in for Google Maps' CameraUpdate, as this code knows it: the wrapped camera position.
 */
public final class a_2 {
    public final c.d.b.a.e.b_2 a;

    public a_2(c.d.b.a.e.b_2 wrapper) {
        a = wrapper;
    }
}
