/*
 * Hosts a four-page ViewPager that is driven by a bottom navigation bar, with a blur view set up
 * over the content. A navigation tap moves the pager through selectTab. Before that, based on the
 * page being left, it calls pause and resume hooks on the pager adapter so that only the target
 * page's playback or data refresh runs. The page-change listener copies the shown page back into
 * the navigation's checked item. Back on any page except the first returns to page 0. On page 0,
 * back pops a single stacked fragment, shows a rating dialog, or finishes. The rated flag comes
 * from private shared preferences in onCreate and again in every onResume.
 */
package com.pelvelix.top_ringtone.ui.home;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.databinding.HomeActivityBinding;
import com.pelvelix.top_ringtone.ui.base.BaseActivity;
import com.pelvelix.top_ringtone.ui.home.adapter.HomePagerAdapter;

import androidx.viewpager.widget.ViewPager;

import company.librate.RateDialog;

import eightbitlab.com.blurview.RenderScriptBlur;

public class HomeActivity extends BaseActivity<HomeActivityBinding, HomeViewModel>
        implements BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Created in onCreate. Its pause and resume helpers reach into the page fragments, so those
     * pages must already have been created by the pager.
     */
    private HomePagerAdapter pagerAdapter;
    private SharedPreferences preferences;
    /**
     * Mirrors the "CHECK_RATE_APP" preference. While it is false, back on page 0 with no single
     * stacked fragment shows the rating dialog instead of finishing.
     */
    private boolean rateAppChecked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    /**
     * Only switches the page and title. Callers must pause the page being left and resume the
     * target themselves.
     */
    private void selectTab(int index, int titleId) {
        binding.viewPager.setCurrentItem(index);
        binding.titleText.setText(getResources().getString(titleId));
    }

    private void dimTabBackground() {
        // An alpha of 155 out of 255 leaves the pager background about 61% opaque.
        binding.viewPager.getBackground().setAlpha(155);
    }

    /**
     * contentView is inherited from BaseActivity. Using the window background as the frame-clear
     * drawable gives the blurred frame the window's background to start from. Auto-update re-blurs
     * as the content underneath changes.
     */
    private void setupBlur() {
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        binding.blurView.setupWith(contentView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(25f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true);
    }

    public boolean isRateAppChecked() {
        return rateAppChecked;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onNavigationItemSelected(MenuItem item) {
        // This is the page being left, read before selectTab changes it. It decides which page's
        // hook is paused.
        int position = binding.viewPager.getCurrentItem();
        switch (item.getItemId()) {
            // Leaving page 1 or 2 stops that page's playback, and then the new-ringtones page is
            // resumed. Re-selecting the shown item changes nothing but still returns true, so the
            // item stays checked.
            case R.id.home:
                if (position != 0) {
                    if (position == 1) {
                        pagerAdapter.pauseDownloaded();
                    } else if (position == 2) {
                        pagerAdapter.pauseSearch();
                    }
                    pagerAdapter.resumeNewRingtones();
                    selectTab(0, R.string.new_ringtones);
                }
                return true;

            case R.id.download:
                if (position != 1) {
                    if (position == 0) {
                        // A back-stack entry while on page 0 means a fragment sits over the first
                        // page. Only then is the new-ringtones page paused.
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            pagerAdapter.resumeDownloaded();
                            pagerAdapter.pauseNewRingtones();
                        } else {
                            pagerAdapter.resumeDownloaded();
                        }
                    } else if (position == 2) {
                        pagerAdapter.resumeDownloaded();
                        pagerAdapter.pauseSearch();
                    }
                    selectTab(1, R.string.downloaded);
                }
                return true;


            case R.id.search:
                if (position != 2) {
                    if (position == 0) {
                        // As with downloads, page 0 is paused only when a fragment is stacked over
                        // it.
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            pagerAdapter.pauseNewRingtones();
                        }
                    } else if (position == 1) {
                        pagerAdapter.pauseDownloaded();
                    }
                    pagerAdapter.resumeSearch();
                    selectTab(2, R.string.search);
                }
                return true;

            case R.id.setting:
                // Settings has no pause hook. Leaving page 0 with a stacked fragment runs
                // onBackPressed while the pager is still on page 0, so page 0's back handling
                // applies before the switch.
                if (position != 3) {
                    if (position == 1) {
                        pagerAdapter.pauseDownloaded();
                    } else if (position == 2) {
                        pagerAdapter.pauseSearch();
                    } else if (position == 0) {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            onBackPressed();
                        }
                    }
                    selectTab(3, R.string.setting);
                }
                return true;

        }
        // Unknown menu ids return false, so the tapped item is not shown as selected.
        return false;
    }


    @Override
    public void onBackPressed() {
        // For example, back on page 2 stops search playback and shows page 0 with the
        // new-ringtones title.
        int currentPos = binding.viewPager.getCurrentItem();
        if (currentPos == 0) {
            // With exactly one stacked entry, the default back handling pops it. Otherwise the
            // rating dialog is shown, or the activity finishes once the rating flag is set.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                super.onBackPressed();
            } else {
                if (!rateAppChecked) {
                    RateDialog dialog = new RateDialog(this, "support@mail.example", true);
                    dialog.show();
                } else {
                    finish();
                }
            }

        } else {
            if (currentPos == 1) {
                pagerAdapter.pauseDownloaded();
            } else if (currentPos == 2) {
                pagerAdapter.pauseSearch();
            }

            selectTab(0, R.string.new_ringtones);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preferences file is named after the app's package and read in private mode.
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        rateAppChecked = preferences.getBoolean("CHECK_RATE_APP", false);

        dimTabBackground();
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page alive around the current one, so the
        // adapter's stored fragments stay attached.
        binding.viewPager.setOffscreenPageLimit(4);
        // Swiping is turned off here. In this class, page changes go through selectTab.
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // keep the bottom navigation selection in sync with the shown page
                switch (position) {
                    case 0:
                        binding.navigation.getMenu().findItem(R.id.home).setChecked(true);
                        break;

                    case 1:
                        binding.navigation.getMenu().findItem(R.id.download).setChecked(true);
                        break;
                    case 2:
                        binding.navigation.getMenu().findItem(R.id.search).setChecked(true);
                        break;

                    case 3:
                        binding.navigation.getMenu().findItem(R.id.setting).setChecked(true);
                        break;

                }

            }
        });


        // Registered after the adapter is set, because the handler calls into pagerAdapter.
        binding.navigation.setOnNavigationItemSelectedListener(this);
        setupBlur();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so a change to the preference made while the activity was not in
        // front takes effect.
        this.rateAppChecked = preferences.getBoolean("CHECK_RATE_APP", false);
    }

}
