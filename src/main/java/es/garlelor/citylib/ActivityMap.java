/*
 * Shows a selected place, together with any places already queued, as markers on a map, and offers
 * a favorite toggle, a county-visibility menu and an interstitial ad on back. Callers set the
 * static selectedPlace, places, placeTitle and zipCode before starting the activity. onCreate
 * wires the views and requests the map asynchronously. onMapReady then fills the header, appends
 * selectedPlace to places and calls refreshMarkers to centre the camera and draw every marker.
 * showCounty is shared by both menus and decides whether non-selected markers show, while the
 * selected one stays visible.
 */
package es.garlelor.citylib;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.snackbar.Snackbar;

import app.city.AppContext;
import app.city.BannerAdController;
import app.city.City;
import app.city.DrawableIds;
import app.city.InterstitialAdManager;
import app.city.LayoutIds;
import app.city.MainActivity;
import app.city.MenuIds;
import app.city.Prefs;
import app.city.StringIds;
import app.city.ViewIds;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityMap extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Pairs a City with its map position and, once drawn, its Marker; markerIcon is chosen from
     * the place's localized extra label.
     */
    public static class PlaceMarker {
        public City place;
        public LatLng position;
        public Marker marker;
        public int markerIcon;

        public PlaceMarker(LatLng latLng, City place) {
            this.position = latLng;
            this.place = place;
            // Each label is matched in a Latin and a Cyrillic spelling. "s." and its twin give the
            // village icon, and "kv." and its twin give the barrio icon. Anything else, including
            // an empty label, gets the city icon.
            if(place.localizedExtra().equals("s.") || place.localizedExtra().equals("\u0441."))
                this.markerIcon = DrawableIds.poi_village;
            else if(place.localizedExtra().equals("kv.") || place.localizedExtra().equals("\u043a\u0432."))
                this.markerIcon = DrawableIds.poi_barrio;
            else
                this.markerIcon = DrawableIds.poi_city;
        }
    }

    /**
     * When true, both the dots view set up in onCreate and onClickClose offer the county menu.
     */
    public static boolean showDotsMenu = true;
    /**
     * Static, so the choice carries over to later launches; refreshMarkers applies it to every
     * non-selected marker.
     */
    public static boolean showCounty = true;
    public static PlaceMarker selectedPlace;
    /**
     * Static, so it outlives an activity instance; onMapReady appends selectedPlace to it each
     * time the map becomes ready.
     */
    public static List<PlaceMarker> places = new ArrayList<>();
    public static String placeTitle = "";
    public static String zipCode = "";
    /**
     * mapLayout and mapMenu are public and non-final, so another layout or menu can be set before
     * launch.
     */
    public static int mapLayout = LayoutIds.template_activity_map;
    public static int mapMenu = MenuIds.map_menu;
    public GoogleMap map;
    public boolean isFavorite = false;
    /**
     * Set by any favorite toggle, even one that is later undone, so onBackPressed asks
     * MainActivity to refresh.
     */
    public boolean favoriteChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(mapLayout);
        getSupportActionBar().hide();

        // selectedPlace must already be set here, because this read runs before onMapReady's null
        // check.
        if(AppContext.dataStore.isFavorite(selectedPlace.place)) {
            isFavorite = true;
            ((ImageView)findViewById(ViewIds.img_favorite)).setImageResource(DrawableIds.favorite_on);
        }

