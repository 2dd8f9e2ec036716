/*
 * Dagger-Android injector for SplashActivity, created per activity instance through its nested
 * Builder factory.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
