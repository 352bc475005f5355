package c.d.b.a.i.g;

/**
 * Stand-in for Google Maps' camera-update factory delegate, as this code knows it.
 */
public interface a_2 {
}
