/*
 * Dagger-Android injector for RingtoneListFragment; its nested Builder is the factory that creates
 * an injector for a given fragment instance.
 */
package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for RingtoneListFragment.
 */
public interface RingtoneFragmentSubcomponent extends AndroidInjector<RingtoneListFragment> {
    interface Builder extends AndroidInjector.Factory<RingtoneListFragment> {
    }
}
