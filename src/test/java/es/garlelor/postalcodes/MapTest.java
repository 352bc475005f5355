/*
 * Robolectric tests of a town's popup menu in the list and of the library's map screen. openMap
 * taps a town row, picks Open map, builds ActivityMap from the intent the main activity recorded
 * and waits for its map to be ready. The tests then read that map's camera and markers directly.
 * Town rows are reached through browseMalaga, or by tapping community, province and town in turn.
 */
package es.garlelor.postalcodes;

import static es.garlelor.postalcodes.Screens.choose;
import static es.garlelor.postalcodes.Screens.launch;
import static es.garlelor.postalcodes.Screens.shows;
import static es.garlelor.postalcodes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.city.AppContext;
import app.city.DrawableIds;
import app.city.MainActivity;
import app.city.Prefs;
import app.city.StringIds;
import app.city.ViewIds;

import com.google.android.gms.maps.model.Marker;

import es.garlelor.citylib.ActivityBrowser;
import es.garlelor.citylib.ActivityMap;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPopupMenu;

/** The town menu, the map screen, its menu, its favourite star and Back. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Leaves the main screen on the towns of Málaga province, in Andalucía.
     */
    private static MainActivity browseMalaga() throws Exception {
        MainActivity activity = launch();
        tap(activity, "Andalucía");
        tap(activity, "Málaga");
        return activity;
    }

    /** Opens the town's map from its menu, as the app starts it. */
    private static ActivityMap openMap(MainActivity activity, String town) throws Exception {
        tap(activity, town);
        choose(AppContext.getString(StringIds.open_map));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityMap map = Robolectric.buildActivity(ActivityMap.class, intent).setup().get();
        // The map field may be filled only after setup returns, so this wait is needed before
        // reading the camera or markers.
        Screens.waitUntil(() -> map.map != null);
        return map;
    }

    @Test
    public void townMenuCopiesSharesTogglesFavouriteAndOpensWikipedia() throws Exception {
        MainActivity activity = browseMalaga();
        tap(activity, "Málaga");
        choose(AppContext.getString(StringIds.copy_to_clipboard));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied and shared texts hold zip, town, province and community, each on its own line.
        assertEquals("29001\nMálaga\nMálaga\nAndalucía", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(shows(activity, AppContext.getString(StringIds.copied_to_clipboard)));

        tap(activity, "Málaga");
        choose(AppContext.getString(StringIds.add_favorite));
        assertTrue(shows(activity, AppContext.getString(StringIds.added_to_favorites)));
        // The third row, Málaga's, now shows the favourite icon.
        assertEquals(View.VISIBLE, ((ViewGroup) activity.findViewById(ViewIds.recycler)).getChildAt(2).findViewById(ViewIds.favorite_image).getVisibility());
        tap(activity, "Málaga");
        choose(AppContext.getString(StringIds.del_favorite));
        assertTrue(shows(activity, AppContext.getString(StringIds.removed_from_favorites)));
        assertFalse(AppContext.dataStore.isFavorite(AppContext.dataStore.cities.get(0)));

        tap(activity, "Málaga");
        choose(AppContext.getString(StringIds.share_city));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("29001\nMálaga\nMálaga\nAndalucía", share.getStringExtra(Intent.EXTRA_TEXT));

        tap(activity, "Málaga");
        choose(AppContext.getString(StringIds.menu_wikipedia));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityBrowser.class.getName(), browser.getComponent().getClassName());
        // The Wikipedia item opens the in-app browser with the town's mobile Spanish Wikipedia
        // page, found by page id.
        assertEquals("https://es.m.wikipedia.org/w/index.php?curid=1001", browser.getStringExtra("Address"));

        tap(activity, "Benahavís");
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(4).isVisible());
    }

    @Test
    public void mapShowsTheTownSelectedAndItsProvince() throws Exception {
        ActivityMap map = openMap(browseMalaga(), "Málaga");
        assertEquals("Málaga, Málaga, Andalucía", ((TextView) map.findViewById(ViewIds.txt_place)).getText().toString());
        // launch clears LocationCache.lastLocation, so there is no distance and n/a is shown in
        // its place.
        assertEquals("29001 · n/a", ((TextView) map.findViewById(ViewIds.txt_zipcode_and_dist)).getText().toString());
        assertEquals(36.7213, map.map.camera.target.latitude, 1e-9);
        assertEquals(11, map.map.camera.zoom, 0);
        // Four markers, one per town of the province. The selected town comes last, with the
        // selected_poi icon and its info window open; the others use poi_city.
        assertEquals(4, map.map.markers.size());
        Marker selected = map.map.markers.get(3);
        assertEquals("Málaga, Andalucía", selected.title);
        assertEquals(DrawableIds.selected_poi, selected.icon.resource);
        assertTrue(selected.infoWindowShown);
        assertEquals("Benahavís, Andalucía", map.map.markers.get(0).title);
        assertEquals(DrawableIds.poi_city, map.map.markers.get(0).icon.resource);
    }

    /** A geocoder that knows one place: Girona, under the key the app asks with. */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static, so a test can switch between no answer and one answer between its steps.
         */
        static Address address;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Only the key made of town, province and community joined by ", " is answered, with
            // at most that one address; maxResults is not read.
            return address != null && name.equals("Girona, Girona, Cataluña") ? Arrays.asList(address) : Arrays.asList();
        }
    }

    /**
     * The test runs in three steps. First, with no cached entry and no geocoder answer, opening
     * the map shows map_failed. Then, with a geocoder answer, the map centres there and the
     * coordinates are written to locCache.txt. Last, after the cache file is rewritten and the app
     * relaunched, the cached 41.5 wins although the geocoder would still answer 41.98.
     */
    @Test
    @Config(shadows = FixedGeocoder.class)
    public void townAtZeroIsFoundInTheCacheElseByTheGeocoderElseFails() throws Exception {
        FixedGeocoder.address = null;
        MainActivity activity = launch();
        tap(activity, "Cataluña");
        tap(activity, "Girona");
        // The second Girona tap is on the town row, which opens its menu.
        tap(activity, "Girona");
        choose(AppContext.getString(StringIds.open_map));
        assertTrue(shows(activity, AppContext.getString(StringIds.map_failed)));

        FixedGeocoder.address = new Address(Locale.ROOT);
        FixedGeocoder.address.setLatitude(41.98);
        FixedGeocoder.address.setLongitude(2.82);
        assertEquals(41.98, openMap(activity, "Girona").map.camera.target.latitude, 1e-9);
        assertTrue(new String(java.nio.file.Files.readAllBytes(activity.getFileStreamPath("locCache.txt").toPath())).startsWith("Girona, Girona, Cataluña;41.98;2.82;"));

        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("locCache.txt", 0)) {
            out.write("Girona, Girona, Cataluña;41.5;2.5;0\n".getBytes("UTF-8"));
        }
        // Relaunching means the rewritten cache file is read.
        activity = launch();
        tap(activity, "Cataluña");
        tap(activity, "Girona");
        assertEquals(41.5, openMap(activity, "Girona").map.camera.target.latitude, 1e-9);
    }

    /**
     * The menu's first item, show_county, starts checked. Unchecking it hides the other markers
     * but keeps the selected one, and checking it again shows them.
     */
    @Test
    public void mapMenuHidesAndShowsTheProvinceKeepingItsCheckMark() throws Exception {
        ActivityMap map = openMap(browseMalaga(), "Málaga");
        map.findViewById(ViewIds.dots_menu_map).performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).isChecked());
        choose(AppContext.getString(StringIds.show_county));
        assertFalse(map.map.markers.get(0).visible);
        assertTrue(map.map.markers.get(3).visible);
        map.findViewById(ViewIds.dots_menu_map).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).isChecked());
        choose(AppContext.getString(StringIds.show_county));
        assertTrue(map.map.markers.get(0).visible);
    }

    /**
     * Three star taps, on, off and on, leave Marbella a favourite. After Back, the list's second
     * row, Marbella's, must show the favourite icon, so returning refreshes the list.
     */
    @Test
    public void mapStarTogglesTheFavouriteAndBackRefreshesTheList() throws Exception {
        MainActivity activity = browseMalaga();
        ActivityMap map = openMap(activity, "Marbella");
        ImageView star = map.findViewById(ViewIds.img_favorite);
        star.performClick();
        assertEquals(DrawableIds.favorite_on, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(shows(map, AppContext.getString(StringIds.added_to_favorites)));
        star.performClick();
        assertEquals(DrawableIds.favorite_off, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertTrue(shows(map, AppContext.getString(StringIds.removed_from_favorites)));
        star.performClick();
        map.onBackPressed();
        assertTrue(map.isFinishing());
        View row = ((ViewGroup) activity.findViewById(ViewIds.recycler)).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.favorite_image).getVisibility());
    }

    /**
     * With no ad loaded, Back just finishes and lastShown stays null. Once startAdLoaded is set,
     * Back shows the ad and records lastShown. A second Back right after leaves the same Date
     * object, as the interval has not passed, and the map still finishes.
     */
    @Test
    public void mapBackShowsAnInterstitialAtMostEveryThirtySeconds() throws Exception {
        MainActivity activity = browseMalaga();
        ActivityMap map = openMap(activity, "Málaga");
        map.onBackPressed();
        assertEquals(null, Prefs.interstitialAd.lastShown);
        assertTrue(map.isFinishing());

        Prefs.interstitialAd.startAdLoaded = true;
        openMap(activity, "Málaga").onBackPressed();
        Date shown = Prefs.interstitialAd.lastShown;
        assertTrue(shown != null);
        map = openMap(activity, "Málaga");
        map.onBackPressed();
        assertTrue(shown == Prefs.interstitialAd.lastShown);
        assertTrue(map.isFinishing());
    }
}
