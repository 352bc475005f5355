package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (a renderer, not rebuilt): records its markers, camera, info
 * window adapter, settings and my-location layer, and draws nothing.
 */
public class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }

    public final List<Marker> markers = new ArrayList<>();
    public final UiSettings settings = new UiSettings();
    public CameraPosition camera;
    public InfoWindowAdapter infoWindowAdapter;
    public boolean myLocation;

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return settings;
    }

    public void clear() {
        markers.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No permission check here; Google Maps throws SecurityException without location
        // permission.
        myLocation = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        // Only a CameraUpdate carrying a whole CameraPosition works here.
        camera = (CameraPosition) update.wrapper.value;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }
}
