// Stand-in for Android's media store provider (authority "media"): answers MediaStore.Files and MediaStore.Images from the files under the external storage at query time.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Robolectric has no media provider; the host registers this one, e.g.
 * {@code Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY)}.
 * Each query rescans the external storage into an in-memory table; a file keeps its id for the
 * provider's life, so the content URIs built from the ids keep opening the same file.
 */
public class MediaProvider extends ContentProvider {
    private static final int FILES = 1;
    private static final int FILES_ID = 2;
    private static final int IMAGES = 3;
    private static final int IMAGES_ID = 4;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "*/file", FILES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/file/#", FILES_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media/#", IMAGES_ID);
    }

    private final Map<String, Long> idsByPath = new HashMap<>();
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        // Only these eight columns exist, unlike Android's media store, which has many more such
        // as title and bucket columns. A projection, selection or sort naming any other column
        // fails in SQLite.
        database.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, relative_path TEXT)");
        database.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE mime_type LIKE 'image/%'");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            return null;
        }
        scan();
        String table = match == IMAGES || match == IMAGES_ID ? "images" : "files";
        if (match == FILES_ID || match == IMAGES_ID) {
            selection = selection == null || selection.isEmpty() ? "_id = ?" : "_id = ? AND (" + selection + ")";
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = String.valueOf(ContentUris.parseId(uri));
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Makes the file named by DISPLAY_NAME (else the time, as the media store does) under RELATIVE_PATH. */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        if (match != FILES && match != IMAGES) {
            return null;
        }
        String mimeType = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        String displayName = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (displayName == null) {
            String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            displayName = System.currentTimeMillis() + (extension == null ? "" : "." + extension);
        }
        File folder = relativePath == null ? Environment.getExternalStorageDirectory()
                : new File(Environment.getExternalStorageDirectory(), relativePath);
        File file = new File(folder, displayName);
        try {
            if (!folder.isDirectory() && !folder.mkdirs() || !file.createNewFile() && !file.isFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int match = MATCHER.match(uri);
        if (match == FILES_ID || match == IMAGES_ID) {
            long id = ContentUris.parseId(uri);
            for (Map.Entry<String, Long> entry : idsByPath.entrySet()) {
                if (entry.getValue() == id) {
                    return ParcelFileDescriptor.open(new File(entry.getKey()), ParcelFileDescriptor.parseMode(mode));
                }
            }
        }
        throw new FileNotFoundException("No media file for " + uri);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and reports zero rows, unlike Android's media store, which removes the
        // matching items.
        return 0;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports zero rows, unlike Android's media store, which updates the
        // matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, unlike Android's media store, which returns an item's MIME
        // type.
        return null;
    }

    private long idOf(File file) {
        String path = file.getAbsolutePath();
        Long id = idsByPath.get(path);
        if (id == null) {
            id = (long) idsByPath.size() + 1;
            idsByPath.put(path, id);
        }
        return id;
    }

    private void scan() {
        database.delete("files", null, null);
        File root = Environment.getExternalStorageDirectory();
        if (root != null) {
            scan(root, root);
        }
    }

    private void scan(File root, File folder) {
        File[] entries = folder.listFiles();
        if (entries == null) {
            return;
        }
        for (File entry : entries) {
            String relative = root.toURI().relativize(entry.toURI()).getPath();
            // Since Android 11 the media store leaves out the apps' private folders.
            if (relative.startsWith("Android/data") || relative.startsWith("Android/obb")) {
                continue;
            }
            if (entry.isDirectory()) {
                scan(root, entry);
            } else if (entry.isFile()) {
                String name = entry.getName();
                int dot = name.lastIndexOf('.');
                String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
                String parent = root.toURI().relativize(folder.toURI()).getPath();
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns._ID, idOf(entry));
                row.put(MediaStore.MediaColumns.DATA, entry.getAbsolutePath());
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                row.put(MediaStore.MediaColumns.SIZE, entry.length());
                row.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                row.put(MediaStore.MediaColumns.DATE_ADDED, entry.lastModified() / 1000);
                row.put(MediaStore.MediaColumns.DATE_MODIFIED, entry.lastModified() / 1000);
                row.put(MediaStore.MediaColumns.RELATIVE_PATH, parent);
                database.insert("files", null, row);
            }
        }
    }
}
