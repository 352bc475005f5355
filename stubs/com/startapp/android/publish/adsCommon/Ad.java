package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for StartApp's Ad (an ad service, not rebuilt).
 */
public class Ad {
}
