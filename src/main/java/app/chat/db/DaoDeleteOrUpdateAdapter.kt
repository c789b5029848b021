/*
 * Builds and binds the delete and update statements that Room runs for purchased item collections,
 * items, properties and their message links. It reuses DaoInsertionAdapter's binders, so the
 * column order matches the insert statements. createQuery and bind must agree on kind: Room
 * prepares the statement from createQuery, then calls bind for each entity before executing it.
 */
package app.chat.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.db.DaoInsertionAdapter.Companion.bindCollection
import app.chat.db.DaoInsertionAdapter.Companion.bindItem
import app.chat.db.DaoInsertionAdapter.Companion.bindProperty
import app.chat.db.DaoInsertionAdapter.Companion.bindText
import com.garnoro.close.model.ChatMessagePurchasedItemCollection
import com.garnoro.close.model.PurchasedItem
import com.garnoro.close.model.PurchasedItemCollection
import com.garnoro.close.model.PurchasedItemProperty

/**
 * The Room delete and update adapters of the purchased item DAO in one class; kind picks the
 * statement: deletes 18 collection, 19 item, 21 property, 24 message link; updates 28 collection,
 * 4 item, 6 property. Rows are matched by their primary key.
 */
class DaoDeleteOrUpdateAdapter(db: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(db) {
    /**
     * Any kind not listed falls through to the property update, so an unlisted kind gets that
     * statement rather than an error.
     */
    override fun createQuery(): String = when (kind) {
        18 -> "DELETE FROM `purchased_item_collection` WHERE `uuid` = ?"
        19 -> "DELETE FROM `purchased_item` WHERE `uuid` = ?"
        21 -> "DELETE FROM `purchased_item_property` WHERE `uuid` = ?"
        24 -> "DELETE FROM `chat_message_x_purchased_item_collection` WHERE `chatMessageUuid` = ? AND `purchasedItemCollectionUuid` = ?"
        28 -> "UPDATE OR ABORT `purchased_item_collection` SET `uuid` = ? WHERE `uuid` = ?"
        4 -> "UPDATE OR ABORT `purchased_item` SET `uuid` = ?,`purchasedItemCollectionUuid` = ?,`typeCode` = ?,`templateCode` = ?,`sortOrder` = ?,`scanCode` = ?,`humanReadableCode` = ?,`numberOfImages` = ?,`numberOfTicketImages` = ?,`name` = ?,`description` = ?,`currency` = ?,`price` = ?,`tax` = ?,`priceInclTax` = ?,`infoUrl` = ?,`infoButtonText` = ?,`buyMoreUrl` = ?,`buyMoreButtonText` = ?,`receiver` = ?,`receiverState` = ? WHERE `uuid` = ?"
        else -> "UPDATE OR ABORT `purchased_item_property` SET `uuid` = ?,`purchasedItemUuid` = ?,`groupCode` = ?,`groupSortOrder` = ?,`groupName` = ?,`keyCode` = ?,`keySortOrder` = ?,`keyName` = ?,`value` = ? WHERE `uuid` = ?"
    }

    /**
     * The casts throw ClassCastException when the entity does not belong to the kind's table.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            18 -> bindText(statement, 1, (entity as PurchasedItemCollection).uuid)
            19 -> bindText(statement, 1, (entity as PurchasedItem).uuid)
            21 -> bindText(statement, 1, (entity as PurchasedItemProperty).uuid)
            // The link row has no single key, so it is matched on both uuids, bound in WHERE
            // order.
            24 -> {
                val link = entity as ChatMessagePurchasedItemCollection
                bindText(statement, 1, link.chatMessageUuid)
                bindText(statement, 2, link.purchasedItemCollectionUuid)
            }
            // The collection has only its uuid column, so placeholder 1 takes the new value and
            // placeholder 2 the key of the row to change.
            28 -> {
                val collection = entity as PurchasedItemCollection
                bindCollection(statement, collection, 1)
                bindText(statement, 2, collection.uuid)
            }
            // bindItem fills placeholders 1 to 21 in column order, which leaves 22 for the WHERE
            // key. The property case below works the same way: it fills 1 to 9 and puts its key at
            // 10.
            4 -> {
                val item = entity as PurchasedItem
                bindItem(statement, item, 1)
                bindText(statement, 22, item.uuid)
            }
            else -> {
                val property = entity as PurchasedItemProperty
                bindProperty(statement, property, 1)
                bindText(statement, 10, property.uuid)
            }
        }
    }
}
