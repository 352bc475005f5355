/*
 * Static helpers shared by the test classes. launch starts the app and waits for its screen,
 * waitUntil drives the main looper until a condition holds, and the readers walk the visible view
 * tree. tap, rows and caption all read the list with id recycler. choose acts on whichever popup
 * menu opened last, so a tap or menu click must come before it.
 */
package es.garlelor.postalcodes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.city.LocationCache;
import app.city.MainActivity;
import app.city.ViewIds;

import es.garlelor.citylib.ActivityMap;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Test helper: starts the app as the launcher would and reads what its screens show. */
public final class Screens {

    /**
     * Starts the manifest's MAIN/LAUNCHER activity, as in a new process, and waits until its data
     * is loaded. Unless a test set APP_RATING, it is set positive, so that the rate reminder's
     * real 15 s timer is not left running into later tests.
     */
    public static MainActivity launch() throws Exception {
        // The preferences file is es.garlelor.citylib, opened with mode 0, which is private.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("es.garlelor.citylib", 0);
        if (!prefs.contains("APP_RATING")) prefs.edit().putInt("APP_RATING", 5).commit();
        // These are reset before each launch so that one test's browsing position, location and
        // map places do not carry into the next.
        MainActivity.currentHierarchy = "";
        LocationCache.lastLocation = null;
        ActivityMap.places = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity is looked up from the manifest rather than named, and it must be a
        // MainActivity or the cast fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // input_search appearing is taken as the sign that the data has loaded.
        waitUntil(() -> activity.findViewById(ViewIds.input_search) != null);
        return activity;
    }

    /** Runs the main looper until the condition holds, for up to 20 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any looper work, so one that is already true returns at
        // once. The 5 ms sleep lets background threads progress between idles.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** The texts of the visible text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view contributes nothing, and neither do its children; empty texts
        // are skipped too.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Picks the item with that title in the latest popup menu. */
    public static boolean choose(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            // The first item whose title equals the string wins, and its click listener is called
            // directly, with the listener's result returned.
            if (item.getTitle().equals(title)) return shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Presses a dialog button and lets its handler run. */
    public static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling afterwards runs anything the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the window shows that text, such as a snackbar's message. */
    public static boolean shows(Activity activity, String text) {
        // Searches the whole window's view tree for an exact match, so a snackbar's message counts
        // while it is attached.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** Taps the list row whose first text is that one. */
    public static void tap(Activity activity, String first) {
        ViewGroup list = activity.findViewById(ViewIds.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows currently attached to the list are seen, and each must show at least one
            // text or get(0) throws.
            if (texts(list.getChildAt(i)).get(0).equals(first)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + first);
    }

    public static String caption(Activity activity) {
        return ((TextView) activity.findViewById(ViewIds.text_current_position)).getText().toString();
    }

    /** Each list row's texts, joined with " | ". */
    public static List<String> rows(Activity activity) {
        ViewGroup list = activity.findViewById(ViewIds.recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join(" | ", texts(list.getChildAt(i))));
        return rows;
    }
}
