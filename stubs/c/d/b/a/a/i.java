package c.d.b.a.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for AdMob's InterstitialAd, under both names this code knows (a_5 is its loader and
 * shower): an ad service, not rebuilt. It never has an ad to give, so a load reports error 3, no
 * fill, to its listener, and showing does nothing.
 */
public class i {
    public final i a_5 = this;
    private AdListener listener;

    public i(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(d_2 request) {
        a(request);
    }

    public void a(d_2 request) {
        listener.onAdFailedToLoad(3);
    }

    public void b() {
    }
}
