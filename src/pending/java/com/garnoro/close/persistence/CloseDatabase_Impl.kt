package com.garnoro.close.persistence

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.chat.db.ChatStorageDao
import app.chat.db.PublicImageDao
import app.chat.db.PurchasedItemDaoImpl
import app.delegate.ObjectDelegate

/**
 * Implementation of [CloseDatabase], in the form Room generates: the open helper creates and
 * validates the schema through ObjectDelegate.createTables/validateTables (schema identity hash
 * [IDENTITY_HASH]); each DAO is created on first use.
 */
class CloseDatabase_Impl : CloseDatabase() {
    private val chatStorageDao by lazy { ChatStorageDao(this) }
    private val publicImageDao by lazy { PublicImageDao(this) }
    private val purchasedItemDao by lazy { PurchasedItemDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelperCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                ObjectDelegate.createTables(db)
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                for (table in TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `$table`")
                }
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // Foreign keys (purchased items, properties, message links) cascade on delete.
                db.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                ObjectDelegate.validateTables(db)
        }, IDENTITY_HASH, IDENTITY_HASH)
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openHelperCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(), HashMap(), *TABLES)

    override fun clearAllTables() {
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            super.beginTransaction()
            for (table in TABLES) {
                db.execSQL("DELETE FROM `$table`")
            }
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    override fun chatStorageDao(): ChatStorageDao = chatStorageDao
    override fun publicImageDao(): PublicImageDao = publicImageDao
    override fun purchasedItemDao(): PurchasedItemDaoImpl = purchasedItemDao

    companion object {
        /** The schema version; DatabaseMigration steps 0 to 28 lead up to it. */
        const val VERSION = 30
        const val IDENTITY_HASH = "0c127df7f7d1dff8c0fccbfc19a91c9b"

        private val TABLES = arrayOf(
            "app_user", "chat", "chat_message", "chat_message_x_purchased_item_collection",
            "chat_message_x_shop_product", "chat_message_x_timetable", "chat_storage", "event_type_translation",
            "geofence_entity", "image_meta", "invitation", "local_chat_state", "photo_filter", "preloaded_chat_message",
            "public_image", "publisher", "purchased_item_collection", "purchased_item", "purchased_item_property",
            "queue_item", "shop_product", "shop_product_property", "show", "survey", "survey_answer",
            "survey_question", "survey_question_option", "timetable", "timetable_time_slot", "user",
        )
    }
}
