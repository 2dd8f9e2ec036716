package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.category.CategoryFragment;

import dagger.android.AndroidInjector;

/**
 * Despite its name, this subcomponent and its Builder are typed to CategoryFragment.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    interface Builder extends AndroidInjector.Factory<CategoryFragment> {
    }
}
