/*
 * Lets dagger.android inject SearchFragment; its nested Builder is the factory Dagger uses to
 * create this subcomponent.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.search.SearchFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SearchFragment.
 */
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    interface Builder extends AndroidInjector.Factory<SearchFragment> {
    }
}
