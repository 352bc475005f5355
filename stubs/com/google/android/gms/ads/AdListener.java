package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener (an ad service, not rebuilt).
 */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
