package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;

import dagger.android.AndroidInjector;

/**
 * Despite its name, this subcomponent and its Builder are typed to RingtoneListFragment.
 */
public interface RingtoneFragmentSubcomponent extends AndroidInjector<RingtoneListFragment> {
    interface Builder extends AndroidInjector.Factory<RingtoneListFragment> {
    }
}
