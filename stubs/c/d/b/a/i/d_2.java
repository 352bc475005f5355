package c.d.b.a.i;

/**
 * Stand-in for Google Maps' OnMapReadyCallback, as this code knows it.
 */
public interface d_2 {
    void a(b_2 map);
}
