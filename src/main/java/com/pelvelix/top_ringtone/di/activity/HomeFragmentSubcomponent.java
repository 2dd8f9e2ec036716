package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.download.DownloadFragment;

import dagger.android.AndroidInjector;

/**
 * Despite its name, this subcomponent and its Builder are typed to DownloadFragment.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<DownloadFragment> {
    interface Builder extends AndroidInjector.Factory<DownloadFragment> {
    }
}
