/*
 * Dagger-Android injector for HomeActivity, created per activity instance through its nested
 * Builder factory.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    interface Builder extends AndroidInjector.Factory<HomeActivity> {
    }
}
