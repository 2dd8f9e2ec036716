/*
 * Application class that builds the Dagger component with this instance as the application, and
 * installs MultiDex support when the base context is attached.
 */
package com.pelvelix.top_ringtone.common;

import android.content.Context;

import com.pelvelix.top_ringtone.component.AppComponent;
import com.pelvelix.top_ringtone.component.DaggerAppComponent;

import androidx.multidex.MultiDex;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

public class App extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        return builder.build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context to
        // load secondary dex files.
        MultiDex.install(this);
    }
}
