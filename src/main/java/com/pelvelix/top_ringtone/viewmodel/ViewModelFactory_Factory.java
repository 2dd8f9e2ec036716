/*
 * Builds a ViewModelFactory from a provider of the class-to-provider map. Each get() reads the map
 * again and makes a new factory, so one shared instance depends on the caller wrapping it, as
 * DaggerAppComponent does with DoubleCheck.
 */
package com.pelvelix.top_ringtone.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider;

    public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    public static ViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorProvider) {
        return new ViewModelFactory_Factory(creatorProvider);
    }

    @Override
    public ViewModelFactory get() {
        return new ViewModelFactory(creatorProvider.get());
    }
}
