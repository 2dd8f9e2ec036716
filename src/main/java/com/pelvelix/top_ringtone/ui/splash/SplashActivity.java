/*
 * Runs the splash screen. It starts the ringtone import, initialises ads and loads an
 * interstitial, then chooses the app language and opens HomeActivity. With a network connection,
 * the move to HomeActivity waits until an app-open ad is dismissed or fails to load. Without one,
 * it happens at once. Each of the three paths reads the same saved language flags before starting
 * HomeActivity and finishing this activity.
 */
package com.pelvelix.top_ringtone.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dodo.controlad.admob.AdCallback;
import com.dodo.controlad.admob.AppOpenManager;
import com.dodo.controlad.admob.InterstitialManager;
import com.dodo.controlad.admob.setup.AdsInitializer;
import com.pelvelix.top_ringtone.R;
import com.pelvelix.top_ringtone.databinding.SingleImageBinding;
import com.pelvelix.top_ringtone.ui.base.BaseActivity;
import com.pelvelix.top_ringtone.ui.home.HomeActivity;
import com.pelvelix.top_ringtone.util.LocaleHelper;

public class SplashActivity extends BaseActivity<SingleImageBinding, SplashViewModel> {




    /**
     * An empty code leaves the current locale unchanged.
     */
    private void setLanguage(String lang) {
        if (!lang.isEmpty()) {
            LocaleHelper.setLocale(this, lang);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    /**
     * Counts the device as online only when an active network exists and reports itself connected.
     * A missing ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        } else {
            return false;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and fullscreen flags are set before super.onCreate, because
        // requestWindowFeature must run before any content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The import is only started here; nothing below waits for its result before leaving the
        // splash screen.
        viewModel.importRingtones(this);
        AdsInitializer.init(this);
        InterstitialManager.instance.load(this, getString(R.string.admob_interstital_id));




        // When offline, the app-open ad is skipped and HomeActivity opens straight away.
        if (isNetworkAvailable(this)) {
            AppOpenManager mAppOpenManager = new AppOpenManager(getApplication());
            mAppOpenManager.loadAndShow(getString(R.string.admob_ads_open_id),new AdCallback() {
                @Override
                public void onAdShowed() {
                }
                @Override
                public void onAdDismissed() {
                    // ENGLISH equal to 1 selects "en". Otherwise VIETNAMESE equal to 2 selects
                    // "vi". With both at their default of 0, or any other values, the locale is
                    // left as it is.
                    SharedPreferences sharedPreferences = getSharedPreferences("SharedPreferences_font", MODE_PRIVATE);
                    int englishValue = sharedPreferences.getInt("ENGLISH", 0);

                    if (englishValue == 1) {
                        setLanguage("en");
                    } else {
                        int vietnameseValue = sharedPreferences.getInt("VIETNAMESE", 0);
                        if (vietnameseValue == 2) {
                            setLanguage("vi");

                        }
                    }
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    // Finishing removes the splash screen from the back stack, so Back from
                    // HomeActivity does not return here.
                    finish();
                }

                @Override
                public void onAdFailed() {
                    // A failed ad takes the same language and navigation steps as a dismissed one,
                    // so the user still reaches HomeActivity.
                    SharedPreferences sharedPreferences = getSharedPreferences("SharedPreferences_font", MODE_PRIVATE);
                    int englishValue = sharedPreferences.getInt("ENGLISH", 0);

                    if (englishValue == 1) {
                        setLanguage("en");
                    } else {
                        int vietnameseValue = sharedPreferences.getInt("VIETNAMESE", 0);
                        if (vietnameseValue == 2) {
                            setLanguage("vi");

                        }
                    }
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        } else {


            // Same language selection as the ad callbacks: ENGLISH 1 gives "en", otherwise
            // VIETNAMESE 2 gives "vi".
            SharedPreferences sharedPreferences = getSharedPreferences("SharedPreferences_font", MODE_PRIVATE);
            int englishValue = sharedPreferences.getInt("ENGLISH", 0);

            if (englishValue == 1) {
                setLanguage("en");
            } else {
                int vietnameseValue = sharedPreferences.getInt("VIETNAMESE", 0);
                if (vietnameseValue == 2) {
                    setLanguage("vi");

                }
            }


            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }






}
