/*
 * Dagger factory that builds a DownloadViewModel from a provided DataRepository. On every call,
 * get() asks the provider for a repository and constructs a new view model.
 */
package com.pelvelix.top_ringtone.ui.home.download;

import com.pelvelix.top_ringtone.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadViewModelFactory implements Factory<DownloadViewModel> {
  private final Provider<DataRepository> provider;

  public DownloadViewModelFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public DownloadViewModel get() {
    return newInstance(provider.get());
  }

  public static DownloadViewModelFactory create(Provider<DataRepository> provider) {
    return new DownloadViewModelFactory(provider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static DownloadViewModel newInstance(DataRepository repository) {
    return new DownloadViewModel(repository);
  }
}
