package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.setting.SettingFragment;

import dagger.android.AndroidInjector;

/**
 * Despite its name, this subcomponent and its Builder are typed to SettingFragment.
 */
public interface FavouriteFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    interface Builder extends AndroidInjector.Factory<SettingFragment> {
    }
}
