package com.dodo.controlad.admob;

import android.app.Application;

/**
 * Stand-in for the ad library's app-open ad, which no registry serves. No ad exists here, so
 * every request reports that none could be shown.
 */
public class AppOpenManager {

    public AppOpenManager(Application application) {
    }

    public void loadAndShow(String adUnitId, AdCallback callback) {
        callback.onAdFailed();
    }
}
