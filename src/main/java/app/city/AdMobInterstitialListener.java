/*
 * Connects AdMob interstitial load callbacks to an InterstitialAdManager. Each outcome is logged
 * through the manager and written straight into its adMobLoaded field, which is the only state the
 * two share.
 */
package app.city;

/**
 * Sets the owner's adMobLoaded flag from load results. A failure clears it, so an earlier success
 * does not linger.
 */
public class AdMobInterstitialListener extends com.google.android.gms.ads.AdListener {
        public final InterstitialAdManager owner;

        public AdMobInterstitialListener(InterstitialAdManager owner)
        {
            this.owner = owner;
        }

        @Override
        public void onAdFailedToLoad(int reason)
        {
            owner.logMessage("AdMob interbanner failed: " + reason);
            owner.adMobLoaded = false;
        }

        @Override
        public void onAdLoaded()
        {
            owner.logMessage("AdMob interbanner rcvd");
            owner.adMobLoaded = true;
        }
    }
