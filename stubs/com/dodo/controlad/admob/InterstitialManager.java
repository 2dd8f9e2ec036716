package com.dodo.controlad.admob;

import android.content.Context;

/**
 * Stand-in for the ad library's interstitial ads, which no registry serves. Loading does nothing:
 * no ad exists here.
 */
public class InterstitialManager {

    public static final InterstitialManager instance = new InterstitialManager();

    public void load(Context context, String adUnitId) {
    }
}
