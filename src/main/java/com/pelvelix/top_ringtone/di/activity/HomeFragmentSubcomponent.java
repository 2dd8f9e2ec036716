package com.pelvelix.top_ringtone.di.activity;

import com.pelvelix.top_ringtone.ui.home.download.DownloadFragment;

import f.a.b_2;

/**
 * Despite its name, this subcomponent and its Builder are typed to DownloadFragment.
 */
public interface HomeFragmentSubcomponent extends b_2<DownloadFragment> {
    interface Builder extends b_2.a<DownloadFragment> {
    }
}
