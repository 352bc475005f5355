/*
 * Shows the about screen and handles its buttons. Its labels come from shared string resources,
 * cache statistics, and the app name, version and logo held in MainActivity statics. The close
 * button finishes the activity, and the share button hands three strings to ShareHelper. Rating
 * first tries a market: link and falls back to the web store page when no app handles it. The
 * Wikipedia cache button is hidden on create, though its click handler still starts a
 * WikiCacheTask.
 */
package es.garlelor.citylib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.city.AppContext;
import app.city.LayoutIds;
import app.city.LocationCache;
import app.city.MainActivity;
import app.city.ShareHelper;
import app.city.StringIds;
import app.city.ViewIds;
import app.city.WikiCacheTask;

public class ActivityAbout extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(LayoutIds.template_activity_about);

        ((TextView) findViewById(ViewIds.tv_rate)).setText(AppContext.getString(StringIds.rate_on_play));
        ((TextView) findViewById(ViewIds.tv_share)).setText(AppContext.getString(StringIds.share_app_link));
        ((TextView) findViewById(ViewIds.tv_cache_info)).setText(String.format(AppContext.getString(StringIds.cache_info), LocationCache.entries.size(), LocationCache.cacheFileSize));
        ((TextView) findViewById(ViewIds.tv_version)).setText(MainActivity.appVersion);
        ((TextView) findViewById(ViewIds.tv_app_name)).setText(MainActivity.appName);
        ((ImageView) findViewById(ViewIds.about_logo_image)).setImageDrawable(this.getResources().getDrawable(MainActivity.logoResId));

        ((Button) findViewById(ViewIds.button_wikicache)).setVisibility(View.GONE);
    }

    public void onClickClose(View _view) {
        finish();
    }

    public void onClickShareApp(View _view) {
        new ShareHelper().share(AppContext.getString(StringIds.share_text),
                            AppContext.getString(StringIds.share_title),
                            AppContext.getString(StringIds.share_via)
        );
    }

    public void onClickRateApp(View _view) {
        // The market: scheme targets the store app directly. NO_HISTORY keeps the store page out
        // of the back stack. The multiple-task and new-document flags open it as a separate task.
        Uri myUri = Uri.parse("market://details?id=" + AppContext.activity.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, myUri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(myAppLinkToMarket);
        } catch(ActivityNotFoundException e) {
            // Reached when no installed app handles market: links; the same package id is then
            // opened as an http store page.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + AppContext.activity.getPackageName())));
        }
    }

    public void onClickBuildWikipediaCache(View _view) {
        // The task receives this activity; the button that would call this is set to GONE in
        // onCreate.
        new WikiCacheTask(this).execute();
    }
}
