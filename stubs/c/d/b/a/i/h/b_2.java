package c.d.b.a.i.h;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' Marker, as this code knows it: records its options, visibility, tag,
 * icon and whether its info window is shown.
 */
public class b_2 {
    public final LatLng position;
    public final String title;
    public final String snippet;
    public boolean visible;
    public Object tag;
    public a_2 icon;
    public boolean infoWindowShown;

    public b_2(c_2 options) {
        position = options.a_5;
        title = options.b;
        snippet = options.c_4;
        visible = options.h;
    }

    public void a(boolean visible) {
        this.visible = visible;
    }

    public void a(Object tag) {
        this.tag = tag;
    }

    public void a(a_2 icon) {
        this.icon = icon;
    }

    /** Shows the info window. */
    public void a() {
        infoWindowShown = true;
    }
}
