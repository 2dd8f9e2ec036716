/*
 * Declares the root injector for App, and a builder that takes the App instance before build()
 * creates the component.
 */
package com.pelvelix.top_ringtone.component;

import com.pelvelix.top_ringtone.common.App;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<App> {
    interface Builder {
        Builder application(App application);

        AppComponent build();
    }
}
