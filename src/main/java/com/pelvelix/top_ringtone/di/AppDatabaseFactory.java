/*
 * Dagger factory that builds the AppDatabase. get() takes the App from its provider and passes it
 * to DatabaseModule.provideAppDatabase, so each call builds a new database;
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.pelvelix.top_ringtone.di;

import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<App> appProvider;

  public AppDatabaseFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return createDatabase(appProvider.get());
  }

  public static AppDatabaseFactory create(Provider<App> appProvider) {
    return new AppDatabaseFactory(appProvider);
  }

  public static AppDatabase createDatabase(App app) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideAppDatabase(app));
  }
}
