package c.d.b.a.d.q;

/**
 * Stand-in for Google Maps' factories, as this code knows them: i the camera-update factory,
 * a(drawable) a marker icon.
 */
public final class d_2 {
    public static c.d.b.a.i.g.a_2 i = new c.d.b.a.i.g.h();

    public static c.d.b.a.i.h.a_2 a(int drawable) {
        return new c.d.b.a.i.h.a_2(drawable);
    }
}
