/*
 * Room database implementation backed by one SQLite table, user_select_store_database, which also
 * hands out a lazily created DAO for that table. createOpenHelper wraps a RoomOpenHelper delegate
 * for schema version 1. The delegate builds the tables, drops them on destructive migration,
 * checks the on-disk columns against the expected set, and starts the invalidation tracker when
 * the database opens. createInvalidationTracker watches the same table so observers learn of
 * changes. clearAllTables empties the table in a transaction, then checkpoints the log and
 * vacuums.
 */
package com.bravinex.cyhshop.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravinex.cyhshop.db.dao.UserSelectStoreDao;
import com.bravinex.cyhshop.db.dao.UserSelectStoreDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MallDB_Impl extends MallDB {
    /**
     * volatile, so the double-checked creation in getUserSelectStoreDao makes a fully built DAO
     * visible to other threads.
     */
    private volatile UserSelectStoreDao _userSelectStoreDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the schema version. The first hash passed after the delegate equals the
        // value stored in room_master_table below, which is how RoomOpenHelper detects that a
        // file's schema differs from this code's.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // All six columns are NOT NULL and uid is the only primary key. The check in onValidateSchema
                // expects exactly this shape.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_select_store_database` (`uid` TEXT NOT NULL, `selectShopId` TEXT NOT NULL, `shopName` TEXT NOT NULL, `warehouseId` TEXT NOT NULL, `businessAreaId` TEXT NOT NULL, `auditStatus` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // room_master_table keeps one row, id 42, holding the identity hash. INSERT OR
                // REPLACE overwrites that row rather than adding a second one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebe2f9182158f86302602e681b9cf769')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the table is dropped, each registered callback is told through
                // onDestructiveMigration, in list order.
                _db.execSQL("DROP TABLE IF EXISTS `user_select_store_database`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The null check lets database creation proceed when no callback list exists.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database field is set before internalInitInvalidationTracker and the callbacks run, so they can already
                // reach it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps change tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected table shape. Each Column gives the name, SQL type, NOT NULL
                // flag and primary-key position: 1 for uid and 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsUserSelectStoreDatabase = new HashMap<String, TableInfo.Column>(6);
                _columnsUserSelectStoreDatabase.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSelectStoreDatabase.put("selectShopId", new TableInfo.Column("selectShopId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSelectStoreDatabase.put("shopName", new TableInfo.Column("shopName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSelectStoreDatabase.put("warehouseId", new TableInfo.Column("warehouseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSelectStoreDatabase.put("businessAreaId", new TableInfo.Column("businessAreaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSelectStoreDatabase.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSelectStoreDatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSelectStoreDatabase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSelectStoreDatabase = new TableInfo("user_select_store_database", _columnsUserSelectStoreDatabase, _foreignKeysUserSelectStoreDatabase, _indicesUserSelectStoreDatabase);
                // TableInfo.read inspects the table actually present in the file. equals compares
                // columns, foreign keys and indices, and this schema expects no foreign keys and
                // no indices.
                final TableInfo _existingUserSelectStoreDatabase = TableInfo.read(_db, "user_select_store_database");
                if (!_infoUserSelectStoreDatabase.equals(_existingUserSelectStoreDatabase)) {
                    // A failed check carries both descriptions. For example, a file whose shopName
                    // column allowed NULL would fail here.
                    return new RoomOpenHelper.ValidationResult(false, "user_select_store_database(com.bravinex.cyhshop.db.entity.UserSelectStore).\n"
                            + " Expected:\n" + _infoUserSelectStoreDatabase + "\n"
                            + " Found:\n" + _existingUserSelectStoreDatabase);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ebe2f9182158f86302602e681b9cf769", "d3ec4d0edf0f10ebe8378852080f137e");
        // The configured factory builds the helper with the database name and the callback above,
        // so opening the file drives create, migrate, validate and open through that delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so only the
        // named table is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_select_store_database");
    }

    @Override
    public void clearAllTables() {
        // The delete runs between super.beginTransaction() and super.setTransactionSuccessful(). super.endTransaction() sits in finally so it runs
        // even when the delete throws.
        super.assertNotMainThread();
        // The thread assertion above matters because the delete, the checkpoint and VACUUM all
        // block on disk I/O.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_select_store_database`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the write-ahead log back into the main file before VACUUM
            // rebuilds it. The cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when clearAllTables is called from inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the type converters it needs; this DAO needs none.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserSelectStoreDao.class, UserSelectStoreDao_Impl.emptyClassList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because the database declares no auto-migrations, which matches the empty list
        // returned below.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public UserSelectStoreDao getUserSelectStoreDao() {
        // This is the fast path without a lock. The synchronized block re-checks the field, so
        // concurrent first calls still create only one DAO.
        if (_userSelectStoreDao != null) {
            return _userSelectStoreDao;
        } else {
            synchronized(this) {
                if(_userSelectStoreDao == null) {
                    _userSelectStoreDao = new UserSelectStoreDao_Impl(this);
                }
                return _userSelectStoreDao;
            }
        }
    }
}
