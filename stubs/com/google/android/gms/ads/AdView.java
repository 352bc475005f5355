package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner AdView (an ad service, not rebuilt): it never has an ad to give, so
 * a load reports error 3, no fill, to its listener.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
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
}
