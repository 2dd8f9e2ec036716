/*
 * Builds SplashViewModel instances for Dagger. The factory stores a DataRepository provider and,
 * on each get, asks that provider for a repository and hands it to a new SplashViewModel.
 */
package com.pelvelix.top_ringtone.ui.splash;

import com.pelvelix.top_ringtone.repository.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  public SplashViewModelFactory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SplashViewModelFactory create(Provider<DataRepository> repositoryProvider) {
    return new SplashViewModelFactory(repositoryProvider);
  }

  public static SplashViewModel newInstance(DataRepository repository) {
    return new SplashViewModel(repository);
  }

  @Override
  public SplashViewModel get() {
    // The repository is fetched from the provider at each call, so the provider decides whether
    // models share one repository.
    return newInstance(repositoryProvider.get());
  }
}
