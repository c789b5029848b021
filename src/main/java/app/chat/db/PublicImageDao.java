/*
 * Stores and looks up public image records keyed by a cache key. findByImageKey turns the CacheKey
 * into its stored text with CompatBridge, queries public_image and rebuilds a PublicImage from the
 * first row, parsing the key text back. Each write runs in its own transaction. insert goes
 * through the insert adapter, while saveImage and update both go through the update adapter.
 */
package app.chat.db;

import android.database.Cursor;

import app.support2.CompatBridge;
import cache.CacheKey;
import com.garnoro.close.persistence.CloseDatabase_Impl;
import com.garnoro.close.model.PublicImage;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PublicImageDao {
    public final CloseDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public PublicImageDao(CloseDatabase_Impl closeDatabase) {
        this.database = closeDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, closeDatabase, 17);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(this, closeDatabase, 6);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(this, closeDatabase, 7);
    }

    /**
     * It runs the update adapter inside a transaction and must not be called on the main thread.
     * If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the write
     * back.
     */
    public final void saveImage(PublicImage chatImage) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(chatImage);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    public final PublicImage findByImageKey(CacheKey cacheKey) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM public_image where imageKey = ?", 1);
        String imageKey = CompatBridge.formatCacheKey(cacheKey);
        // A null formatted key binds SQL NULL. Since imageKey = NULL is never true in SQL, such a
        // lookup finds no row and the method returns null.
        if (imageKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, imageKey);
        }
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        // The cursor is read directly, with no in-memory copy, so it is closed in the finally
        // block below.
        Cursor cursor = DBUtil.query(appDatabase, statement, false);
        try {
            int imageKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageKey");
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int widthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int heightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int formatColumn = CursorUtil.getColumnIndexOrThrow(cursor, "format");
            PublicImage chatImage = null;
            String format = null;
            // Only the first row is mapped, and an empty result yields null.
            if (cursor.moveToFirst()) {
                // A NULL imageKey column is passed to parseCacheKey as null, and whatever it
                // returns becomes the image's key.
                CacheKey key = CompatBridge.parseCacheKey(cursor.isNull(imageKeyColumn) ? null : cursor.getString(imageKeyColumn));
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                long width = cursor.getLong(widthColumn);
                long height = cursor.getLong(heightColumn);
                // format keeps its initial null when the column is NULL.
                if (!cursor.isNull(formatColumn)) {
                    format = cursor.getString(formatColumn);
                }
                chatImage = new PublicImage(key, url, width, height, format);
            }
            return chatImage;
        } finally {
            // The cursor and the pooled statement are freed even if a column lookup or the key
            // parse throws.
            cursor.close();
            statement.release();
        }
    }

    /** Stores a new public image in its own transaction. */
    public final void insert(PublicImage chatImage) {
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        appDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(chatImage);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    /** Replaces a stored public image (the same write as saveImage). */
    public final void update(PublicImage chatImage) {
        saveImage(chatImage);
    }
}
