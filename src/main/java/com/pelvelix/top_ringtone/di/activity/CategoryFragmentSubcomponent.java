package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Despite its name, this subcomponent and its Builder are typed to SearchFragment.
 */
public interface CategoryFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    interface Builder extends AndroidInjector.Factory<SearchFragment> {
    }
}
