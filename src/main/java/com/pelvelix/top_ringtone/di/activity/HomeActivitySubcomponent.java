package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.HomeActivity;

import f.a.b_2;

/**
 * Subcomponent for HomeActivity; its Builder is typed to the same activity.
 */
public interface HomeActivitySubcomponent extends b_2<HomeActivity> {
    interface Builder extends b_2.a<HomeActivity> {
    }
}
