/*
 * Supplies DataRepository instances for Dagger: get asks the AppDatabase provider for a database
 * and hands it to newInstance, which calls the repository constructor.
 */
package com.pelvelix.top_ringtone.repository;

import com.pelvelix.top_ringtone.data.local.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RingtoneRepositoryFactory implements Factory<DataRepository> {
  private final Provider<AppDatabase> provider;

  public RingtoneRepositoryFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  @Override
  public DataRepository get() {
    return newInstance(provider.get());
  }

  public static RingtoneRepositoryFactory create(Provider<AppDatabase> provider) {
    return new RingtoneRepositoryFactory(provider);
  }

  public static DataRepository newInstance(AppDatabase database) {
    return new DataRepository(database);
  }
}
