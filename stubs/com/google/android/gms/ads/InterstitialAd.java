package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd (an ad service, not rebuilt): it never has an ad to give,
 * so a load reports error 3, no fill, to its listener, and showing does nothing.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // With no listener set this throws here; AdMob lets the listener be absent.
        listener.onAdFailedToLoad(3);
    }

    public void show() {
    }
}
