/*
 * Dagger factory for the ItemDao. get() first obtains the AppDatabase from its provider and then
 * returns DatabaseModule.provideItemDao applied to it, so the DAO always belongs to whichever
 * database that provider yields; checkNotNullFromProvides throws rather than returning null.
 */
package com.pelvelix.top_ringtone.di;

import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemDaoFactory implements Factory<ItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public ItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemDao get() {
    return createItemDao(databaseProvider.get());
  }

  public static ItemDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new ItemDaoFactory(databaseProvider);
  }

  public static ItemDao createItemDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideItemDao(database));
  }
}
