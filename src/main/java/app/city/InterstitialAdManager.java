/*
 * Starts loading one full-screen ad from each of two ad SDKs as soon as it is constructed and
 * keeps flags for which have loaded. The first SDK reports through an inline listener that sets
 * startAdLoaded; the second gets an AdMobInterstitialListener holding this manager. placementId is
 * stored and also used as the ad unit id for the second SDK.
 */
package app.city;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Date;

public class InterstitialAdManager {

    public boolean startAdLoaded = false, adMobLoaded = false;
    public Date lastShown = null;
    public StartAppAd startAppAd = null;
    public InterstitialAd adMobInterstitial = null;
    public Activity activity = null;
    public String placement = null;

    public InterstitialAdManager(Activity activity, String placementId) {
        placement = placementId;
        this.activity = activity;

        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                logMessage("StartAd interbanner rcvd");
                startAdLoaded = true;
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                logMessage("StartAd interbanner failed");
                // A failed load clears the flag, so a later failure overrides an earlier success.
                startAdLoaded = false;
            }
        });
        adMobInterstitial = new InterstitialAd(activity);
        adMobInterstitial.setAdUnitId(placementId);
        adMobInterstitial.setAdListener(new AdMobInterstitialListener(this));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public final void logMessage(String message)
    {
        Log.d("Debugger", "InterAd: " + message);
    }
}
