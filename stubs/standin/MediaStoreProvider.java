// Stand-in for the platform's media provider (MediaStore), which Robolectric lacks: keeps image
// rows with their _data path in SQLite and opens their files. As the platform does for an app under
// scoped storage, an insert places the file in the public folder of its relative path (Pictures by
// default) under its display name, whatever _data the app gives. The start and the tests register
// it with Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Rows live in an in-memory database, so they last only as long as this provider instance,
        // unlike the platform's MediaStore, which keeps them across restarts.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                + " _display_name TEXT, mime_type TEXT, bucket_id INTEGER, bucket_display_name TEXT,"
                + " date_added INTEGER, date_modified INTEGER, _size INTEGER, relative_path TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String folder = values.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                ? values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // Every insert lands in the one images table and returns an Images URI, whichever
        // collection uri names; date_added and _size stay as the caller gave them, where the
        // platform fills them itself.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isItem(uri))
            return db.query("images", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, sortOrder);
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (isItem(uri))
            return db.update("images", values, "_id = ?", new String[]{uri.getLastPathSegment()});
        return db.update("images", values, selection, selectionArgs);
    }

    /**
     * Deletes the rows and their files.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (isItem(uri)) {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        try (Cursor cursor = db.query("images", new String[]{"_data"}, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext())
                new File(cursor.getString(0)).delete();
        }
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!cursor.moveToFirst())
                throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static boolean isItem(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }
}
