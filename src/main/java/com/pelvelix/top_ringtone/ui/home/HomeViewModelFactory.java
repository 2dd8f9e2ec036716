package com.pelvelix.top_ringtone.ui.home;

import com.pelvelix.top_ringtone.repository.DataRepository;

import f.b.d_2;

/**
 * get() asks the provider each time, so every HomeViewModel takes whatever repository the provider
 * returns at that moment.
 */
public final class HomeViewModelFactory implements d_2<HomeViewModel> {
    private final h.a.a<DataRepository> dataRepositoryProvider;

    public HomeViewModelFactory(h.a.a<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        return newInstance(this.dataRepositoryProvider.get());
    }

    public static HomeViewModelFactory create(h.a.a<DataRepository> dataRepositoryProvider) {
        return new HomeViewModelFactory(dataRepositoryProvider);
    }

    /**
     * Lets callers build the view model directly from a repository, without a provider.
     */
    public static HomeViewModel newInstance(DataRepository dataRepository) {
        return new HomeViewModel(dataRepository);
    }
}
