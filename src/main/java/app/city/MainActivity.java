/*
 * Runs the browsing screen, where one RecyclerView gets a new adapter for each level: states,
 * counties of a state, cities of a county, favorites and search results. The current level is kept
 * in the static currentHierarchy, a ';'-separated string whose first field ("community", "region",
 * "search", "favorites", or empty for states) drives the header text in setHierarchy, the step
 * back in onBackPressed and the reload in refresh. The static navigation methods find views
 * through AppContext.activity, which onCreate sets to this instance after setContentView, so they
 * depend on onCreate having run. onCreate picks the theme and sets up ads and the location loader,
 * setupHeader builds the search header and first state list, and onResume reloads favorites and
 * stores the last known location in LocationCache.
 */
package app.city;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import es.garlelor.citylib.ActivityAbout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class MainActivity extends AppCompatActivity {

    /**
     * Written only by openCity; as a static it lasts for the process, not for one activity
     * instance.
     */
    public static String currentCity = "";
    public static String appVersion = "Unset";
    /**
     * Empty means the state list; otherwise forms such as "community;<state>" and
     * "region;<county>;<state>", whose fields browseState, browseRegion and onBackPressed read by
     * index.
     */
    public static String currentHierarchy = "";
    public static String appName = "Unset";
    public static boolean debugFlag;
    public static boolean showNearbyPlaces = true;
    public static boolean adsEnabled;
    public static int logoResId = DrawableIds.logo_image;
    public BannerAdController adsBanner;
    public int layoutId = LayoutIds.template_activity_main;
    /**
     * Static so the search text watcher can reach the task started by an earlier keystroke; a
     * fresh instance is made for each query because an AsyncTask can execute only once.
     */
    public static SearchTask searchTask = new SearchTask();
    public int themeDefault = ThemeIds.AppTheme;
    public int themeDark = ThemeIds.AppThemeDark;
    public static HashMap<String, Integer> flagByState;

    public static void showAbout(MainActivity activity) {
        activity.startAboutActivity ();
    }

    public final void startAboutActivity () {
        Intent intent = new Intent(this, ActivityAbout.class);
        startActivity (intent);
    }

    /**
     * Expects "community;<stateCode>"; parts[1] picks the counties, and a string without a second
     * field throws ArrayIndexOutOfBoundsException at the lookup.
     */
    public static void browseState(String state) {

        Log.d("Debugger", "Browse state in: " + state);

        String parts[] = state.split("\\;");
        setHierarchy(state);
        RecyclerView recyclerView = AppContext.activity.findViewById(ViewIds.recycler);
        RegionAdapter adapter = new RegionAdapter(AppContext.activity, CountyRegistry.countiesByState(parts[1]));
        adapter.listener = new RegionClickListener();
        recyclerView.setAdapter(adapter);
    }

    public static void browseRegion(String region) {

        String parts[] = region.split("\\;");
        setHierarchy(region);
        RecyclerView recyclerView = AppContext.activity.findViewById(ViewIds.recycler);
        // Expects "region;<county>;<state>": parts[1] and parts[2] select the cities, and
        // onBackPressed later reuses parts[2] to return to that state's counties.
        CityAdapter adapter = new CityAdapter(AppContext.activity, AppContext.dataStore.citiesByCountyState(parts[1], parts[2]), AppContext.dataStore);
        adapter.clickListener = new CityMenuClickListener();
        recyclerView.setAdapter(adapter);
    }


    /**
     * Only records and logs the city; no view is changed here.
     */
    public static void openCity(String city) {
        Log.d("Debugger", "Opening city: " + city);
        currentCity = city;
    }

    public static void setHierarchy(String hierarchy) {
        LinearLayout linearLayout = AppContext.activity.findViewById(ViewIds.current_position);
        TextView textView = AppContext.activity.findViewById(ViewIds.text_current_position);
        ImageView imageView = AppContext.activity.findViewById(ViewIds.img_current_position);
        // The image is cleared first because only the "community" level sets a flag, so one from
        // an earlier level would otherwise stay visible.
        imageView.setImageDrawable(null);
        linearLayout.setVisibility(View.VISIBLE);
        currentHierarchy = hierarchy;
        String parts[] = hierarchy.split("\\;");
        // The checks are independent and run in order, so each one that matches overwrites the
        // text; "" matches none of the contains checks and reaches only the equals("") case.
        if (currentHierarchy.contains("community"))  {
            // Get state icon from the state code
            int resource = AppContext.dataStore.flagOf(parts[1]);
            // flagOf returns -1 for a state without an icon. The image is then left empty.
            if(resource > -1) {
                imageView.setImageDrawable(AppContext.activity.getResources().getDrawable(resource));
            }
            // browsing_regions is a format string filled with the translated state code, e.g.
            // parts[1] of "community;X".
            textView.setText(String.format(AppContext.getString(StringIds.browsing_regions), TranslationTable.translate(parts[1])));
        }
        if (currentHierarchy.contains("region")) {
            textView.setText(String.format(AppContext.getString(StringIds.browsing_cities), CountyRegistry.countyName(parts[1])));
        }
        if (currentHierarchy.contains("search")) {
            textView.setText(AppContext.getString(StringIds.search_results));
        }
        if (currentHierarchy.contains("favorites")) {
            textView.setText(AppContext.getString(StringIds.browsing_favorites));
        }
        if (currentHierarchy.equals("")) {
            textView.setText(AppContext.getString(StringIds.browsing_states));
        }

        Log.d("Debugger", "Current hierarchy set to: " + hierarchy);
    }

    public static void showFavorites() {
        List<City> favoritesList = AppContext.dataStore.getFavorites();
        // An empty favorites list never opens the favorites level: it shows a snackbar and falls
        // back to the state list.
        if (favoritesList.size() < 1) {
            AppContext.showSnackbar(AppContext.getString(StringIds.no_favorites));
            showStates();
            return;
        }
        setHierarchy("favorites");
        RecyclerView recyclerView = AppContext.activity.findViewById(ViewIds.recycler);
        CityAdapter adapter = new CityAdapter(AppContext.activity, favoritesList, AppContext.dataStore);
        adapter.clickListener = new CityMenuClickListener();
        recyclerView.setAdapter(adapter);
    }

    public static void showStates() {
        setHierarchy("");
        RecyclerView recyclerView = AppContext.activity.findViewById(ViewIds.recycler);
        // The layout manager is set again here as well as in setupHeader, so this method also
        // works as the first list shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.activity, RecyclerView.VERTICAL, false));
        StateAdapter adapter = new StateAdapter(AppContext.activity, TranslationTable.translations, AppContext.dataStore);
        adapter.listener = new StateClickListener();
        recyclerView.setAdapter(adapter);
    }

    public static void refresh() {
        // Favorites are fetched again because the set can change in size, while the other levels
        // only rebind the list their adapter already holds.
        if (currentHierarchy.equals("favorites")) {
            showFavorites();
        }
        else {
            RecyclerView recyclerView = AppContext.activity.findViewById(ViewIds.recycler);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setupHeader() {

        int appRatingCounter = Prefs.getInt("APP_RATING");
        Log.d("Debugger", "App rating counter is: " + appRatingCounter);

        // A positive counter drops by one per call, zero schedules RateReminderTask after 15000 ms
        // and a negative one does nothing, e.g. 2 gives 1, then 0, and the third call sets the
        // timer.
        if (appRatingCounter > 0) {
            appRatingCounter--;
            Prefs.saveInt("APP_RATING", appRatingCounter);
            Log.d("Debugger", "Decreasing app rating counter by one");
        }
        else if (appRatingCounter == 0) {
            new Timer().schedule(new RateReminderTask(), 15000);
            Log.d("Debugger", "Establishing app rating reminder timer");
        }

        LinearLayout headerContainer = findViewById(ViewIds.header_container);
        // Inflated with a null root; it is attached to headerContainer further down.
        RelativeLayout resultLayout = (RelativeLayout) LayoutInflater.from(MainActivity.this).inflate(LayoutIds.inflate_header, null);
        TextView inputSearchText = resultLayout.findViewById(ViewIds.input_search);
        inputSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A running search is asked to stop before a new one starts, so an older query
                // does not keep working after the text has changed.
                if (searchTask.getStatus() == AsyncTask.Status.RUNNING) {
                    searchTask.cancel(true);
                }
                // Empty text returns to the state list; the clear icon and onBackPressed rely on
                // this by setting the text to "".
                if (editable.length() < 1) showStates();
                else {
                    searchTask = new SearchTask();
                    searchTask.execute(editable.toString());
                    setHierarchy("search");
                }
            }
        });

        ImageView clearSearchText = resultLayout.findViewById(ViewIds.img_clear_search_text);
        clearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView inputSearch = findViewById(ViewIds.input_search);
                inputSearch.setText("");
            }
        });

        TextView dotMenu = resultLayout.findViewById(ViewIds.dots_menu);
        dotMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu popup = new PopupMenu(getApplicationContext(), view);
                popup.inflate(MenuIds.main_menu);
                // MEASUREMENT_UNITS 0 means kilometres and 1 means miles, matching what the item
                // handlers below save.
                popup.getMenu().findItem(ViewIds.menu_km).setChecked(Prefs.getInt("MEASUREMENT_UNITS") == 0);
                popup.getMenu().findItem(ViewIds.menu_mi).setChecked(Prefs.getInt("MEASUREMENT_UNITS") == 1);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        // Items are matched by their title against localized strings, not by id,
                        // and every check runs for each click.
                        if (menuItem.getTitle().equals(AppContext.getString(StringIds.menu_quit))) {
                            finish();
                        }

                        if (menuItem.getTitle().equals(AppContext.getString(StringIds.menu_favorites))) {
                            showFavorites();
                        }

                        if (menuItem.getTitle().equals(AppContext.getString(StringIds.menu_about))) {
                            showAbout(MainActivity.this);
                        }

                        if (menuItem.getTitle().equals(AppContext.getString(StringIds.menu_share))) {
                            new ShareHelper().share(
                                AppContext.getString(StringIds.share_text),
                                AppContext.getString(StringIds.share_title),
                                AppContext.getString(StringIds.share_via)
                        );}

                        if (menuItem.getTitle().equals(AppContext.getString(StringIds.distance_km))) {
                            Prefs.saveInt("MEASUREMENT_UNITS", 0);
                        }

                        if (menuItem.getTitle().equals(AppContext.getString(StringIds.distance_mi))) {
                            Prefs.saveInt("MEASUREMENT_UNITS", 1);
                        }

                        return false;
                    }
                });
                popup.show();
            }
        });

        // The header is added to the screen only after all its listeners are in place.
        headerContainer.addView(resultLayout);

        RecyclerView recyclerView = AppContext.activity.findViewById(ViewIds.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.activity, RecyclerView.VERTICAL, false));

        LocationPermissions.askForLocationPermission();

        showStates();

        // The banner is created last; onResume recreates it only when this field is non-null, that
        // is after this method has run.
        adsBanner = new BannerAdController(this, ViewIds.ads_bar, "main_activity");
    }

    /**
     * Does the same as the clear icon's listener, finding the field through AppContext.activity.
     */
    public void onClickClearSearchText(View btn) {
        TextView inputSearch = AppContext.activity.findViewById(ViewIds.input_search);
        inputSearch.setText("");
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);

        getSupportActionBar().hide();

        // Only the night-mode bits of uiMode are kept, so the switch sees just YES, NO or
        // UNDEFINED.
        int nightModeFlags =
                this.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;

        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES: {
                // setTheme runs before setContentView because a theme must be set before views are
                // inflated to apply to them.
                setTheme(themeDark);
                break;
            }

            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
            default: {
                setTheme(themeDefault);
                break;
            }
        }

        StartAppSDK.init (this, Prefs.startAppId, true);
        StartAppAd.disableSplash ();

        Prefs.interstitialAd = new InterstitialAdManager(this, "ca-app-pub-0000000000000000/0000000000");

        // setContentView must come before the findViewById below and before AppContext.activity is
        // used by the static helpers.
        setContentView (layoutId);

        ImageView logo = findViewById(ViewIds.image_logo);
        logo.setImageResource(logoResId);

        AppContext.activity = this;

        new LocationCacheLoader (this).execute ();
    }

    @Override
    public void onResume () {
        super.onResume ();

        // Favorites are reloaded on return because they may have been changed while this activity
        // was in the background.
        if (currentHierarchy.equals("favorites")) {
            showFavorites ();
        }

        if (adsBanner != null) {
            adsBanner = new BannerAdController(this, ViewIds.ads_bar, "main_activity");
        }

        Location location;
        LocationManager lm = (LocationManager) AppContext.activity.getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first and the network fix is used only when GPS has none. lastMove
        // holds the distance in metres from the previously cached fix, e.g. 120.0 when the new fix
        // lies 120 m away.
        try {
            location = lm.getLastKnownLocation (LocationManager.GPS_PROVIDER);
            if (location != null) {
                LocationCache.lastUpdate = new Date ();
                if (LocationCache.lastLocation != null) LocationCache.lastMove = location.distanceTo (LocationCache.lastLocation);
                LocationCache.lastLocation = location;
                Log.d ("Debugger", String.format ("Got location from GPS at %s: Lat %s, Lon %s (Change %s mtr)",
                        LocationCache.lastUpdate.toString(), location.getLatitude(), location.getLongitude(), LocationCache.lastMove));
            }
            else {
                location = lm.getLastKnownLocation (LocationManager.NETWORK_PROVIDER );
                if (location != null) {
                    LocationCache.lastUpdate = new Date ();
                    if (LocationCache.lastLocation != null) LocationCache.lastMove = location.distanceTo (LocationCache.lastLocation);
                    LocationCache.lastLocation = location;
                    Log.d ("Debugger", String.format ("Got location from Network at %s: Lat %s, Lon %s (Change %s mtr)",
                            LocationCache.lastUpdate.toString(), location.getLatitude(), location.getLongitude(), LocationCache.lastMove));
                }
            }
        }
        catch (SecurityException se) {

        }
        Log.d ("Debugger", "MainActivity has got the focus back");
    }

    @Override
    public void onBackPressed () {

        // A non-empty hierarchy goes up one level and consumes the key, e.g. "region;C;S" leads to
        // browseState("community;S"); only at the state list does the ad hook run and the activity
        // close.
        if (currentHierarchy.length() > 0) {
            String parts[] = currentHierarchy.split("\\;");
            if (parts[0].equals("community") || parts[0].equals("favorites")) showStates();
            if (parts[0].equals("search")) {
                TextView inputSearch = findViewById(ViewIds.input_search);
                inputSearch.setText("");
                showStates();
            }
            if (parts[0].equals("region")) browseState("community;"+parts[2]);
            return;
        }

        StartAppAd.onBackPressed(this);

        super.onBackPressed();
    }
}
