package c.d.b.a.i;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap, as this code knows it (a renderer, not rebuilt): records
 * its markers, camera, info window adapter, settings and my-location layer, and draws nothing.
 */
public class b_2 {
    /** The info window adapter. */
    public interface a_2 {
        View a(c.d.b.a.i.h.b_2 marker);
    }

    /** The UI settings. */
    public static class Settings {
        public boolean first;
        public boolean second;

        public void a(boolean enabled) {
            first = enabled;
        }

        public void b(boolean enabled) {
            second = enabled;
        }
    }

    public final List<c.d.b.a.i.h.b_2> markers = new ArrayList<>();
    public final Settings settings = new Settings();
    public CameraPosition camera;
    public a_2 infoWindowAdapter;
    public boolean myLocation;

    public void a(a_2 adapter) {
        infoWindowAdapter = adapter;
    }

    public Settings b() {
        return settings;
    }

    /** Clears the markers. */
    public void a() {
        markers.clear();
    }

    public void a(boolean myLocationEnabled) {
        myLocation = myLocationEnabled;
    }

    /** Moves the camera. */
    public void a(c.d.b.a.i.a_2 update) {
        camera = (CameraPosition) update.a.b;
    }

    public c.d.b.a.i.h.b_2 a(c.d.b.a.i.h.c_2 options) {
        c.d.b.a.i.h.b_2 marker = new c.d.b.a.i.h.b_2(options);
        markers.add(marker);
        return marker;
    }
}
