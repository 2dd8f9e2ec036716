package com.pelvelix.top_ringtone.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.r.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation at schema version 1, with both tables checked against their expected column
 * layout when the database opens.
 */
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ItemDao itemDao;

  @Override
  protected c.q.a.c_2 f(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(c.q.a.b_2 _db) {
        // The column names, types and NOT NULL flags here must match the checks in g(), or
        // validation fails on open.
        _db.l("CREATE TABLE IF NOT EXISTS `ItemsRingtone` (`itemID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `ringtoneName` TEXT, `duration` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `fileName` TEXT, `favourite` INTEGER NOT NULL)");
        _db.l("CREATE TABLE IF NOT EXISTS `ItemCategory` (`category_id` INTEGER NOT NULL, `category_name_vi` TEXT, `category_name_en` TEXT, `image_name` TEXT, `category_size` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash; it must equal the first hash passed to RoomOpenHelper
        // below.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f851dedf0149f9429a11387151979f76')");
      }

      @Override
      public void b(c.q.a.b_2 _db) {
        // Drops both tables, so every stored ringtone and category row is lost.
        _db.l("DROP TABLE IF EXISTS `ItemsRingtone`");
        _db.l("DROP TABLE IF EXISTS `ItemCategory`");
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(c.q.a.b_2 _db) {
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(c.q.a.b_2 _db) {
        // The handle is stored before m(_db) and the callbacks run, so they see the open database.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.m(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(c.q.a.b_2 _db) {
      }

      @Override
      public void f(c.q.a.b_2 _db) {
        androidx.room.r.c_2.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(c.q.a.b_2 _db) {
        // The expected layout is compared with what is on disk. The first table that differs fails
        // the open, and its error text shows the expected and found layouts.
        final HashMap<String, f_2.a> _columnsItemsRingtone = new HashMap<String, f_2.a>(7);
        // itemID and category_id are the only primary-key columns, each at key position 1.
        _columnsItemsRingtone.put("itemID", new f_2.a("itemID", "INTEGER", true, 1, null, 1));
        _columnsItemsRingtone.put("id", new f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsItemsRingtone.put("ringtoneName", new f_2.a("ringtoneName", "TEXT", false, 0, null, 1));
        _columnsItemsRingtone.put("duration", new f_2.a("duration", "INTEGER", true, 0, null, 1));
        _columnsItemsRingtone.put("categoryId", new f_2.a("categoryId", "INTEGER", true, 0, null, 1));
        _columnsItemsRingtone.put("fileName", new f_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsItemsRingtone.put("favourite", new f_2.a("favourite", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysItemsRingtone = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesItemsRingtone = new HashSet<f_2.d_2>(0);
        final f_2 _infoItemsRingtone = new f_2("ItemsRingtone", _columnsItemsRingtone, _foreignKeysItemsRingtone, _indicesItemsRingtone);
        final f_2 _existingItemsRingtone = f_2.a(_db, "ItemsRingtone");
        if (! _infoItemsRingtone.equals(_existingItemsRingtone)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemsRingtone(com.pelvelix.top_ringtone.data.model.ItemsRingtone).\n"
                  + " Expected:\n" + _infoItemsRingtone + "\n"
                  + " Found:\n" + _existingItemsRingtone);
        }
        // Checked only after ItemsRingtone has matched.
        final HashMap<String, f_2.a> _columnsItemCategory = new HashMap<String, f_2.a>(5);
        _columnsItemCategory.put("category_id", new f_2.a("category_id", "INTEGER", true, 1, null, 1));
        _columnsItemCategory.put("category_name_vi", new f_2.a("category_name_vi", "TEXT", false, 0, null, 1));
        _columnsItemCategory.put("category_name_en", new f_2.a("category_name_en", "TEXT", false, 0, null, 1));
        _columnsItemCategory.put("image_name", new f_2.a("image_name", "TEXT", false, 0, null, 1));
        _columnsItemCategory.put("category_size", new f_2.a("category_size", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysItemCategory = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesItemCategory = new HashSet<f_2.d_2>(0);
        final f_2 _infoItemCategory = new f_2("ItemCategory", _columnsItemCategory, _foreignKeysItemCategory, _indicesItemCategory);
        final f_2 _existingItemCategory = f_2.a(_db, "ItemCategory");
        if (! _infoItemCategory.equals(_existingItemCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemCategory(com.pelvelix.top_ringtone.data.model.ItemCategory).\n"
                  + " Expected:\n" + _infoItemCategory + "\n"
                  + " Found:\n" + _existingItemCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f851dedf0149f9429a11387151979f76", "b5334650e7b3cccc9f7e1e5f21f3063f");
    final c.q.a.c_2.b_2.a _sqliteConfigBuilder = c.q.a.c_2.b_2.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final c.q.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final c.q.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; changes to any other table notify no observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ItemsRingtone","ItemCategory");
  }

  @Override
  public ItemDao getItemDao() {
    // Double-checked locking on a volatile field: concurrent callers end up with a single
    // RingtoneDaoImpl for this database.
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
