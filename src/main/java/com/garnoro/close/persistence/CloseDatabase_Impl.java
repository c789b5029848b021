/*
 * Builds the open helper Room uses to create, migrate and open the SQLite file, and the
 * invalidation tracker that watches the same tables. RoomOpenHelper drives the delegate:
 * createAllTables for a new file, onValidateSchema after tables are created or migrated,
 * dropAllTables on a destructive migration, and onOpen on every open. onOpen enables foreign keys
 * and starts the tracker before the builder's callbacks run. TABLES is the one list behind
 * dropping, tracking and clearing, and each DAO getter builds its DAO lazily under this instance's
 * lock.
 */
package com.garnoro.close.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.db.ChatStorageDao;
import app.chat.db.PublicImageDao;
import app.chat.db.PurchasedItemDaoImpl;
import app.chat.db.ShopProductDao;
import app.chat.db.ShowDao;
import app.delegate.ObjectDelegate;

import java.util.HashMap;

/**
 * Implementation of {@link CloseDatabase}, in the form Room generates: the open helper creates and
 * validates the schema through ObjectDelegate.createTables/validateTables (schema identity hash
 * {@link #IDENTITY_HASH}); each DAO is created on first use.
 */
public final class CloseDatabase_Impl extends CloseDatabase {
    /** The schema version (assumed: version 1 plus the 29 steps of DatabaseMigration). */
    public static final int VERSION = 30;
    /**
     * Passed as both the identity and the legacy hash; Room stores it in a new file and compares
     * it on each open, and a mismatch at the same version makes the open fail.
     */
    public static final String IDENTITY_HASH = "0c127df7f7d1dff8c0fccbfc19a91c9b";

    /**
     * Shared by dropAllTables, the invalidation tracker and clearAllTables, so a table left out
     * here is not dropped, observed or cleared.
     */
    private static final String[] TABLES = {
        "app_user", "chat", "chat_message", "chat_message_x_purchased_item_collection",
        "chat_message_x_shop_product", "chat_message_x_timetable", "chat_storage", "event_type_translation",
        "geofence_entity", "image_meta", "invitation", "local_chat_state", "photo_filter", "preloaded_chat_message",
        "public_image", "publisher", "purchased_item_collection", "purchased_item", "purchased_item_property",
        "queue_item", "shop_product", "shop_product_property", "show", "survey", "survey_answer",
        "survey_question", "survey_question_option", "timetable", "timetable_time_slot", "user",
    };

    /**
     * Volatile so that a DAO assigned under the lock is seen fully built by threads that read the
     * field without locking.
     */
    private volatile ChatStorageDao _chatStorageDao;
    private volatile PublicImageDao _publicImageDao;
    private volatile PurchasedItemDaoImpl _purchasedItemDao;
    private volatile ShowDao _showDao;
    private volatile ShopProductDao _shopProductDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares VERSION with the file's version to choose between creating,
        // migrating or dropping the tables.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                ObjectDelegate.createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop succeed on a file that lacks some of these tables.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // The callback list can be null when no callbacks were added, so each loop over it
                // is guarded.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback each : mCallbacks) {
                        each.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback each : mCallbacks) {
                        each.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Recorded first, so database calls made while the tracker is set up or from the
                // callbacks reach this connection.
                mDatabase = db;
                // Purchased items, their properties and message links cascade on delete.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback each : mCallbacks) {
                        each.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // An invalid result makes Room fail the open instead of using tables whose shape
                // differs from what the DAOs expect.
                return ObjectDelegate.validateTables(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // A null name gives an in-memory database; otherwise the file is opened under the
        // builder's name.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so there are no shadow tables or views and only the listed tables
        // are observed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // True tells Room there are foreign keys, so it relaxes the key checks while deleting and
        // the order of TABLES does not matter.
        performClear(true, TABLES);
    }

    @Override
    public ChatStorageDao chatStorageDao() {
        // Checked once without the lock for speed and again inside it, so two racing threads still
        // create only one DAO.
        if (_chatStorageDao == null) {
            synchronized (this) {
                if (_chatStorageDao == null) {
                    _chatStorageDao = new ChatStorageDao(this);
                }
            }
        }
        return _chatStorageDao;
    }

    @Override
    public PublicImageDao publicImageDao() {
        if (_publicImageDao == null) {
            synchronized (this) {
                if (_publicImageDao == null) {
                    _publicImageDao = new PublicImageDao(this);
                }
            }
        }
        return _publicImageDao;
    }

    @Override
    public PurchasedItemDaoImpl purchasedItemDao() {
        if (_purchasedItemDao == null) {
            synchronized (this) {
                if (_purchasedItemDao == null) {
                    _purchasedItemDao = new PurchasedItemDaoImpl(this);
                }
            }
        }
        return _purchasedItemDao;
    }

    @Override
    public ShowDao showDao() {
        if (_showDao == null) {
            synchronized (this) {
                if (_showDao == null) {
                    _showDao = new ShowDao(this);
                }
            }
        }
        return _showDao;
    }

    @Override
    public ShopProductDao shopProductDao() {
        // The lock is this database object, shared by all five getters, so building one DAO
        // briefly blocks the others.
        if (_shopProductDao == null) {
            synchronized (this) {
                if (_shopProductDao == null) {
                    _shopProductDao = new ShopProductDao(this);
                }
            }
        }
        return _shopProductDao;
    }
}
