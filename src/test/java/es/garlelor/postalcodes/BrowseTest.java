/*
 * Robolectric tests of the main screen: the community list at start, drilling down to provinces
 * and towns with Back climbing out again, search by zip or name, the popup main menu, and Cyrillic
 * names shown in Latin letters. Rows are compared as Screens.rows gives them, the visible texts
 * joined with " | ". A town row therefore reads name, zip, province, community and the ⋮ menu
 * sign.
 */
package es.garlelor.postalcodes;

import static es.garlelor.postalcodes.Screens.caption;
import static es.garlelor.postalcodes.Screens.choose;
import static es.garlelor.postalcodes.Screens.launch;
import static es.garlelor.postalcodes.Screens.rows;
import static es.garlelor.postalcodes.Screens.shows;
import static es.garlelor.postalcodes.Screens.tap;
import static es.garlelor.postalcodes.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.city.AppContext;
import app.city.CityAdapter;
import app.city.LocationCache;
import app.city.MainActivity;
import app.city.StateAdapter;
import app.city.StringIds;
import app.city.TranslationTable;
import app.city.ViewIds;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start, browse (with rows bound again), search, the main menu, transliteration. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void startShowsTheCommunitiesWithTheirFlags() throws Exception {
        MainActivity activity = launch();
        assertEquals(AppContext.getString(StringIds.browsing_states), caption(activity));
        List<String> rows = rows(activity);
        // Nineteen community rows, Andalucía first; findViewById on the list returns the first
        // matching descendant, which is the first row's flag.
        assertEquals(19, rows.size());
        assertEquals("Andalucía", rows.get(0));
        ImageView flag = activity.findViewById(ViewIds.recycler).findViewById(ViewIds.image_flag);
        assertEquals(R.drawable.flag_an, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void browsesCommunityProvinceTownAndBackClimbs() throws Exception {
        MainActivity activity = launch();
        tap(activity, "Andalucía");
        assertEquals("Provincias de Andalucía", caption(activity));
        // Once inside a community, the current-position image has a drawable.
        assertNotNull(((ImageView) activity.findViewById(ViewIds.img_current_position)).getDrawable());
        assertEquals(Arrays.asList("Cádiz | Andalucía", "Málaga | Andalucía", "Sevilla | Andalucía"), rows(activity));
        tap(activity, "Cádiz");
        assertEquals("Poblaciones de Cádiz", caption(activity));
        assertEquals(Arrays.asList("Cádiz | 11001 | Cádiz | Andalucía | ⋮", "El Puerto de Santa María | 11500 | Cádiz | Andalucía | ⋮"), rows(activity));
        // Cádiz's row, first in the list, shows the Wikipedia icon but not the favourite icon.
        View row = ((ViewGroup) activity.findViewById(ViewIds.recycler)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.wikipedia_image).getVisibility());
        assertEquals(View.GONE, row.findViewById(ViewIds.favorite_image).getVisibility());
        assertEquals(R.drawable.flag_an, shadowOf(((ImageView) row.findViewById(ViewIds.community_flag)).getDrawable()).getCreatedFromResId());
        // Back climbs one level at a time: from towns to provinces, then from provinces to
        // communities. Only Back at the top level finishes the activity.
        activity.onBackPressed();
        assertEquals("Provincias de Andalucía", caption(activity));
        activity.onBackPressed();
        assertEquals(19, rows(activity).size());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFiltersByZipOrNameAndClearingReturns() throws Exception {
        MainActivity activity = launch();
        TextView input = activity.findViewById(ViewIds.input_search);
        // The search "0820" matches Sabadell by zip prefix, and "ALCALÁ" matches by name
        // regardless of case. Either way the caption switches to search_results.
        assertEquals(Arrays.asList("Sabadell | 08201 | Barcelona | Cataluña | ⋮"), search(input, "0820"));
        assertEquals(AppContext.getString(StringIds.search_results), caption(activity));
        assertEquals(Arrays.asList("Alcalá de Henares | 28801 | Madrid | Comunidad de Madrid | ⋮"), search(input, "ALCALÁ"));
        // Emptying the field returns to the 19 communities. The clear icon and Back also return to
        // the top level, and Back empties the field as well.
        input.setText("");
        assertEquals(19, rows(activity).size());
        search(input, "nerja");
        activity.findViewById(ViewIds.img_clear_search_text).performClick();
        assertEquals(AppContext.getString(StringIds.browsing_states), caption(activity));
        search(input, "nerja");
        activity.onBackPressed();
        assertEquals(19, rows(activity).size());
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aRecycledRowShowsItsOwnFlagAndDistance() throws Exception {
        MainActivity activity = launch();
        ViewGroup list = activity.findViewById(ViewIds.recycler);
        // A holder is bound twice, the second time to a state code, XX, that gets no flag. The
        // flag must be cleared, not left over from Andalucía.
        StateAdapter states = new StateAdapter(activity, Arrays.asList(new TranslationTable.Translation("AN", "Andalucía"),
                new TranslationTable.Translation("XX", "Nowhere")), AppContext.dataStore);
        RecyclerView.ViewHolder state = states.onCreateViewHolder(list, 0);
        states.onBindViewHolder(state, 0);
        states.onBindViewHolder(state, 1);
        assertNull(((ImageView) state.itemView.findViewById(ViewIds.image_flag)).getDrawable());

        // A town row is bound first with no known location, then again once
        // LocationCache.lastLocation is set. On the rebind it must show its distance.
        CityAdapter towns = new CityAdapter(activity, Arrays.asList(AppContext.dataStore.cityById(3)), AppContext.dataStore);
        CityAdapter.CityViewHolder town = towns.onCreateViewHolder(list, 0);
        towns.onBindViewHolder(town, 0);
        LocationCache.lastLocation = new Location(LocationManager.GPS_PROVIDER);
        towns.onBindViewHolder(town, 0);
        assertEquals(View.VISIBLE, town.distanceText.getVisibility());
    }

    /**
     * Sets the search text, runs the main looper until MainActivity.searchTask has finished, and
     * returns the rows of whatever activity AppContext.activity then holds.
     */
    private static List<String> search(TextView input, String text) throws InterruptedException {
        input.setText(text);
        waitUntil(() -> MainActivity.searchTask.getStatus() == AsyncTask.Status.FINISHED);
        return rows(AppContext.activity);
    }

    @Test
    public void mainMenuOffersFavouritesUnitsShareAboutAndQuit() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(ViewIds.dots_menu).performClick();
        // With no favourites, choosing Favourites shows the no_favorites message and keeps the
        // community list.
        choose(AppContext.getString(StringIds.menu_favorites));
        assertTrue(shows(activity, AppContext.getString(StringIds.no_favorites)));
        assertEquals(19, rows(activity).size());

        activity.findViewById(ViewIds.dots_menu).performClick();
        // Choosing mi must leave the mi item checked the next time the menu opens; km is then
        // chosen back.
        choose("mi");
        activity.findViewById(ViewIds.dots_menu).performClick();
        assertTrue(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(ViewIds.menu_mi).isChecked());
        choose("km");

        activity.findViewById(ViewIds.dots_menu).performClick();
        choose(AppContext.getString(StringIds.menu_share));
        // The share menu starts a chooser whose EXTRA_INTENT carries the share text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppContext.getString(StringIds.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(ViewIds.dots_menu).performClick();
        choose(AppContext.getString(StringIds.menu_about));
        // About starts the library's ActivityAbout, checked by class name only.
        assertEquals(es.garlelor.citylib.ActivityAbout.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(ViewIds.dots_menu).performClick();
        choose(AppContext.getString(StringIds.menu_quit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cyrillicNamesShowInLatinLettersKeepingCapitals() throws Exception {
        launch();
        // A capital Cyrillic letter gives a capitalised Latin one, as Ж gives Zh. Latin letters
        // and punctuation pass unchanged, and the lowercase ул becomes ul.
        assertEquals("Zheravna", AppContext.transliterate("Жеравна"));
        assertEquals("Sofia, ul. Shipka", AppContext.transliterate("Sofia, ул. Шипка"));
    }
}
