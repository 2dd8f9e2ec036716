/*
 * Maps Category and Ringtone objects to and from rows of ItemCategory and ItemsRingtone through
 * Room. The constructor compiles two insert adapters and one shared UPDATE statement against the
 * given database. Each write runs inside a transaction that is ended in a finally block. Each read
 * acquires a RoomSQLiteQuery, binds its arguments, walks a cursor and then closes the cursor and
 * releases the query. The three ringtone reads share queryRingtones, which expects an already
 * bound statement. Booleans are stored as 1 or 0, and every call first asserts it is not inside a
 * suspending transaction.
 */
package com.pelvelix.top_ringtone.data.local.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelvelix.top_ringtone.model.Category;
import com.pelvelix.top_ringtone.model.Ringtone;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

/**
 * Room-style {@link ItemDao} over the ItemsRingtone and ItemCategory tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtoneDaoImpl implements ItemDao {
  // Every statement and transaction below runs on this database, which the caller passes in.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<Ringtone> __insertionAdapterOfRingtone;

  // One compiled statement reused across calls; updateFavourite acquires it and must release it so
  // the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavourite;

  public RingtoneDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are filled in this column order by bind below, so the two lists
        // must change together.
        return "INSERT OR ABORT INTO `ItemCategory` (`category_id`,`category_name_vi`,`category_name_en`,`image_name`,`category_size`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a null name is written as SQL NULL through bindNull;
        // the same holds for the other strings.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEnglishName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnglishName());
        }
        if (value.getIconName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconName());
        }
        stmt.bindLong(5, value.getCount());
      }
    };
    this.__insertionAdapterOfRingtone = new EntityInsertionAdapter<Ringtone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ItemsRingtone` (`id`,`ringtoneName`,`duration`,`categoryId`,`fileName`,`favourite`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ringtone value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getCategory());
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        final int _tmp;
        // Stored as an integer: true becomes 1 and false becomes 0; queryRingtones turns any
        // nonzero value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfUpdateFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the favourite flag and placeholder 2 the ringtone id, matching the
        // bind order in updateFavourite.
        final String _query = "UPDATE ItemsRingtone SET favourite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCategories(final Category... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose key already exists makes INSERT OR ABORT throw; setTransactionSuccessful is
      // then skipped and endTransaction rolls back the whole batch, including rows inserted
      // earlier in it.
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when setTransactionSuccessful was reached, otherwise rolls back; being in
      // finally, it also runs when insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertRingtones(final Ringtone... ringtones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRingtone.insert(ringtones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavourite(final boolean favourite, final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is released in finally even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavourite.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = favourite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row changes nothing and raises no error; the affected-row count is
      // not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavourite.release(_stmt);
    }
  }

  @Override
  public List<Ringtone> getRingtonesByCategory(final int categoryId) {
    final String _sql = "SELECT * FROM ItemsRingtone WHERE categoryId = ? ORDER BY itemID";
    // The second argument is the number of bound arguments; indexes start at 1, so categoryId 3
    // fills the single ? with 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return queryRingtones(_statement);
  }

  @Override
  public List<Ringtone> getFavourites(final boolean favourite) {
    // favourite true binds 1 and false binds 0, the same encoding the insert adapter writes.
    final String _sql = "SELECT * FROM ItemsRingtone WHERE favourite = ? ORDER BY itemID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = favourite ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return queryRingtones(_statement);
  }

  @Override
  public List<Category> getAllCategories() {
    final String _sql = "SELECT * FROM ItemCategory ORDER BY category_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name and throw if a column is missing, so a schema
      // mismatch fails here instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_vi");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name_en");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "image_name");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_size");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpIconName;
        _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new Category(_tmpId,_tmpName,_tmpEnglishName,_tmpIconName,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the query to Room's pool, even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ringtone> getAllRingtones() {
    final String _sql = "SELECT * FROM ItemsRingtone ORDER BY itemID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryRingtones(_statement);
  }

  @Override
  public int countByCategory(final int categoryId) {
    final String _sql = "SELECT COUNT(*) FROM ItemsRingtone WHERE categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, giving 0; the else branch is a guard
      // for a cursor without rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the rows of ItemsRingtone that the statement selects, then releases the statement.
   */
  private List<Ringtone> queryRingtones(final RoomSQLiteQuery _statement) {
    // Takes ownership of the statement: whatever happens, it is released in the finally block
    // below.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtoneName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final List<Ringtone> _result = new ArrayList<Ringtone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ringtone _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero value is true, so a stored 1 reads back as true and a stored 0 as false.
        _tmpFavorite = _tmp != 0;
        // Arguments go in constructor order: id, name, duration, category, file name, favourite.
        _item = new Ringtone(_tmpId,_tmpName,_tmpDuration,_tmpCategory,_tmpFileName,_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
