package com.pelvelix.top_ringtone.di;

import com.pelvelix.top_ringtone.common.App;
import com.pelvelix.top_ringtone.data.local.db.AppDatabase;

import f.b.d_2;
import f.b.h_2;

/**
 * Each get() builds a new database through DatabaseModule, because this factory keeps no instance
 * of its own.
 */
public final class AppDatabaseFactory implements d_2<AppDatabase> {
  private final h.a.a<App> appProvider;

  public AppDatabaseFactory(h.a.a<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return createDatabase(appProvider.get());
  }

  public static AppDatabaseFactory create(h.a.a<App> appProvider) {
    return new AppDatabaseFactory(appProvider);
  }

  /**
   * Used by get(); callers that need one shared database must keep the returned instance
   * themselves.
   */
  public static AppDatabase createDatabase(App app) {
    return h_2.e(DatabaseModule.provideAppDatabase(app));
  }
}
