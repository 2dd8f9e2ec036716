package com.pelvelix.top_ringtone.ui.home.category;

import com.pelvelix.top_ringtone.repository.DataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() pulls a repository from the provider and builds a new CategoryViewModel. Instances
 * are not shared.
 */
public final class CategoryViewModelFactory implements Factory<CategoryViewModel> {
  private final Provider<DataRepository> provider;

  public CategoryViewModelFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CategoryViewModel get() {
    // Each call asks the provider again, so whether repositories are shared depends on the
    // provider's scope.
    return newInstance(provider.get());
  }

  public static CategoryViewModelFactory create(Provider<DataRepository> provider) {
    return new CategoryViewModelFactory(provider);
  }

  /**
   * Builds without a provider, for callers that already hold a repository.
   */
  public static CategoryViewModel newInstance(DataRepository repository) {
    return new CategoryViewModel(repository);
  }
}
