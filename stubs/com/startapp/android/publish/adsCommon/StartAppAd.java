package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Stand-in for StartApp's interstitial (an ad service, not rebuilt): it never has an ad to give,
 * so a load reports a failure and showing shows nothing.
 */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        // Failure is reported before loadAd returns here; StartApp reports load results later.
        listener.onFailedToReceiveAd(this);
    }

    public boolean showAd() {
        return false;
    }

    public static void disableSplash() {
    }

    public static void onBackPressed(Context context) {
    }
}