// First get a handle to the mapview, specify that you want to load it
// asynchronously and that the current activity should be warned when
// the map is ready.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(ViewIds.map_view);

        // This menu matches the clicked item by its title against the show_county string, while
        // onClickClose matches by item id. Both flip showCounty and apply it to every marker
        // except the selected one.
        if(showDotsMenu) {
            final TextView dotsMenu = findViewById(ViewIds.dots_menu_map);
            dotsMenu.setVisibility(View.VISIBLE);
            dotsMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    PopupMenu popupMenu = new PopupMenu(ActivityMap.this.getApplicationContext(), dotsMenu);
                    popupMenu.inflate(MenuIds.map_menu);
                    // Item 0 is taken to be the show-county checkbox, so its check mark mirrors
                    // the current flag.
                    popupMenu.getMenu().getItem(0).setChecked(showCounty);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem _item) {
                            if (_item.getTitle().equals(AppContext.getString(StringIds.show_county))) {
                                showCounty = !showCounty;
                                for (PlaceMarker place : places)
                                    if (!place.equals(selectedPlace))
                                        place.marker.setVisible(showCounty);
                            }
                            // Returning false leaves the click unconsumed even when it was handled
                            // above.
                            return false;
                        }
                    });
                    popupMenu.show();
                }
            });
        }

        // This class implements OnMapReadyCallback, so onMapReady below receives the map once it
        // is ready.
        mapFragment.getMapAsync(this);

        new BannerAdController(ActivityMap.this, ViewIds.ads_bar_map, "activity_map");
    }

    @Override
    public void onMapReady(GoogleMap _map) {
        // Without a selected place there is nothing to centre on, so the activity is asked to
        // finish.
        if(selectedPlace == null) {
            Log.d("Debugger", "Please set showOnMap object to have markers appear");
            finish();
        }

        TextView tv = findViewById(ViewIds.txt_place);
        tv.setText(placeTitle);
        tv = findViewById(ViewIds.txt_zipcode_and_dist);

        // "n/a" is the default distance text; it and zipCode fill the zip_and_distance template.
        String distance = "n/a";
        if(selectedPlace.place.distanceLabel() != "")
            distance = selectedPlace.place.distanceLabel();

        tv.setText(String.format(AppContext.getString(StringIds.zip_and_distance), zipCode, distance));

        // Now that the map is ready, this method will be called.
        this.map = _map;

        // Returning null from getInfoWindow lets the map use its default info window frame.
        this.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            // Sets the text when it has at least one character; otherwise the view is hidden
            // rather than shown empty.
            public final void setTextOrHide(TextView textView, String text) {
                if(text.length() >= 1) {
                    textView.setText(text);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        });

        map.getUiSettings().b(true);
        map.getUiSettings().a(true);
        // Removes everything drawn earlier before markers are re-added from the places list.
        map.clear();

        // Because places is static, places queued earlier stay listed and are drawn again
        // alongside this one.
        places.add(selectedPlace);
        refreshMarkers();

        // Showing the user's location needs the location permission. Without it, the map still
        // works with no location layer and only a debug log is written.
        try {
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            Log.d("Debugger", "Can't show location because permission is not given");
        }
    }

    /**
     * Centres the camera on the selected place and adds one marker for each entry in places,
     * storing each Marker back on its PlaceMarker.
     */
    public void refreshMarkers() {
        // Target is selectedPlace.position at zoom 11, with zero tilt and zero bearing.
        CameraPosition position = new CameraPosition(selectedPlace.position, 11, 0, 0);

        // Build the camera update through the maps factory delegate
        CameraUpdate cameraUpdate;
        try {
            // The position is written into a parcel and sent through the factory delegate's binder
            // proxy. The returned binder is then wrapped as a CameraUpdate. checkNotNull fails at
            // once if the maps factory delegate has not been set.
            ICameraUpdateFactoryDelegate factoryDelegate = CameraUpdateFactory.delegate;
            Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized");
            BaseProxy delegateProxy = (BaseProxy) factoryDelegate;
            Parcel request = delegateProxy.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(request, position);
            Parcel reply = delegateProxy.transactAndReadException(7, request);
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            // The reply parcel is recycled once its binder has been read out.
            reply.recycle();
            cameraUpdate = new CameraUpdate(wrapper);
        } catch (RemoteException e) {
            // Remote failures are rethrown unchecked, so a failing maps service aborts
            // refreshMarkers before any marker is added.
            throw new RuntimeRemoteException(e);
        }
        map.moveCamera(cameraUpdate);

        // Display all markers from the places list
        for(PlaceMarker place : places) {
            MarkerOptions options = new MarkerOptions();
            LatLng markerPosition = place.position;
            // Every queued place needs a position. A null one throws, leaving any markers already
            // added on the map.
            if (markerPosition == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            options.position = markerPosition;
            // With extra "s.", name N and state S, the title is the transliterated extra plus a
            // space, then "N, S". With an empty extra it is just "N, S".
            options.title = String.format("%s%s, %s",
                                place.place.extra.length() > 0 ? AppContext.transliterate(place.place.extra) + " " : "",
                                place.place.localizedName(),
                                place.place.localizedStateName());
            options.snippet = place.place.summary();
            // Non-selected markers follow showCounty; the tag stores the place id as an Integer.
            options.visible = showCounty;
            place.marker = map.addMarker(options);
            place.marker.setTag(Integer.valueOf(place.place.id));
            // The selected place gets the highlight icon and is forced visible with its info
            // window open, whatever showCounty is.
            if(place.equals(selectedPlace)) {
                place.marker.setIcon(BitmapDescriptorFactory.fromResource(DrawableIds.selected_poi));
                place.marker.setVisible(true);
                place.marker.showInfoWindow();
            } else {
                place.marker.setIcon(BitmapDescriptorFactory.fromResource(place.markerIcon));
            }
        }
    }

    @Override
    public void onBackPressed () {
        // The main screen is refreshed only when a favorite was toggled here.
        if(favoriteChanged)
            MainActivity.refresh();

        // Show an interstitial unless the previous one was shown less than 30 seconds ago
        InterstitialAdManager interstitials = Prefs.interstitialAd;
        Date lastShown = interstitials.lastShown;
        boolean canShow = true;
        if (lastShown != null) {
            // Ads are kept at least 30 seconds apart. With an ad shown at t and back pressed at
            // t+12 s, nextAllowed is t+30 s, so it logs 18 secs left and skips. At exactly t+30 s
            // it still skips, because the check is <=.
            long nextAllowed = lastShown.getTime() + 30000L;
            long now = new Date().getTime();
            if (now <= nextAllowed) {
                interstitials.logMessage(String.format("Interbanner will not be shown for next %d secs", (nextAllowed - now) / 1000L));
                canShow = false;
            }
        }
        if (!canShow) {
            interstitials.logMessage("Won't show ad because the other one was too recent");
        } else if (interstitials.adMobLoaded) {
            interstitials.logMessage("Showing AdMob");
            interstitials.adMobInterstitial.show();
            interstitials.adMobInterstitial.loadAd(new AdRequest.Builder().build());
            interstitials.lastShown = new Date();
        } else if (interstitials.startAdLoaded) {
            interstitials.logMessage("Showing StartApp");
            interstitials.startAppAd.showAd();
            interstitials.lastShown = new Date();
        } else {
            interstitials.logMessage("Appears like we have nothing to show");
        }
        // Back navigation goes ahead whether or not an ad was shown.
        super.onBackPressed();
    }

    public void onClickFavorite(View _view) {
        String message;
        favoriteChanged = true;
        ImageView favoriteButton = findViewById(ViewIds.img_favorite);
        // isFavorite holds the state before this click. The image and data store move to the
        // opposite state first, and the flag is flipped last.
        if(isFavorite) {
            favoriteButton.setImageResource(DrawableIds.favorite_off);
            AppContext.dataStore.removeFavorite(selectedPlace.place);
            message = AppContext.getString(StringIds.removed_from_favorites);
        } else {
            favoriteButton.setImageResource(DrawableIds.favorite_on);
            AppContext.dataStore.addFavorite(selectedPlace.place);
            message = AppContext.getString(StringIds.added_to_favorites);
        }

        Snackbar.make(findViewById(ViewIds.map_view), message, Snackbar.LENGTH_LONG).show();
        isFavorite = !isFavorite;
    }

    /**
     * Opens the county menu anchored at the tapped view when showDotsMenu is set, and does nothing
     * otherwise; it does not finish the activity.
     */
    public void onClickClose(View _view) {
        if(showDotsMenu) {
            PopupMenu popupMenu = new PopupMenu(this, _view);
            popupMenu.inflate(mapMenu);
            popupMenu.getMenu().getItem(0).setChecked(showCounty);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem _item) {
                    if (_item.getItemId() == ViewIds.menu_show_county) {
                        showCounty = !showCounty;
                        for (PlaceMarker place : places)
                            if (!place.equals(selectedPlace))
                                place.marker.setVisible(showCounty);
                        // Returning true marks the click consumed; any other item is reported as
                        // unhandled.
                        return true;
                    }
                    return false;
                }
            });
            popupMenu.show();
        }
    }
}
