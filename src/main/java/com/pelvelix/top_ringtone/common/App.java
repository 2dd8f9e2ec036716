package com.pelvelix.top_ringtone.common;

import android.content.Context;

import com.pelvelix.top_ringtone.component.AppComponent;
import com.pelvelix.top_ringtone.component.DaggerAppComponent;

import f.a.b_2;
import f.a.c_2;

public class App extends c_2 {

    @Override
    protected b_2<? extends c_2> a() {
        // Builds the application component with this App passed in as the application.
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.application(this);
        return builder.build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached before this call receives the App.
        c.o.a.k(this);
    }
}
