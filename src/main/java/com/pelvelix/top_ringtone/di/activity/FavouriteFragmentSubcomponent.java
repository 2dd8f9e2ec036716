package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.setting.SettingFragment;

import f.a.b_2;

/**
 * Despite its name, this subcomponent and its Builder are typed to SettingFragment.
 */
public interface FavouriteFragmentSubcomponent extends b_2<SettingFragment> {
    interface Builder extends b_2.a<SettingFragment> {
    }
}
