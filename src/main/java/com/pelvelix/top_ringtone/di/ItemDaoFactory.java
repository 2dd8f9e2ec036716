package com.pelvelix.top_ringtone.di;

import com.pelvelix.top_ringtone.data.local.db.AppDatabase;
import com.pelvelix.top_ringtone.data.local.db.ItemDao;

import f.b.d_2;
import f.b.h_2;

/**
 * Each get() asks the provider's database for its DAO. Caching, if any, comes from the database,
 * not from this factory.
 */
public final class ItemDaoFactory implements d_2<ItemDao> {
  private final h.a.a<AppDatabase> databaseProvider;

  public ItemDaoFactory(h.a.a<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemDao get() {
    return createItemDao(databaseProvider.get());
  }

  public static ItemDaoFactory create(h.a.a<AppDatabase> databaseProvider) {
    return new ItemDaoFactory(databaseProvider);
  }

  /**
   * For AppDatabase_Impl, repeated calls on the same database return the same DAO.
   */
  public static ItemDao createItemDao(AppDatabase database) {
    return h_2.e(DatabaseModule.provideItemDao(database));
  }
}
