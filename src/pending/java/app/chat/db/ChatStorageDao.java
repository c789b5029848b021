package app.chat.db;

import android.database.Cursor;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import app.util3.CommonUtils;
import app.version.CoroutineScopeHelper;
import com.garnoro.close.persistence.CloseDatabase_Impl;
import entities.ChatStorageValue;
import model.StorageValueType;
import roomdb.AppDatabase;
import androidx.room.RoomSQLiteQuery;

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
     * Returns the first row matching all three keys, or null when no row matches.
     */
    public final ChatStorageValue findStorageEntry(long chatId, String name, long showId) {
        // The placeholders follow the SQL order chatId, showId, name, not the parameter order, so
        // showId is bound second.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(3, "SELECT * FROM chat_storage where chatId = ? AND showId = ? AND name = ?");
        statement.bindLong(1, chatId);
        statement.bindLong(2, showId);
        statement.bindString(3, name);
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        Cursor cursor = CoroutineScopeHelper.query(appDatabase, statement, false);
        try {
            // Columns are looked up by name, so table column order does not matter. A missing
            // column throws.
            int idColumn = CommonUtils.getColumnIndexOrThrow(cursor, "id");
            int chatIdColumn = CommonUtils.getColumnIndexOrThrow(cursor, "chatId");
            int showIdColumn = CommonUtils.getColumnIndexOrThrow(cursor, "showId");
            int typeColumn = CommonUtils.getColumnIndexOrThrow(cursor, "type");
            int nameColumn = CommonUtils.getColumnIndexOrThrow(cursor, "name");
            int valueColumn = CommonUtils.getColumnIndexOrThrow(cursor, "value");
            ChatStorageValue chatStorageValue = null;
            String value = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idColumn);
                long rowChatId = cursor.getLong(chatIdColumn);
                long rowShowId = cursor.getLong(showIdColumn);
                String typeName = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                // valueOf throws IllegalArgumentException if the stored text names no
                // StorageValueType constant. A NULL type column stays null.
                StorageValueType type = typeName != null ? StorageValueType.valueOf(typeName) : null;
                String entryName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                if (!cursor.isNull(valueColumn)) {
                    value = cursor.getString(valueColumn);
                }
                chatStorageValue = new ChatStorageValue(id, rowChatId, rowShowId, type, entryName, value);
            }
            return chatStorageValue;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
