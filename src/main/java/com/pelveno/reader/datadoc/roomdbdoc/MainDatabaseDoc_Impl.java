/*
 * Opens the SQLite database that holds two tables with the same seven columns. createOpenHelper
 * wraps a RoomOpenHelper delegate in a helper from the configured factory. On first open the
 * delegate creates the tables and records the identity hash. On later opens it checks each table's
 * real shape against the expected columns. Once open, it stores the database, starts invalidation
 * tracking and runs any registered callbacks in order. createInvalidationTracker names the same
 * two tables, so observers hear of writes to either. clearAllTables empties both tables in one
 * transaction and then compacts the file. myDao builds one DAO lazily and hands the same instance
 * to every caller.
 */
package com.pelveno.reader.datadoc.roomdbdoc;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the recent and bookmark tables, as room-compiler 2.3.0 would generate it for
 * MainDatabaseDoc. The CREATE statements and the column lists of onValidateSchema must follow the
 * fields of RecentModelDoc and BookmarkModelDoc; a schema change needs a new identity hash.
 */
public final class MainDatabaseDoc_Impl extends MainDatabaseDoc {
    /**
     * Volatile so that myDao's unlocked first read sees a DAO that another thread has fully built,
     * not a half-published reference.
     */
    private volatile DatabaseDao _databaseDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version; RoomOpenHelper weighs it and the two hashes
        // passed after the delegate against what the file records to choose between creating,
        // migrating and validating.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both tables get the same layout: an autoincrement id key plus six NOT NULL
                // columns, so every field of a row must be non-null on insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentModelDoc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `realPath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `fileUri` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkModelDoc` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `realPath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `fileUri` TEXT NOT NULL)");
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                // INSERT OR REPLACE on a fixed row keeps a single identity row, so a later open
                // can tell whether the file was made for this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b3c2f4d8a1e6f0b9c7d5e3a1f2b4c6d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when a destructive migration is allowed: both tables are dropped, then each
                // registered callback hears onDestructiveMigration with the same database.
                _db.execSQL("DROP TABLE IF EXISTS `RecentModelDoc`");
                _db.execSQL("DROP TABLE IF EXISTS `BookmarkModelDoc`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and tracking started before the user callbacks run, so a
                // callback that queries through Room finds it ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Both tables are checked against the same expected columns; the map is rebuilt
                // for each table. The loop returns at the first mismatch, so a bad RecentModelDoc
                // hides any problem in BookmarkModelDoc.
                for (String _table : new String[]{"RecentModelDoc", "BookmarkModelDoc"}) {
                    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
                    // Primary-key position 1 marks id as the only key column; 0 on the others
                    // means they are not part of the key.
                    _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("realPath", new TableInfo.Column("realPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    _columns.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                    final TableInfo _info = new TableInfo(_table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    final TableInfo _existing = TableInfo.read(_db, _table);
                    // TableInfo equality covers the table name, columns, foreign keys and indices;
                    // on a mismatch the result carries both the expected and the found shape for
                    // the error.
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, _table + "(com.pelveno.reader.datadoc.roomdbdoc." + _table + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b3c2f4d8a1e6f0b9c7d5e3a1f2b4c6d", "9e1d7c5b3a2f4e6d8c0b1a3f5e7d9c2b");
        // Only context, file name and callback are set; the factory in the configuration decides
        // which helper implementation opens the file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The shadow-table and view maps are empty because neither table is virtual and no view
        // reads them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentModelDoc", "BookmarkModelDoc");
    }

    @Override
    public void clearAllTables() {
        // Throws when run on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `RecentModelDoc`");
            _db.execSQL("DELETE FROM `BookmarkModelDoc`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so it runs even when a delete throws: it checkpoints the WAL into the
            // main file. VACUUM follows only when no outer transaction is still open, since SQLite
            // refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by DAO class so Room can check, when the database is built, that every converter
        // the DAO needs was supplied.
        _typeConvertersMap.put(DatabaseDao.class, DatabaseDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DatabaseDao myDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside the lock stops two racing threads from each building one.
        if (_databaseDao != null) {
            return _databaseDao;
        }
        synchronized (this) {
            if (_databaseDao == null) {
                _databaseDao = new DatabaseDao_Impl(this);
            }
            return _databaseDao;
        }
    }
}
