package c.d.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for AdMob's banner AdView, as this code knows it (an ad service, not rebuilt): it never
 * has an ad to give, so a load reports error 3, no fill, to its listener.
 */
public class f extends View {
    private b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        listener.a(3);
    }
}
