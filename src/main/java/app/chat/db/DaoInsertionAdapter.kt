/*
 * Builds and binds the INSERT OR ABORT statements that Room runs for purchased item collections,
 * items, properties and message links. It also holds the column binders that
 * DaoDeleteOrUpdateAdapter uses. Each binder takes the first placeholder index, so one column
 * order serves both an insert that starts at 1 and an update whose WHERE key follows the last
 * column. OR ABORT means a row that clashes on a key makes the insert fail with a constraint
 * exception, instead of replacing stored data.
 */
package app.chat.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.garnoro.close.model.ChatMessagePurchasedItemCollection
import com.garnoro.close.model.PurchasedItem
import com.garnoro.close.model.PurchasedItemCollection
import com.garnoro.close.model.PurchasedItemProperty

/**
 * The Room insertion adapters of the purchased item DAO in one class; kind picks the table:
 * 5 purchased_item_collection, 6 purchased_item, 8 purchased_item_property, 9 the message links.
 */
class DaoInsertionAdapter(db: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(db) {
    /**
     * Any kind other than 5, 6 or 8 gets the link insert, and bind falls to bindLink in the same
     * way, so the two switches must list the same kinds.
     */
    override fun createQuery(): String = when (kind) {
        5 -> "INSERT OR ABORT INTO `purchased_item_collection` (`uuid`) VALUES (?)"
        6 -> "INSERT OR ABORT INTO `purchased_item` (`uuid`,`purchasedItemCollectionUuid`,`typeCode`,`templateCode`,`sortOrder`,`scanCode`,`humanReadableCode`,`numberOfImages`,`numberOfTicketImages`,`name`,`description`,`currency`,`price`,`tax`,`priceInclTax`,`infoUrl`,`infoButtonText`,`buyMoreUrl`,`buyMoreButtonText`,`receiver`,`receiverState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        8 -> "INSERT OR ABORT INTO `purchased_item_property` (`uuid`,`purchasedItemUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value`) VALUES (?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `chat_message_x_purchased_item_collection` (`chatMessageUuid`,`purchasedItemCollectionUuid`) VALUES (?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            5 -> bindCollection(statement, entity as PurchasedItemCollection, 1)
            6 -> bindItem(statement, entity as PurchasedItem, 1)
            8 -> bindProperty(statement, entity as PurchasedItemProperty, 1)
            else -> bindLink(statement, entity as ChatMessagePurchasedItemCollection, 1)
        }
    }

    companion object {
        /**
         * Nullable text binds NULL instead of failing. bindNumber does the same for nullable
         * numbers.
         */
        fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }

        fun bindNumber(statement: SupportSQLiteStatement, index: Int, value: Long?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
        }

        fun bindCollection(statement: SupportSQLiteStatement, collection: PurchasedItemCollection, first: Int) {
            bindText(statement, first, collection.uuid)
        }

        /**
         * Binds 21 placeholders, from first to first + 20, in the insert statement's column order.
         * With first = 1, uuid lands at 1 and receiverState at 21, which is why the item update
         * puts its key at 22.
         */
        fun bindItem(statement: SupportSQLiteStatement, item: PurchasedItem, first: Int) {
            bindText(statement, first, item.uuid)
            bindText(statement, first + 1, item.purchasedItemCollectionUuid)
            statement.bindLong(first + 2, item.typeCode)
            statement.bindLong(first + 3, item.templateCode)
            statement.bindLong(first + 4, item.sortOrder)
            bindText(statement, first + 5, item.scanCode)
            bindText(statement, first + 6, item.humanReadableCode)
            // The image counts are widened with toLong, because integer placeholders are bound
            // through bindLong.
            statement.bindLong(first + 7, item.numberOfImages.toLong())
            statement.bindLong(first + 8, item.numberOfTicketImages.toLong())
            bindText(statement, first + 9, item.name)
            bindText(statement, first + 10, item.description)
            bindText(statement, first + 11, item.currency)
            // Price, tax and price including tax may be null, and then they bind NULL. Otherwise
            // each is stored as a whole number through toLong.
            bindNumber(statement, first + 12, item.price?.toLong())
            bindNumber(statement, first + 13, item.tax?.toLong())
            bindNumber(statement, first + 14, item.priceInclTax?.toLong())
            bindText(statement, first + 15, item.infoUrl)
            bindText(statement, first + 16, item.infoButtonText)
            bindText(statement, first + 17, item.buyMoreUrl)
            bindText(statement, first + 18, item.buyMoreButtonText)
            bindText(statement, first + 19, item.receiver)
            bindText(statement, first + 20, item.receiverState)
        }

        /**
         * Binds nine placeholders, from first to first + 8. The property update puts its key after
         * them, at 10.
         */
        fun bindProperty(statement: SupportSQLiteStatement, property: PurchasedItemProperty, first: Int) {
            bindText(statement, first, property.uuid)
            bindText(statement, first + 1, property.purchasedItemUuid)
            statement.bindLong(first + 2, property.groupCode.toLong())
            statement.bindLong(first + 3, property.groupSortOrder.toLong())
            bindText(statement, first + 4, property.groupName)
            statement.bindLong(first + 5, property.keyCode.toLong())
            statement.bindLong(first + 6, property.keySortOrder.toLong())
            bindText(statement, first + 7, property.keyName)
            bindText(statement, first + 8, property.value)
        }

        /**
         * Binds the message uuid and then the collection uuid, the order of the link table's
         * columns.
         */
        fun bindLink(statement: SupportSQLiteStatement, link: ChatMessagePurchasedItemCollection, first: Int) {
            bindText(statement, first, link.chatMessageUuid)
            bindText(statement, first + 1, link.purchasedItemCollectionUuid)
        }
    }
}
