package com.pelvelix.top_ringtone.ui.splash;

import com.pelvelix.top_ringtone.repository.DataRepository;
import f.b.d_2;

/**
 * Holds a provider rather than a repository, so get() asks repositoryProvider for a repository
 * each time it builds a new SplashViewModel.
 */
public final class SplashViewModelFactory implements d_2<SplashViewModel> {
  private final h.a.a<DataRepository> repositoryProvider;

  public SplashViewModelFactory(h.a.a<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SplashViewModelFactory create(h.a.a<DataRepository> repositoryProvider) {
    return new SplashViewModelFactory(repositoryProvider);
  }

  public static SplashViewModel newInstance(DataRepository repository) {
    return new SplashViewModel(repository);
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
