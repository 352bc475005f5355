/*
 * Reacts to an AdMob banner's load result for a BannerAdController. A failure is logged with its
 * error code and handed back to the owner's showBanner, and a success puts the held AdView into
 * the owner's container.
 */
package app.city;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdMobBannerListener extends AdListener {
    public final BannerAdController owner;
    public final AdView adView;

    public AdMobBannerListener(BannerAdController owner, AdView adview) {
        super();
        this.owner = owner;
        this.adView = adview;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        this.owner.log("AdMob not loaded -- error " + i);
        this.owner.showBanner();
    }

    @Override
    public void onAdLoaded() {
        // Only now is the AdMob view added to the container.
        this.owner.log("AdMob banner loaded -- showing it");
        this.owner.container.addView(this.adView);
    }
}
