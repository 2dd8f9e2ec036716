/*
 * Dagger-Android injector for DownloadFragment; its nested Builder is the factory that creates an
 * injector for a given fragment instance.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.download.DownloadFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for DownloadFragment.
 */
public interface DownloadFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
    interface Builder extends AndroidInjector.Factory<DownloadFragment> {
    }
}
