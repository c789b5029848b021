package com.garnoro.close.persistence

import androidx.room.RoomDatabase
import app.chat.db.ChatStorageDao
import app.chat.db.PublicImageDao
import app.chat.db.PurchasedItemDaoImpl
import app.chat.db.ShopProductDao
import app.chat.db.ShowDao

/**
 * The Room database of the Close channel SDK (chats, messages, shop, surveys, images, queue).
 * [CloseDatabase_Impl] is its implementation.
 */
abstract class CloseDatabase : RoomDatabase() {
    abstract fun chatStorageDao(): ChatStorageDao
    abstract fun publicImageDao(): PublicImageDao
    abstract fun purchasedItemDao(): PurchasedItemDaoImpl
    abstract fun showDao(): ShowDao
    abstract fun shopProductDao(): ShopProductDao
}
