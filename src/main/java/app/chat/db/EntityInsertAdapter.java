/*
 * Builds and binds the insert statements that Room runs for chat storage and public image rows. It
 * also holds the binders that EntityDeleteOrUpdateAdapter reuses for its updates. Each binder
 * writes one entity's columns from a given first placeholder, so the same code serves an insert
 * that starts at 1 and an update whose key follows.
 */
package app.chat.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.support2.CompatBridge;
import com.garnoro.close.model.ChatStorage;
import com.garnoro.close.model.PublicImage;

/**
 * The Room insertion adapters of the Close DAOs in one class; kind picks the table: 15 chat_storage
 * (its id is generated when 0), 17 public_image (a row with the same key is replaced).
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    public final Object owner;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    public EntityInsertAdapter(RoomDatabase database, int kind) {
        this(null, database, kind);
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 15:
                // nullif turns a bound id of 0 into NULL so that SQLite picks the key, while an id
                // of 42 stays 42. OR ABORT makes the insert fail when the id clashes with a stored
                // key.
                return "INSERT OR ABORT INTO `chat_storage` (`id`,`chatId`,`showId`,`type`,`name`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `public_image` (`imageKey`,`url`,`width`,`height`,`format`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Any kind other than 15 binds a public image.
        switch (this.kind) {
            case 15:
                bindChatStorage(statement, (ChatStorage) entity, 1);
                return;
            default:
                bindPublicImage(statement, (PublicImage) entity, 1);
        }
    }

    /** Binds the columns of one entity in table order from placeholder first on; a null text binds NULL. */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Binds six placeholders, from first to first + 5, in column order.
     */
    static void bindChatStorage(SupportSQLiteStatement statement, ChatStorage chatStorage, int first) {
        statement.bindLong(first, chatStorage.id);
        statement.bindLong(first + 1, chatStorage.chatId);
        statement.bindLong(first + 2, chatStorage.showId);
        // A null type stores NULL; otherwise the enum constant's name is stored.
        bindText(statement, first + 3, chatStorage.type == null ? null : chatStorage.type.name());
        bindText(statement, first + 4, chatStorage.name);
        bindText(statement, first + 5, chatStorage.value);
    }

    static void bindPublicImage(SupportSQLiteStatement statement, PublicImage publicImage, int first) {
        // The key is stored after CompatBridge.formatCacheKey, and the update and delete match on
        // the same transform.
        bindText(statement, first, CompatBridge.formatCacheKey(publicImage.imageKey));
        bindText(statement, first + 1, publicImage.url);
        statement.bindLong(first + 2, publicImage.width);
        statement.bindLong(first + 3, publicImage.height);
        bindText(statement, first + 4, publicImage.format);
    }
}
