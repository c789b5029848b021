/*
 * Reads one chat storage entry from the Room-backed chat_storage table by chat, show and name.
 * findStorageEntry acquires a pooled query and binds the three keys. It then maps the first
 * matching row into a ChatStorage and always frees the cursor and the query. find only forwards to
 * it. The constructor also prepares insert and update adapters on the same database.
 */
package app.chat.db;

import android.database.Cursor;

import com.garnoro.close.persistence.CloseDatabase_Impl;
import com.garnoro.close.model.ChatStorage;
import model.StorageValueType;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ChatStorageDao {
    public final CloseDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;

    public ChatStorageDao(CloseDatabase_Impl closeDatabase) {
        this.database = closeDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, closeDatabase, 15);
        new EntityDeleteOrUpdateAdapter(closeDatabase, 3);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(this, closeDatabase, 5);
    }

    /**
     * The parameters arrive as chatId, name, showId but are bound in placeholder order chatId,
     * showId, name. Mixing up the bind indexes would silently match the wrong rows. It must be
     * called off the main thread.
     */
    public final ChatStorage findStorageEntry(long chatId, String name, long showId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM chat_storage where chatId = ? AND showId = ? AND name = ?", 3);
        statement.bindLong(1, chatId);
        statement.bindLong(2, showId);
        statement.bindString(3, name);
        RoomDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        // Passing false asks Room not to copy the cursor into memory, so rows are read straight
        // from the live cursor, which is why it is closed in finally.
        Cursor cursor = DBUtil.query(appDatabase, statement, false);
        try {
            // Each index lookup throws IllegalArgumentException if the column is absent from the
            // result, so a schema mismatch fails here instead of reading the wrong column.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int showIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showId");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            ChatStorage chatStorageValue = null;
            String value = null;
            // Only the first row is read. With no match the method returns null, and any further
            // matching rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                long rowChatId = cursor.getLong(chatIdColumn);
                long rowShowId = cursor.getLong(showIdColumn);
                String typeName = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                // valueOf throws IllegalArgumentException if the stored text names no
                // StorageValueType constant. A NULL type column gives a null type.
                StorageValueType type = typeName != null ? StorageValueType.valueOf(typeName) : null;
                String entryName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                if (!cursor.isNull(valueColumn)) {
                    value = cursor.getString(valueColumn);
                }
                chatStorageValue = new ChatStorage(id, rowChatId, rowShowId, type, entryName, value);
            }
            return chatStorageValue;
        } finally {
            // The cursor is closed and the statement is released back to Room's pool even when
            // mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    /** The storage entry of the chat, show and name (the same lookup as findStorageEntry). */
    public final ChatStorage find(long chatId, String name, long showId) {
        return findStorageEntry(chatId, name, showId);
    }
}
