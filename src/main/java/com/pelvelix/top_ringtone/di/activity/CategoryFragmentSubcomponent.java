package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.search.SearchFragment;

import f.a.b_2;

/**
 * Despite its name, this subcomponent and its Builder are typed to SearchFragment.
 */
public interface CategoryFragmentSubcomponent extends b_2<SearchFragment> {
    interface Builder extends b_2.a<SearchFragment> {
    }
}
