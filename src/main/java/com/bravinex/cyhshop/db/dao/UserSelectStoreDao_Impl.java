/*
 * Stores and reads the user's selected store in the Room table user_select_store_database through
 * hand-written statements. The constructor builds the SQL objects once, and the methods share them
 * across calls. Every write runs inside its own transaction: insert hands the whole varargs batch
 * to insertionAdapter, while deleteByUid and updateSelectShopId borrow a compiled statement with
 * acquire(), bind it, run it and give it back with release(). findByUid takes a pooled query, maps
 * at most one cursor row into a UserSelectStore and returns null when nothing matches.
 */
package com.bravinex.cyhshop.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravinex.cyhshop.db.entity.UserSelectStore;

import java.util.Collections;
import java.util.List;

/**
 * Each method takes the database passed to the constructor, so every DAO built on the same
 * RoomDatabase writes to the same table.
 */
public final class UserSelectStoreDao_Impl implements UserSelectStoreDao {
  private final RoomDatabase database;

  /**
   * SharedSQLiteStatement compiles its query once and hands the same statement out through
   * acquire(), so each caller must call release() before the statement can be reused.
   */
  private final SharedSQLiteStatement updateShopStatement;

  private final SharedSQLiteStatement deleteStatement;

  /**
   * Maps one UserSelectStore onto the six placeholders of the INSERT query; insert uses it for
   * every element of its varargs array.
   */
  private final EntityInsertionAdapter<UserSelectStore> insertionAdapter;

  public UserSelectStoreDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserSelectStore>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind(): uid is 1 and auditStatus is 6.
        // OR REPLACE makes a row that conflicts on a unique key replace the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `user_select_store_database` (`uid`,`selectShopId`,`shopName`,`warehouseId`,`businessAreaId`,`auditStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSelectStore value) {
        // Each nullable String field binds SQL NULL when absent, because bindString does not take
        // null.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getSelectShopId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSelectShopId());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShopName());
        }
        if (value.getWarehouseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWarehouseId());
        }
        if (value.getBusinessAreaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessAreaId());
        }
        // auditStatus is a primitive int, so it needs no null branch and is always bound as a
        // number.
        stmt.bindLong(6, value.getAuditStatus());
      }
    };
    this.updateShopStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_select_store_database SET selectShopId = ? WHERE uid= ?";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_select_store_database WHERE uid= ?";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list, so a caller cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserSelectStore... shops) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    // The whole varargs batch runs inside one try. setTransactionSuccessful() is reached only if every
    // row was written, and endTransaction() in finally runs either way.
    try {
      // With zero arguments the adapter writes nothing, and the empty transaction still commits.
      insertionAdapter.insert(shops);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByUid(String uid) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // A null uid binds NULL, and in SQL "uid = NULL" is never true, so the delete then removes no
    // rows.
    if (uid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uid);
    }
    database.beginTransaction();
    try {
      // The count of affected rows that executeUpdateDelete returns is ignored, so deleting a uid
      // that does not exist fails silently.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement taken from acquire() goes back through release() on success and on failure alike.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void updateSelectShopId(String uid, int shopId) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = updateShopStatement.acquire();
    // Binding follows the placeholder order of the SQL: shopId fills the SET slot (1) and uid the
    // WHERE slot (2). Swapping them would match rows by the shop id instead of the uid.
    _stmt.bindLong(1, shopId);
    if (uid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateShopStatement.release(_stmt);
    }
  }

  @Override
  public UserSelectStore findByUid(String uid) {
    final String _sql = "SELECT * from user_select_store_database WHERE uid == ? ";
    // Takes a pooled query with one argument slot; release() in the finally block hands it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    database.assertNotSuspendingTransaction();
    // The two last arguments mean the cursor is used as returned, with no copy and no cancellation
    // signal.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up once by name before any row is read, and
      // getColumnIndexOrThrow throws if the table has lost a column, so a schema mismatch fails
      // here.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSelectShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectShopId");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "warehouseId");
      final int _cursorIndexOfBusinessAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAreaId");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final UserSelectStore _result;
      // Only the first row is mapped. An empty result returns null, and if several rows share a
      // uid the others are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpSelectShopId;
        if (_cursor.isNull(_cursorIndexOfSelectShopId)) {
          _tmpSelectShopId = null;
        } else {
          _tmpSelectShopId = _cursor.getString(_cursorIndexOfSelectShopId);
        }
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        final String _tmpWarehouseId;
        if (_cursor.isNull(_cursorIndexOfWarehouseId)) {
          _tmpWarehouseId = null;
        } else {
          _tmpWarehouseId = _cursor.getString(_cursorIndexOfWarehouseId);
        }
        final String _tmpBusinessAreaId;
        if (_cursor.isNull(_cursorIndexOfBusinessAreaId)) {
          _tmpBusinessAreaId = null;
        } else {
          _tmpBusinessAreaId = _cursor.getString(_cursorIndexOfBusinessAreaId);
        }
        final int _tmpAuditStatus;
        // auditStatus is read with no isNull check, unlike the String columns.
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _result = new UserSelectStore(_tmpUid,_tmpSelectShopId,_tmpShopName,_tmpWarehouseId,_tmpBusinessAreaId,_tmpAuditStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before release() runs on the query, and both happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
