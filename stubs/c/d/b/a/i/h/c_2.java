package c.d.b.a.i.h;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' MarkerOptions, as this code knows it: a_5 position, b title,
 * c_4 snippet, h visible.
 */
public class c_2 {
    public LatLng a_5;
    public String b;
    public String c_4;
    public boolean h = true;
}
