package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for StartApp's Banner view (an ad service, not rebuilt): it never has an ad to give,
 * so once on screen it reports the failure to its listener.
 */
public class Banner extends View {

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        post(() -> listener.onFailedToReceiveAd(this));
    }

    public void setAdTag(String adTag) {
    }
}
