package com.dodo.controlad.admob.setup;

import android.content.Context;

/**
 * Stand-in for the ad library's start-up, which no registry serves. There is no ad service to
 * start here.
 */
public class AdsInitializer {

    public static void init(Context context) {
    }
}
