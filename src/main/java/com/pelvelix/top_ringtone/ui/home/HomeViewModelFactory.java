/*
 * A Dagger-style factory that builds a HomeViewModel from a DataRepository provider. get() asks
 * the provider for a repository on every call and wraps it in a new view model. newInstance serves
 * callers that already hold a repository.
 */
package com.pelvelix.top_ringtone.ui.home;

import com.pelvelix.top_ringtone.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<DataRepository> dataRepositoryProvider;

    public HomeViewModelFactory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        return newInstance(this.dataRepositoryProvider.get());
    }

    public static HomeViewModelFactory create(Provider<DataRepository> dataRepositoryProvider) {
        return new HomeViewModelFactory(dataRepositoryProvider);
    }

    public static HomeViewModel newInstance(DataRepository dataRepository) {
        return new HomeViewModel(dataRepository);
    }
}
