package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.detail.RingtoneListFragment;

import f.a.b_2;

/**
 * Despite its name, this subcomponent and its Builder are typed to RingtoneListFragment.
 */
public interface RingtoneFragmentSubcomponent extends b_2<RingtoneListFragment> {
    interface Builder extends b_2.a<RingtoneListFragment> {
    }
}
