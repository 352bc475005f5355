package c.d.b.a.i.h;

/**
 * Stand-in for Google Maps' BitmapDescriptor, as this code knows it: a marker icon from a drawable.
 */
public final class a_2 {
    public final int resource;

    public a_2(int resource) {
        this.resource = resource;
    }
}
