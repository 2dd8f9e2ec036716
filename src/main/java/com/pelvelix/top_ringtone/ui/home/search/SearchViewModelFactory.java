/*
 * Dagger factory that produces a SearchViewModel from a provided DataRepository; each get()
 * fetches a repository from the provider and constructs a new view model.
 */
package com.pelvelix.top_ringtone.ui.home.search;

import com.pelvelix.top_ringtone.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private final Provider<DataRepository> provider;

  public SearchViewModelFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(provider.get());
  }

  public static SearchViewModelFactory create(Provider<DataRepository> provider) {
    return new SearchViewModelFactory(provider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static SearchViewModel newInstance(DataRepository repository) {
    return new SearchViewModel(repository);
  }
}
