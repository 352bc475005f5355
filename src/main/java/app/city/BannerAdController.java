/*
 * Shows a banner ad inside a RelativeLayout container. The constructor starts an AdMob request at
 * once, while showBanner places a StartApp banner tagged with adTag in the same container.
 * bannerListener reacts to the StartApp result. It shows the container when an ad arrives and sets
 * it to GONE when none does, so the space collapses on failure.
 */
package app.city;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

/**
 * Integrate Admob and StartApp advertising
 */
public class BannerAdController {
    public Banner banner;
    public Activity activity;
    public RelativeLayout container;
    public String adTag;

    /**
     * Passed to each Banner that showBanner makes; the logged tag is the adTag set on that banner
     * view.
     */
    public BannerListener bannerListener = new BannerListener() {
        @Override
        public void onReceiveAd(View view) {
            log("Received banner: " + view.getTag());
            container.setVisibility(View.VISIBLE);
        }
        @Override
        public void onFailedToReceiveAd(View view) {
            log("Failed to receive: " + view.getTag());
            container.setVisibility(View.GONE);
        }
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * The view behind viewId must be a RelativeLayout. The AdMob request starts at once, and
     * AdMobBannerListener either adds that view or falls back to showBanner.
     */
    public BannerAdController(Activity activity, int viewId, String adTag) {
        this.activity = activity;
        this.container = this.activity.findViewById(viewId);
        this.adTag = adTag;

        // Admob ad
        AdView adview = new AdView(this.activity);
        adview.setAdSize(AdSize.SMART_BANNER);
        adview.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adview.setAdListener(new AdMobBannerListener(this, adview));
        adview.loadAd(new AdRequest.Builder().build());
    }

    public final void log(String msg) {
        Log.d("Debugger", "BannerAds: " + msg);
    }

    /**
     * Each call builds a new Banner and adds it as another child of the container, without
     * removing earlier ones.
     */
    public final void showBanner() {
        // StartApp ad
        this.banner = new Banner(this.activity, bannerListener);
        this.banner.setAdTag(this.adTag);
        this.banner.setTag(this.adTag);
        this.container.addView(banner);
    }
}
