/*
 * Reads shop products and their message links, deletes either kind of row, and offers two live
 * views built on the lookups. Each read acquires a pooled RoomSQLiteQuery, binds one value and
 * walks the cursor, then closes it and releases the statement in a finally block. The live views
 * run again whenever one of their listed tables changes, and each run chains single-row lookups:
 * message uuid to link, link to product, product to all its links.
 */
package app.chat.db

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.garnoro.close.model.ChatMessageShopProduct
import com.garnoro.close.model.ShopProduct

/**
 * The shop products of the Close database and their links to chat messages
 * (`chat_message_x_shop_product`). Declared nowhere in the sources; written from its callers, in the
 * way of the other DAOs.
 */
class ShopProductDao(private val database: RoomDatabase) {

    /**
     * Only the first matching link is returned, so a message counts as offering at most one
     * product.
     */
    fun getLinkByChatMessageId(chatMessageUuid: String): ChatMessageShopProduct? =
        queryLinks("SELECT * FROM chat_message_x_shop_product WHERE chatMessageUuid = ?", chatMessageUuid).firstOrNull()

    fun getLinksByShopProductId(shopProductUuid: String): List<ChatMessageShopProduct> =
        queryLinks("SELECT * FROM chat_message_x_shop_product WHERE shopProductUuid = ?", shopProductUuid)

    /**
     * Returns null when no row has the uuid.
     */
    fun getShopProductById(uuid: String): ShopProduct? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM shop_product WHERE uuid = ?", 1)
        statement.bindString(1, uuid)
        database.assertNotMainThread()
        val cursor = query(database, statement, false)
        try {
            return if (cursor.moveToFirst()) readShopProduct(cursor) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    fun deleteLink(link: ChatMessageShopProduct) {
        delete("chat_message_x_shop_product", "chatMessageUuid = ? AND shopProductUuid = ?", arrayOf(link.chatMessageUuid, link.shopProductUuid))
    }

    fun deleteShopProduct(shopProduct: ShopProduct) {
        delete("shop_product", "uuid = ?", arrayOf(shopProduct.uuid))
    }

    /**
     * The row count from delete is dropped, and the arguments are bound in order to the ? marks of
     * the where clause.
     */
    private fun delete(table: String, where: String, args: Array<Any?>) {
        database.assertNotMainThread()
        database.runInTransaction {
            database.openHelper.writableDatabase.delete(table, where, args)
        }
    }

    private fun queryLinks(sql: String, uuid: String): List<ChatMessageShopProduct> {
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, uuid)
        database.assertNotMainThread()
        val cursor = query(database, statement, false)
        try {
            // Column indexes are looked up once, before the loop, rather than once per row.
            val messageColumn = getColumnIndexOrThrow(cursor, "chatMessageUuid")
            val productColumn = getColumnIndexOrThrow(cursor, "shopProductUuid")
            val links = ArrayList<ChatMessageShopProduct>(cursor.count)
            while (cursor.moveToNext()) {
                links.add(ChatMessageShopProduct(cursor.getString(messageColumn), cursor.getString(productColumn)))
            }
            return links
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Columns read through text or long give null for SQL NULL, and those wrapped in !! throw a
     * NullPointerException when NULL. paymentOptions holds the text that ListColumnParser's
     * encoder writes, so listOf("a", "b") is stored and read back as ["a","b"].
     */
    private fun readShopProduct(cursor: Cursor): ShopProduct {
        fun column(name: String) = getColumnIndexOrThrow(cursor, name)
        fun text(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String): Long? = column(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return ShopProduct(
            text("uuid")!!,
            long("typeCode")!!,
            long("templateCode")!!,
            long("numberOfImages")!!,
            text("name"),
            text("description"),
            long("minimumQuantity")!!,
            long("maximumQuantity")!!,
            long("startQuantity")!!,
            text("buyButtonText"),
            text("currency"),
            long("price"),
            long("tax"),
            long("priceInclTax"),
            text("paymentOptions")!!,
        )
    }

    /** The shop products the given chat messages offer (by message uuid), each with all its message links; read again when they change. */
    fun loadProducts(chatMessageUuids: List<String>): androidx.lifecycle.LiveData<List<shop.ShopProductWithMessages>> =
        database.invalidationTracker.createLiveData(arrayOf("shop_product", "chat_message_x_shop_product"), false, java.util.concurrent.Callable {
            // A message with no link, or whose linked product row is missing, is dropped. Two
            // messages linked to the same product give two equal entries, each carrying all of
            // that product's links.
            chatMessageUuids.mapNotNull { uuid ->
                getLinkByChatMessageId(uuid)?.let { link ->
                    getShopProductById(link.shopProductUuid)?.let { shop.ShopProductWithMessages(it, getLinksByShopProductId(it.uuid)) }
                }
            }
        })

    /**
     * The shop-product links of a chat's messages, each with its product, as the chat view model's shop product
     * callback (ChatStateLambda kind 1) takes them; read again when they change.
     */
    fun loadChatProducts(chatId: Long): androidx.lifecycle.LiveData<List<app.data.relation.ChatShopProducts>> =
        database.invalidationTracker.createLiveData(arrayOf("chat_message", "shop_product", "chat_message_x_shop_product"), false, java.util.concurrent.Callable {
            // The chat's message uuids are read first, and this cursor and statement are freed
            // before the per-message lookups acquire their own statements.
            val statement = RoomSQLiteQuery.acquire("SELECT uuid FROM chat_message WHERE chatId = ?", 1)
            statement.bindLong(1, chatId)
            val cursor = query(database, statement, false)
            val uuids = try { generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() } finally { cursor.close(); statement.release() }
            // Each linked message yields its link with a list of zero or one product. The filter
            // then removes links whose product row is missing, so a message without a link and a
            // message with a dangling link both disappear.
            uuids.mapNotNull { uuid ->
                getLinkByChatMessageId(uuid)?.let { link -> app.data.relation.ChatShopProducts(link, listOfNotNull(getShopProductById(link.shopProductUuid))) }
            }.filter { it.shopProductFullList.isNotEmpty() }
        })

    /** Text form of the paymentOptions column (the write adapters, Up*StatementBinder). */
    @JvmField val listParser = ListColumnParser()
}
