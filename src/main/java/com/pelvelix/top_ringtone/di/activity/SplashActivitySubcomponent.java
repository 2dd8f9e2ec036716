package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.splash.SplashActivity;

import f.a.b_2;

/**
 * Subcomponent for SplashActivity; its Builder is typed to the same activity.
 */
public interface SplashActivitySubcomponent extends b_2<SplashActivity> {
    interface Builder extends b_2.a<SplashActivity> {
    }
}
