/*
 * Builds and binds the delete and update statements that Room runs for chat storage and public
 * image rows. It borrows EntityInsertAdapter's binders, so the column order matches the inserts.
 * bind must follow the same kind as createQuery, and every kind other than 3, 5 and 6 deletes a
 * public image.
 */
package app.chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.support2.CompatBridge;
import com.garnoro.close.model.ChatStorage;
import com.garnoro.close.model.PublicImage;

/**
 * The Room delete and update adapters of the Close DAOs in one class; kind picks the statement:
 * 3 delete and 5 update of chat_storage (by id), 6 update and 7 delete of public_image (by key).
 */
public final class EntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;
    public final Object owner;

    public EntityDeleteOrUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    public EntityDeleteOrUpdateAdapter(RoomDatabase database, int kind) {
        this(null, database, kind);
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 3:
                return "DELETE FROM `chat_storage` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `chat_storage` SET `id` = ?,`chatId` = ?,`showId` = ?,`type` = ?,`name` = ?,`value` = ? WHERE `id` = ?";
            case 6:
                return "UPDATE OR ABORT `public_image` SET `imageKey` = ?,`url` = ?,`width` = ?,`height` = ?,`format` = ? WHERE `imageKey` = ?";
            default:
                return "DELETE FROM `public_image` WHERE `imageKey` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 3:
                statement.bindLong(1, ((ChatStorage) entity).id);
                return;
            // The entity's id is bound both as the new value at 1 and as the WHERE key at 7, so
            // the row keeps its id.
            case 5: {
                ChatStorage chatStorage = (ChatStorage) entity;
                EntityInsertAdapter.bindChatStorage(statement, chatStorage, 1);
                statement.bindLong(7, chatStorage.id);
                return;
            }
            // The key at 6 goes through CompatBridge.formatCacheKey exactly as bindPublicImage
            // does at 1, so the WHERE clause compares against the same stored form.
            case 6: {
                PublicImage publicImage = (PublicImage) entity;
                EntityInsertAdapter.bindPublicImage(statement, publicImage, 1);
                EntityInsertAdapter.bindText(statement, 6, CompatBridge.formatCacheKey(publicImage.imageKey));
                return;
            }
            // Deletes also match on the formatted key, which is the form the insert stores.
            default:
                EntityInsertAdapter.bindText(statement, 1, CompatBridge.formatCacheKey(((PublicImage) entity).imageKey));
        }
    }
}
