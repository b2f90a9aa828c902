/*
 * Stores and reads two lists of documents, recents and bookmarks, in SQLite through the Room
 * library, each row holding an id, file name, real path, size, modification time, MIME type and
 * URI. Every method first asserts it is not inside a suspending transaction and then runs one SQL
 * statement against the shared RoomDatabase. Writes are wrapped in a transaction, so a failure
 * rolls them back. Reads map each cursor row back into a model object. Each pooled statement or
 * query is acquired for one call and released in a finally block so it can be used again.
 */
package com.pelveno.reader.datadoc.roomdbdoc;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DatabaseDao with one database handle and five statement holders that are built once
 * in the constructor. Because the recent and bookmark tables have the same seven columns, each
 * pair of methods runs the same steps on a different table.
 */
public final class DatabaseDao_Impl implements DatabaseDao {
    /**
     * Database that every method queries and whose transactions wrap all writes.
     */
    private final RoomDatabase __db;
    /**
     * Reusable insert statement for the bookmark table, created in the constructor.
     */
    private final EntityInsertionAdapter<BookmarkModelDoc> __insertionAdapterOfBookmarkModelDoc;
    private final EntityInsertionAdapter<RecentModelDoc> __insertionAdapterOfRecentModelDoc;
    /**
     * Shared delete statement. acquire() hands it out and release() gives it back, so every
     * acquire must be paired with a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkByPath;
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecentByPath;

    public DatabaseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind indexes 1 to 7 must follow the column order in createQuery below. A nullable
        // string is bound as SQL NULL rather than passed to bindString.
        this.__insertionAdapterOfRecentModelDoc = new EntityInsertionAdapter<RecentModelDoc>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, RecentModelDoc value) {
                stmt.bindLong(1, value.getId());
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getRealPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRealPath());
                }
                // Size and modification time are primitive longs, so they are bound without a null
                // check.
                stmt.bindLong(4, value.getFileSize());
                stmt.bindLong(5, value.getDateModified());
                if (value.getMimeType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMimeType());
                }
                if (value.getFileUri() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileUri());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new model with id 0 does not store
                // the key 0 and the database can assign one. With OR ABORT, a constraint conflict
                // throws, and the surrounding transaction is never marked successful.
                return "INSERT OR ABORT INTO `RecentModelDoc` (`id`,`fileName`,`realPath`,`fileSize`,`dateModified`,`mimeType`,`fileUri`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfBookmarkModelDoc = new EntityInsertionAdapter<BookmarkModelDoc>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, BookmarkModelDoc value) {
                // Binds the same seven fields in the same order as the recent adapter, but for
                // BookmarkModelDoc.
                stmt.bindLong(1, value.getId());
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getRealPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRealPath());
                }
                stmt.bindLong(4, value.getFileSize());
                stmt.bindLong(5, value.getDateModified());
                if (value.getMimeType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMimeType());
                }
                if (value.getFileUri() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFileUri());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR ABORT INTO `BookmarkModelDoc` (`id`,`fileName`,`realPath`,`fileSize`,`dateModified`,`mimeType`,`fileUri`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteRecentByPath = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The placeholder is bound to the path on each call. In SQL, "realPath = NULL" is
                // never true, so a null path deletes no rows.
                return "DELETE FROM RecentModelDoc WHERE realPath=?";
            }
        };
        this.__preparedStmtOfDeleteBookmarkByPath = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM BookmarkModelDoc WHERE realPath=?";
            }
        };
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public long insertRecent(final RecentModelDoc recent) {
        // Makes the call fail when it is made from inside a suspending transaction, instead of
        // mixing blocking work into it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id of the inserted row. If the insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back.
            long _result = this.__insertionAdapterOfRecentModelDoc.insertAndReturnId(recent);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs whether or not the insert succeeded. It commits only when the transaction was
            // marked successful.
            this.__db.endTransaction();
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public long insertBookmark(final BookmarkModelDoc bookmark) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same sequence as insertRecent: the insert runs in its own transaction, and the new
            // row id is returned.
            long _result = this.__insertionAdapterOfBookmarkModelDoc.insertAndReturnId(bookmark);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public int deleteRecentByPath(final String filePath) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts. The finally block gives it back
        // whether the delete succeeds or throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteRecentByPath.acquire();
        if (filePath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filePath);
        }
        this.__db.beginTransaction();
        try {
            // Returns the number of rows removed. For example, two recents with the same realPath
            // both go and the result is 2. An unknown path gives 0.
            int result_deleteRecentByPath = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return result_deleteRecentByPath;
        } finally {
            this.__db.endTransaction();
            // Releasing after endTransaction lets the next caller reuse the same compiled
            // statement.
            this.__preparedStmtOfDeleteRecentByPath.release(_stmt);
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public int deleteBookmarkByPath(final String filePath) {
        this.__db.assertNotSuspendingTransaction();
        // Same acquire, bind, execute and release sequence as deleteRecentByPath, run against the
        // bookmark table.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBookmarkByPath.acquire();
        if (filePath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, filePath);
        }
        this.__db.beginTransaction();
        try {
            int result_deleteBookmarkByPath = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return result_deleteBookmarkByPath;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteBookmarkByPath.release(_stmt);
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public List<RecentModelDoc> getAllRecents() {
        // Declared outside the loop, but both branches below assign them on every row, so no value
        // carries over from the previous row.
        String _tmpFileName;
        String _tmpRealPath;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentModelDoc", 0);
        this.__db.assertNotSuspendingTransaction();
        // The query runs without a cancellation signal and without copying the cursor. The finally
        // block closes it and returns the pooled query.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws here, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "realPath");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
            int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
            int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
            // Pre-sizing uses the row count. An empty table yields an empty list, not null.
            List<RecentModelDoc> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Reset to null on each row, so they stay null unless the column holds a value.
                String _tmpMimeType = null;
                String _tmpFileUri = null;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = _cursor.getString(_cursorIndexOfRealPath);
                }
                // Size and time are read as longs without a null check, unlike the string columns.
                long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                long _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                if (!_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                if (!_cursor.isNull(_cursorIndexOfFileUri)) {
                    _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
                }
                // Builds each model with the constructor, in the order id, fileName, realPath,
                // size, date, MIME type and URI.
                _result.add(new RecentModelDoc(_tmpId, _tmpFileName, _tmpRealPath, _tmpFileSize, _tmpDateModified, _tmpMimeType, _tmpFileUri));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public List<BookmarkModelDoc> getAllBookmarks() {
        String _tmpFileName;
        String _tmpRealPath;
        // Reads the whole bookmark table row by row with the same column mapping as getAllRecents.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BookmarkModelDoc", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "realPath");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
            int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
            int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
            List<BookmarkModelDoc> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpMimeType = null;
                String _tmpFileUri = null;
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                if (_cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = _cursor.getString(_cursorIndexOfRealPath);
                }
                long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                long _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
                if (!_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                if (!_cursor.isNull(_cursorIndexOfFileUri)) {
                    _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
                }
                // One BookmarkModelDoc is added per row, so the list length equals the row count.
                _result.add(new BookmarkModelDoc(_tmpId, _tmpFileName, _tmpRealPath, _tmpFileSize, _tmpDateModified, _tmpMimeType, _tmpFileUri));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public int isItemBookmark(final String realPath) {
        // The second argument, 1, is the number of placeholders that the query must have bound
        // before it runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from BookmarkModelDoc WHERE realPath=?", 1);
        if (realPath == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, realPath);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Returns the integer in the first column of the first matching row, or 0 when no row
            // matches. A null path matches nothing and so returns 0. With several matches, only
            // the first row read counts.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
    public int isItemRecent(final String realPath) {
        // Same lookup as isItemBookmark, run against the recent table.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from RecentModelDoc WHERE realPath=?", 1);
        if (realPath == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, realPath);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // A result of 0 covers both "no matching row" and a first column that reads as 0.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column here is a plain string or number, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
