/*
 * Robolectric tests that start MainActivity through the Screens helpers and check what it leaves
 * in the es.garlelor.citylib preferences, in ShadowAlertDialog's latest dialog and in the shadows
 * of the activity and LocationManager. They cover the location request dialog and its
 * ASK_FOR_LOCATION value, the distance text each town row gets from the last known fix in km or
 * mi, the APP_RATING countdown with its snackbar and rating dialog, and the hidden ad bars. Within
 * a test, every launch() shares one preferences file, so each step builds on what the previous
 * button press stored. Dialogs are read back through getLatestAlertDialog, so a launch that shows
 * no dialog leaves the previous one as the latest.
 */
package es.garlelor.postalcodes;

import static es.garlelor.postalcodes.Screens.choose;
import static es.garlelor.postalcodes.Screens.launch;
import static es.garlelor.postalcodes.Screens.press;
import static es.garlelor.postalcodes.Screens.rows;
import static es.garlelor.postalcodes.Screens.tap;
import static es.garlelor.postalcodes.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.city.AppContext;
import app.city.MainActivity;
import app.city.Prefs;
import app.city.RateReminderTask;
import app.city.StringIds;
import app.city.ViewIds;

import es.garlelor.citylib.ActivityMap;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Location and its permission dialog, the rate reminder, the ads. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * The private-mode preferences file where the tests seed and read ASK_FOR_LOCATION and
     * APP_RATING; reads default to 0, so an absent key and a stored 0 look the same.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("es.garlelor.citylib", 0);
    }

    /**
     * Only provider, latitude and longitude are set; time, accuracy and the rest keep Location's
     * defaults.
     */
    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void permissionDialogRequestsOrAsksAgainOrStops() throws Exception {
        // With no location permission granted, launching shows the request dialog; Positive must
        // ask for fine then coarse location, and assertArrayEquals checks that order too.
        MainActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppContext.getString(StringIds.location_request), shadowOf(dialog).getMessage());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        launch();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative stores 0, so the next launch must show a fresh dialog, which assertNotSame
        // proves.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, prefs().getInt("ASK_FOR_LOCATION", 0));
        launch();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Neutral stores -1, after which a launch shows no dialog and the latest dialog is still
        // the one pressed here.
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(-1, prefs().getInt("ASK_FOR_LOCATION", 0));
        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void lastFixGivesEachTownItsDistanceInKmOrMi() throws Exception {
        // Granting both permissions first means launch shows no request dialog and the app can
        // read the last known fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 40.4820, -3.3635));
        MainActivity activity = launch();
        tap(activity, "Comunidad de Madrid");
        tap(activity, "Madrid");
        float[] metres = new float[1];
        // The expected text uses the platform's own distanceBetween from the fix to the point the
        // test expects for Madrid, in km with two decimals in the default locale; for example
        // 12,345.6 m gives "12.35 km". rows(activity).get(1) is the second row after the taps.
        Location.distanceBetween(40.4820, -3.3635, 40.4168, -3.7038, metres);
        assertTrue(rows(activity).get(1).endsWith(String.format(Locale.getDefault(), "%1.2f km | ⋮", metres[0] / 1000.0f)));

        // A GPS fix on that same point is added while the network fix stays; after onResume the
        // expected distance is 0, so the GPS fix is the one used. Both units give 0.00, so the
        // last check only tells the unit label apart.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 40.4168, -3.7038));
        activity.onResume();
        // The unit is switched to mi through the dots menu; going back and tapping Madrid again
        // shows the rows anew with the new unit.
        activity.findViewById(ViewIds.dots_menu).performClick();
        choose("mi");
        activity.onBackPressed();
        tap(activity, "Madrid");
        assertTrue(rows(activity).get(1), rows(activity).get(1).endsWith(String.format(Locale.getDefault(), "%1.2f mi | ⋮", 0f)));
    }

    @Test
    public void rateReminderOpensTheRatingDialogAndCountsDown() throws Exception {
        // APP_RATING counts launches down: 3 before a launch leaves 2.
        prefs().edit().putInt("APP_RATING", 3).commit();
        launch();
        assertEquals(2, prefs().getInt("APP_RATING", 0));

        prefs().edit().putInt("APP_RATING", 0).commit();
        // At 0 a launch brings up the rating snackbar after launch returns, so the test waits for
        // its text rather than checking at once.
        MainActivity activity = launch();
        View content = activity.findViewById(android.R.id.content);
        waitUntil(() -> Screens.texts(content).contains(AppContext.getString(StringIds.rate_snacbkar)));
        TextView action = null;
        // The action is found by its text among the touchable views; if no view has that text,
        // action stays null and the click throws.
        for (View view : content.getTouchables()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(AppContext.getString(StringIds.rate_okay))) action = (TextView) view;
        }
        // Clicking opens the rating dialog and, as the next check shows, removes the snackbar.
        action.performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && AppContext.getString(StringIds.rate_title).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        assertFalse(Screens.texts(content).contains(AppContext.getString(StringIds.rate_snacbkar)));
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(-1, prefs().getInt("APP_RATING", 0));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        // Idling the main looper runs any posted work, so the dialog exists before it is pressed.
        new RateReminderTask().showRateDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Negative restarts the countdown at 5; Neutral below sets 0, the value at which a launch
        // showed the snackbar above.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(5, prefs().getInt("APP_RATING", 0));
        new RateReminderTask().showRateDialog();
        shadowOf(Looper.getMainLooper()).idle();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(0, prefs().getInt("APP_RATING", 0));
    }

    @Test
    public void bannersEndHiddenAndNoInterstitialIsLoaded() throws Exception {
        // Right after launch the banner bar is GONE and neither interstitial source reports
        // loaded.
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(ViewIds.ads_bar).getVisibility());
        assertFalse(Prefs.interstitialAd.adMobLoaded);
        assertFalse(Prefs.interstitialAd.startAdLoaded);
        // The three taps reach the Madrid town row, whose menu offers the map entry chosen next.
        tap(activity, "Comunidad de Madrid");
        tap(activity, "Madrid");
        tap(activity, "Madrid");
        choose(AppContext.getString(StringIds.open_map));
        // The map activity is built from the intent MainActivity started and taken through setup;
        // idling then runs posted work, such as the map-ready callback and banner failure reports,
        // before the map's ad bar is checked.
        ActivityMap map = Robolectric.buildActivity(ActivityMap.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, map.findViewById(ViewIds.ads_bar_map).getVisibility());
    }
}
