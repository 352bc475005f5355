/*
 * Robolectric tests of three data rules. Favourites are stored as keys in the Favorites string
 * set, Wikipedia page ids are kept per language with 0 meaning no page, and the location cache
 * file is read at launch.
 */
package es.garlelor.postalcodes;

import static es.garlelor.postalcodes.Screens.caption;
import static es.garlelor.postalcodes.Screens.choose;
import static es.garlelor.postalcodes.Screens.launch;
import static es.garlelor.postalcodes.Screens.rows;
import static es.garlelor.postalcodes.Screens.shows;
import static es.garlelor.postalcodes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.city.AppContext;
import app.city.City;
import app.city.LocationCache;
import app.city.MainActivity;
import app.city.Prefs;
import app.city.StringIds;
import app.city.ViewIds;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: favourite keys, Wikipedia page ids, the location cache file. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void favouritesAreKeptByKeyAndTheListEmptiesBackToCommunities() throws Exception {
        MainActivity activity = launch();
        City nerja = AppContext.dataStore.cityById(3);
        // One valid key, one for a town the data does not have, and one malformed entry; only the
        // valid one yields a row.
        Prefs.saveStringSet("Favorites", Arrays.asList(nerja.favoriteKey(), "99999;nowhere;99;XX", "broken"));
        activity.findViewById(ViewIds.dots_menu).performClick();
        choose(AppContext.getString(StringIds.menu_favorites));
        assertEquals(AppContext.getString(StringIds.browsing_favorites), caption(activity));
        assertEquals(Arrays.asList("Nerja | 29780 | Málaga | Andalucía | ⋮"), rows(activity));

        tap(activity, "Nerja");
        // Removing the last favourite shows no_favorites and drops back to the community list.
        choose(AppContext.getString(StringIds.del_favorite));
        assertTrue(shows(activity, AppContext.getString(StringIds.no_favorites)));
        assertEquals(AppContext.getString(StringIds.browsing_states), caption(activity));
    }

    @Test
    public void pageIdZeroMeansNoPageInThatLanguage() throws Exception {
        launch();
        City girona = AppContext.dataStore.cityById(11);
        // Girona's es id is 0, giving null, and en gives a mobile page URL from id 2012. fr has no
        // entry and also gives null.
        assertNull(AppContext.dataStore.wikiLinks.getPageUrl(girona.checksum(), "es"));
        assertEquals("https://en.m.wikipedia.org/w/index.php?curid=2012", AppContext.dataStore.wikiLinks.getPageUrl(girona.checksum(), "en"));
        assertNull(AppContext.dataStore.wikiLinks.getPageUrl(girona.checksum(), "fr"));
    }

    @Test
    public void cacheFileLinesOfOtherShapesAreSkippedButCounted() throws Exception {
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("locCache.txt", 0)) {
            // The lines are one valid, one with too few fields and one with a non-numeric
            // latitude. Only the first is kept, but the size counts all three in characters with
            // their newlines: 36 + 10 + 19 = 65.
            out.write("Girona, Girona, Cataluña;41.5;2.5;0\nno fields\nGirona;north;2.5;0\n".getBytes("UTF-8"));
        }
        launch();
        assertEquals(1, LocationCache.entries.size());
        assertEquals(41.5, LocationCache.entries.get(0).latitude, 0);
        assertEquals(36 + 10 + 19, LocationCache.cacheFileSize);
    }
}
