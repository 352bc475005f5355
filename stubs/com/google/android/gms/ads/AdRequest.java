package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest and its Builder (an ad service, not rebuilt).
 */
public class AdRequest extends c.d.b.a.a.d_2 {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
