/*
 * Supplies four fixed pages and keeps a reference to each fragment it creates, so the activity can
 * pause or resume a page. Each hook calls into its stored fragment, so getItem must have run for
 * that position first, or the field is still null.
 */
package com.pelvelix.top_ringtone.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelvelix.top_ringtone.ui.home.category.CategoryFragment;
import com.pelvelix.top_ringtone.ui.home.download.DownloadFragment;
import com.pelvelix.top_ringtone.ui.home.search.SearchFragment;
import com.pelvelix.top_ringtone.ui.home.setting.SettingFragment;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private CategoryFragment newRingtonesFragment;
    private DownloadFragment downloadedFragment;
    private SearchFragment searchFragment;
    private SettingFragment settingFragment;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Matches the four navigation items: 0 new ringtones, 1 downloaded, 2 search, 3 settings.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        // Every call creates a fresh fragment and overwrites the stored field, so the hooks act on
        // the most recently created instance.
        switch (position) {
            case 0:
                newRingtonesFragment = new CategoryFragment();
                return newRingtonesFragment;
            case 1:
                downloadedFragment = new DownloadFragment();
                return downloadedFragment;

            case 2:
                searchFragment = new SearchFragment();
                return searchFragment;
            case 3:
                settingFragment = new SettingFragment();
                return settingFragment;
        }
        // Positions outside 0 to 3 yield null. getCount keeps the pager from asking for them.
        return null;
    }

    public void pauseNewRingtones() {
        newRingtonesFragment.pauseRingtoneFragment();

    }

    public void pauseDownloaded() {
        downloadedFragment.stopPlayback();
    }

    public void pauseSearch() {
        searchFragment.stopPlayback();
    }

    public void resumeDownloaded() {
        downloadedFragment.reloadData();
    }

    public void resumeNewRingtones() {
        newRingtonesFragment.resumeRingtoneFragment();
    }


    public void resumeSearch() {
        // Resuming search clears it instead of restoring earlier results.
        searchFragment.clearSearch();
    }
}
