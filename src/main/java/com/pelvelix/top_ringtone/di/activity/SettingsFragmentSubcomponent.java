package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.category.CategoryFragment;

import f.a.b_2;

/**
 * Despite its name, this subcomponent and its Builder are typed to CategoryFragment.
 */
public interface SettingsFragmentSubcomponent extends b_2<CategoryFragment> {
    interface Builder extends b_2.a<CategoryFragment> {
    }
}
