package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest and its Builder (an ad service, not rebuilt).
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
