/*
 * Dagger-Android injector for SettingFragment; its nested Builder is the factory that creates an
 * injector for a given fragment instance.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.setting.SettingFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for SettingFragment.
 */
public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    interface Builder extends AndroidInjector.Factory<SettingFragment> {
    }
}
