package com.dodo.controlad.admob;

/**
 * Stand-in for the ad library's callback, which no registry serves. Only what the app calls.
 */
public interface AdCallback {
    void onAdShowed();

    void onAdDismissed();

    void onAdFailed();
}
