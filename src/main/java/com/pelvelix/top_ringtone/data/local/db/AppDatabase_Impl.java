/*
 * Room's concrete database for two tables, ItemsRingtone and ItemCategory, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and opens those
 * tables, then hands it to the configured SQLite open helper factory. The invalidation tracker
 * watches the same two tables. getItemDao lazily builds one RingtoneDaoImpl shared through a
 * volatile field, and clearAllTables empties both tables in one transaction before checkpointing
 * and vacuuming.
 */
package com.pelvelix.top_ringtone.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first check in getItemDao sees a fully built instance published
   * by another thread.
   */
  private volatile ItemDao itemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; the two hash strings after the delegate are the identity hash,
    // which must equal the one written to room_master_table, and a legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must match the checks in onValidateSchema(), or
        // validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemsRingtone` (`itemID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `ringtoneName` TEXT, `duration` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `fileName` TEXT, `favourite` INTEGER NOT NULL)");
        // category_id is supplied by the caller rather than generated, unlike itemID in
        // ItemsRingtone, so two rows with the same category_id cannot coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemCategory` (`category_id` INTEGER NOT NULL, `category_name_vi` TEXT, `category_name_en` TEXT, `image_name` TEXT, `category_size` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which Room compares on later opens to detect a schema
        // that no longer matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f851dedf0149f9429a11387151979f76')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration: both tables are dropped first, and only then is each
        // registered callback told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `ItemsRingtone`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemCategory`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before internalInitInvalidationTracker(_db) and the callbacks run, so they see the open database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, NOT NULL flag and primary-key position (1 for the first
        // key column, 0 for a non-key column), followed by a default value (null for every column
        // here) and a source flag.
        final HashMap<String, TableInfo.Column> _columnsItemsRingtone = new HashMap<String, TableInfo.Column>(7);
        _columnsItemsRingtone.put("itemID", new TableInfo.Column("itemID", "INTEGER", true, 1, null, 1));
        _columnsItemsRingtone.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsItemsRingtone.put("ringtoneName", new TableInfo.Column("ringtoneName", "TEXT", false, 0, null, 1));
        _columnsItemsRingtone.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsItemsRingtone.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
        _columnsItemsRingtone.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsItemsRingtone.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemsRingtone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemsRingtone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemsRingtone = new TableInfo("ItemsRingtone", _columnsItemsRingtone, _foreignKeysItemsRingtone, _indicesItemsRingtone);
        final TableInfo _existingItemsRingtone = TableInfo.read(_db, "ItemsRingtone");
        // TableInfo.equals compares columns, foreign keys and indices. Any difference returns a
        // failed result with the expected and found schemas, and Room then refuses to open the
        // database.
        if (! _infoItemsRingtone.equals(_existingItemsRingtone)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsRingtone(com.pelvelix.top_ringtone.data.model.ItemsRingtone).\n"
                  + " Expected:\n" + _infoItemsRingtone + "\n"
                  + " Found:\n" + _existingItemsRingtone);
        }
        final HashMap<String, TableInfo.Column> _columnsItemCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsItemCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
        _columnsItemCategory.put("category_name_vi", new TableInfo.Column("category_name_vi", "TEXT", false, 0, null, 1));
        _columnsItemCategory.put("category_name_en", new TableInfo.Column("category_name_en", "TEXT", false, 0, null, 1));
        _columnsItemCategory.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0, null, 1));
        _columnsItemCategory.put("category_size", new TableInfo.Column("category_size", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemCategory = new TableInfo("ItemCategory", _columnsItemCategory, _foreignKeysItemCategory, _indicesItemCategory);
        final TableInfo _existingItemCategory = TableInfo.read(_db, "ItemCategory");
        if (! _infoItemCategory.equals(_existingItemCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemCategory(com.pelvelix.top_ringtone.data.model.ItemCategory).\n"
                  + " Expected:\n" + _infoItemCategory + "\n"
                  + " Found:\n" + _existingItemCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f851dedf0149f9429a11387151979f76", "b5334650e7b3cccc9f7e1e5f21f3063f");
    // The SQLite helper is built from the Room configuration's context and file name, with the
    // RoomOpenHelper as its callback, so create, open and upgrade events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty; only the two named
    // tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemsRingtone","ItemCategory");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ItemsRingtone`");
      _db.execSQL("DELETE FROM `ItemCategory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after the transaction ends, so a full WAL checkpoint happens whether
      // or not the deletes succeeded; the cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ItemDao getItemDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The re-check
    // inside synchronized stops two threads that both saw null from building two instances.
    if (itemDao != null) {
      return itemDao;
    } else {
      synchronized(this) {
        if(itemDao == null) {
          itemDao = new RingtoneDaoImpl(this);
        }
        return itemDao;
      }
    }
  }
}
