/*
 * Robolectric tests of the library's about screen, the app's own about screen, the Wikipedia
 * page-id cache builder and the in-app browser. The about screen is reached as a user reaches it,
 * through the main menu, and built from the intent the main activity recorded. Each test starts
 * from Screens.launch so the app's data is loaded first.
 */
package es.garlelor.postalcodes;

import static es.garlelor.postalcodes.Screens.choose;
import static es.garlelor.postalcodes.Screens.launch;
import static es.garlelor.postalcodes.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.city.AppContext;
import app.city.DrawableIds;
import app.city.MainActivity;
import app.city.StringIds;
import app.city.ViewIds;

import es.garlelor.citylib.ActivityBrowser;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screens, the Wikipedia cache builder, the browser screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Robolectric records started activities instead of creating them, so the about screen is
     * built from the recorded intent.
     */
    private static es.garlelor.citylib.ActivityAbout openAbout(MainActivity activity) {
        activity.findViewById(ViewIds.dots_menu).performClick();
        choose(AppContext.getString(StringIds.menu_about));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(es.garlelor.citylib.ActivityAbout.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsNameVersionCacheAndItsControlsWork() throws Exception {
        // A one-line location cache written before launch. The expected 36 below is its 35
        // characters plus the newline, with ñ counted once, and 1 is its entry count.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("locCache.txt", 0)) {
            out.write("Girona, Girona, Cataluña;41.5;2.5;0\n".getBytes("UTF-8"));
        }
        es.garlelor.citylib.ActivityAbout about = openAbout(launch());
        assertEquals("Códigos Postales", text(about, ViewIds.tv_app_name));
        // Version name followed by the version code in brackets.
        assertEquals("9.0 (9)", text(about, ViewIds.tv_version));
        assertEquals(String.format(AppContext.getString(StringIds.cache_info), 1, 36), text(about, ViewIds.tv_cache_info));
        assertEquals(AppContext.getString(StringIds.rate_on_play), text(about, ViewIds.tv_rate));
        ImageView logo = about.findViewById(ViewIds.about_logo_image);
        assertEquals(DrawableIds.logo_image, shadowOf(logo.getDrawable()).getCreatedFromResId());

        about.findViewById(ViewIds.tv_share).performClick();
        // Sharing starts a chooser, and the text sent is inside the chooser's EXTRA_INTENT.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppContext.getString(StringIds.share_text), share.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on, starting an intent that no activity handles throws, so a
        // browser accepting http VIEW intents is registered before the rate link is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("web.browser", "web.browser.Main");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(browser, web);
        about.findViewById(ViewIds.tv_rate).performClick();
        String rate = shadowOf(about).getNextStartedActivity().getDataString();
        assertTrue(rate, rate.startsWith("http://") && rate.endsWith("details?id=" + about.getPackageName()));

        about.onClickClose(null);
        assertTrue(about.isFinishing());
    }

    @Test
    public void appsOwnAboutScreenOpensAsTheSharedOne() throws Exception {
        launch();
        // Built with no intent, the app package's ActivityAbout must show the same name and
        // version as the shared screen; launch runs first so the app's data is in place.
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        assertEquals("9.0 (9)", text(about, ViewIds.tv_version));
        assertEquals("Códigos Postales", text(about, ViewIds.tv_app_name));
    }

    @Test
    public void cacheBuilderWritesEveryTownsPageIdsWithProgress() throws Exception {
        wikipedia.QueryApi.install();
        es.garlelor.citylib.ActivityAbout about = openAbout(launch());
        Button button = about.findViewById(ViewIds.button_wikicache);
        // Called directly with its button, whose text then tracks progress as done / total, so 12
        // / 12 means all twelve towns were queried.
        about.onClickBuildWikipediaCache(button);
        waitUntil(() -> button.getText().toString().equals("12 / 12"));
        List<String> written = Files.readAllLines(about.getFileStreamPath("wikiCodes.txt").toPath());
        assertEquals(12, written.size());
        List<String> shipped = Files.readAllLines(new java.io.File("src/main/assets/wikiData.csv").toPath());
        // Every line of the shipped wikiData.csv except its header must reappear in the written
        // file.
        assertTrue(written.containsAll(shipped.subList(1, shipped.size())));
        // Town 2 gets a line of its checksum and page id 0 for each of bg, es, en and de;
        // RulesTest reads 0 as no page in that language.
        assertTrue(written.contains(AppContext.dataStore.cityById(2).checksum() + ",bg:0|es:0|en:0|de:0"));
    }

    @Test
    public void browserOpensTheAddressWithJavaScript() {
        // The browser screen takes its page from the Address extra and must load it exactly as
        // given, with JavaScript on.
        String address = "https://es.m.wikipedia.org/w/index.php?curid=1001";
        ActivityBrowser browser = Robolectric.buildActivity(ActivityBrowser.class,
                new Intent().putExtra("Address", address)).setup().get();
        WebView web = browser.findViewById(ViewIds.web_browser);
        assertEquals(address, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
