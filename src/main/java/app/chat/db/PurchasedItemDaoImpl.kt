/*
 * Stores and reads purchased-item collections, the items in each collection, each item's
 * properties, and the rows that link chat messages to collections, all through the database handle
 * __db. Each single-row write wraps one adapter call in its own transaction. The composite insert
 * and upsert chain those single-row writes, so every row commits on its own. Reads bind one
 * argument (NULL when it is null), scan the cursor once to gather parent keys, rewind, and let a
 * batched loader fill child lists keyed by those keys. The three load methods chain collections to
 * items to properties, filling the ArrayMap lists they are given, while the two LiveData methods
 * rerun their query whenever the tables they watch change.
 */
package app.chat.db

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import com.garnoro.close.persistence.CloseDatabase_Impl
import com.garnoro.close.model.ChatMessagePurchasedItemCollection as ChatMessageHeader
import com.garnoro.close.model.PurchasedItem
import com.garnoro.close.model.PurchasedItemCollection
import com.garnoro.close.model.PurchasedItemProperty
import model.ChatTimetableMessage
import model.ChatTimetableWithLinks

/**
 * The only state is the database handle and the adapter fields built from it when the object is
 * constructed. Methods share nothing else, so one call affects another only through the rows it
 * has written.
 */
class PurchasedItemDaoImpl(
    val __db: CloseDatabase_Impl
) {
    /**
     * Each adapter is created once and reused on every call. The integer passed next to the
     * database is handed to the adapter as it is and is not used anywhere else in this class.
     */
    val __insertionAdapterOfPurchasedItemCollection: DaoInsertionAdapter = DaoInsertionAdapter(__db, 5)

    val __insertionAdapterOfPurchasedItem: DaoInsertionAdapter = DaoInsertionAdapter(__db, 6)

    val __insertionAdapterOfPurchasedItemProperty: DaoInsertionAdapter = DaoInsertionAdapter(__db, 8)

    val __insertionAdapterOfChatMessageHeader: DaoInsertionAdapter = DaoInsertionAdapter(__db, 9)

    /**
     * The deletion adapters are driven through handle with the entity to remove.
     * __deletionAdapterOfPurchasedItemProperty is called only from the upsert's loop that removes
     * stale properties.
     */
    val __deletionAdapterOfPurchasedItemCollection: DaoDeleteOrUpdateAdapter =
        DaoDeleteOrUpdateAdapter(__db, 18)

    val __deletionAdapterOfPurchasedItem: DaoDeleteOrUpdateAdapter = DaoDeleteOrUpdateAdapter(__db, 19)

    val __deletionAdapterOfPurchasedItemProperty: DaoDeleteOrUpdateAdapter =
        DaoDeleteOrUpdateAdapter(__db, 21)

    val __deletionAdapterOfChatMessageHeader: DaoDeleteOrUpdateAdapter = DaoDeleteOrUpdateAdapter(__db, 24)

    /**
     * The update adapters have the same DaoDeleteOrUpdateAdapter type as the deletion adapters.
     * They are called only from upsertPurchasedItemCollectionFull: once for the collection, then
     * for each matched item and each matched property.
     */
    val __updateAdapterOfPurchasedItemCollection: DaoDeleteOrUpdateAdapter =
        DaoDeleteOrUpdateAdapter(__db, 28)

    val __updateAdapterOfPurchasedItem: DaoDeleteOrUpdateAdapter = DaoDeleteOrUpdateAdapter(__db, 4)

    val __updateAdapterOfPurchasedItemProperty: DaoDeleteOrUpdateAdapter = DaoDeleteOrUpdateAdapter(__db, 6)

    /**
     * Writes one item row in a transaction of its own and writes none of its properties. Callers
     * that have properties call insertPurchasedItemProperty for each one afterwards.
     */
    fun insertPurchasedItem(purchasedItem: PurchasedItem) {
        // Room's guard against running this blocking transaction from inside a suspending
        // transaction on the same database.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPurchasedItem.insert(purchasedItem)
            // Success is marked only after the adapter returns. If the insert throws, this line is
            // skipped, and endTransaction in the finally block rolls the row back instead of
            // committing it.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes one property row in its own transaction. It is used by the full insert, by the upsert
     * when an incoming property has no stored match, and when a new item arrives during an upsert.
     */
    fun insertPurchasedItemProperty(purchasedItemProperty: PurchasedItemProperty) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfPurchasedItemProperty.insert(purchasedItemProperty)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts one chat-message link row in its own transaction (a fetched collection's message, PurchasedItemCollectionService).
     */
    fun insertChatMessageLink(link: ChatMessageHeader) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfChatMessageHeader.insert(link)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Only the collection row is handed to the deletion adapter. This method itself touches none
     * of the collection's items, properties or chat-message link rows.
     */
    fun deletePurchasedItemCollection(purchase: PurchasedItemCollection) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfPurchasedItemCollection.handle(purchase)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes one item row in its own transaction. The upsert calls it for stored items that no
     * longer appear in the incoming collection.
     */
    fun deletePurchasedItem(item: PurchasedItem) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfPurchasedItem.handle(item)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes one chat-message link row in its own transaction, handing the given link to the
     * deletion adapter.
     */
    fun deleteChatMessageLink(link: ChatMessageHeader) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfChatMessageHeader.handle(link)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the collection row, then each item followed by that item's properties, so parents
     * always go in before their children. Because every row commits separately, an exception on,
     * say, the third item leaves the collection and the first two items with their properties
     * already stored.
     */
    fun insertPurchasedItemCollectionFull(purchasedItemCollectionFull: ChatTimetableWithLinks) {
        val _collection: PurchasedItemCollection = purchasedItemCollectionFull.collection
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The collection row is written through the insertion adapter in a transaction
            // separate from everything that follows.
            __insertionAdapterOfPurchasedItemCollection.insert(_collection)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
        // Each item and each property is its own transaction. For example, items A with two
        // properties and B with none give five commits: the collection, A, A's two properties, and
        // B.
        for (_fullItem: ChatTimetableMessage in purchasedItemCollectionFull.items) {
            insertPurchasedItem(_fullItem.item)
            for (_property: PurchasedItemProperty in _fullItem.properties) {
                insertPurchasedItemProperty(_property)
            }
        }
    }

    /**
     * Brings the stored rows of one collection in line with the given object. It updates the
     * collection row, reads the stored items with their properties, and then, for each incoming
     * item, updates it and reconciles its properties or inserts it as new. Stored items that are
     * not matched are deleted. Example: stored items A and B with incoming A and C gives A
     * updated, C inserted and B deleted.
     */
    fun upsertPurchasedItemCollectionFull(purchasedItemCollectionFull: ChatTimetableWithLinks) {
        val _collection: PurchasedItemCollection = purchasedItemCollectionFull.collection
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The collection row goes through the update adapter, not the insertion adapter, in
            // its own transaction, before any item is read.
            __updateAdapterOfPurchasedItemCollection.handle(_collection)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
        // Items currently stored for this collection, with their properties
        val _collectionUuid: String? = purchasedItemCollectionFull.collection.uuid
        val _statement: RoomSQLiteQuery =
                RoomSQLiteQuery.acquire("SELECT * FROM purchased_item WHERE purchasedItemCollectionUuid = ?", 1)
        // A null collection uuid is bound as NULL. In SQL, "= NULL" is never true, so no stored
        // items are read and every incoming item takes the insert path below.
        if (_collectionUuid == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, _collectionUuid)
        }
        __db.assertNotSuspendingTransaction()
        // The read gets its own transaction so that the item query and the batched property query
        // below see the same state. The try expression yields the built list as _storedItems.
        __db.beginTransaction()
        val _storedItems: ArrayList<ChatTimetableMessage> = try {
            val _cursor: Cursor = query(__db, _statement, true, null)
            try {
                // getColumnIndexOrThrow throws if the SELECT * result lacks a column, so a schema
                // without any of these columns fails here before any row is read.
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                val _cursorIndexOfPurchasedItemCollectionUuid: Int =
                        getColumnIndexOrThrow(_cursor, "purchasedItemCollectionUuid")
                val _cursorIndexOfTypeCode: Int = getColumnIndexOrThrow(_cursor, "typeCode")
                val _cursorIndexOfTemplateCode: Int = getColumnIndexOrThrow(_cursor, "templateCode")
                val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_cursor, "sortOrder")
                val _cursorIndexOfScanCode: Int = getColumnIndexOrThrow(_cursor, "scanCode")
                val _cursorIndexOfHumanReadableCode: Int = getColumnIndexOrThrow(_cursor, "humanReadableCode")
                val _cursorIndexOfNumberOfImages: Int = getColumnIndexOrThrow(_cursor, "numberOfImages")
                val _cursorIndexOfNumberOfTicketImages: Int =
                        getColumnIndexOrThrow(_cursor, "numberOfTicketImages")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
                val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
                val _cursorIndexOfTax: Int = getColumnIndexOrThrow(_cursor, "tax")
                val _cursorIndexOfPriceInclTax: Int = getColumnIndexOrThrow(_cursor, "priceInclTax")
                val _cursorIndexOfInfoUrl: Int = getColumnIndexOrThrow(_cursor, "infoUrl")
                val _cursorIndexOfInfoButtonText: Int = getColumnIndexOrThrow(_cursor, "infoButtonText")
                val _cursorIndexOfBuyMoreUrl: Int = getColumnIndexOrThrow(_cursor, "buyMoreUrl")
                val _cursorIndexOfBuyMoreButtonText: Int = getColumnIndexOrThrow(_cursor, "buyMoreButtonText")
                val _cursorIndexOfReceiver: Int = getColumnIndexOrThrow(_cursor, "receiver")
                val _cursorIndexOfReceiverState: Int = getColumnIndexOrThrow(_cursor, "receiverState")
                // One list per distinct non-null item uuid, empty at first and filled in place by
                // loadPurchasedItemProperties.
                val _itemProperties: ArrayMap<String, ArrayList<PurchasedItemProperty>> =
                        ArrayMap<String, ArrayList<PurchasedItemProperty>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid)
                    }
                    // Rows with a NULL uuid get no map entry. They later receive a fresh empty
                    // list instead of a lookup.
                    if (_tmpKey != null) {
                        if (!_itemProperties.containsKey(_tmpKey)) {
                            _itemProperties.put(_tmpKey, ArrayList<PurchasedItemProperty>())
                        }
                    }
                }
                // Rewinding to -1 lets the next moveToNext land on the first row again for the
                // second pass over the same result.
                _cursor.moveToPosition(-1)
                // A single batched IN query fetches the properties of every gathered item, instead
                // of one query per item.
                loadPurchasedItemProperties(_itemProperties)
                // The list capacity is set to the row count, because each row yields exactly one
                // ChatTimetableMessage.
                val _result: ArrayList<ChatTimetableMessage> = ArrayList<ChatTimetableMessage>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _tmpUuid: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpPurchasedItemCollectionUuid: String?
                    if (_cursor.isNull(_cursorIndexOfPurchasedItemCollectionUuid)) {
                        _tmpPurchasedItemCollectionUuid = null
                    } else {
                        _tmpPurchasedItemCollectionUuid = _cursor.getString(_cursorIndexOfPurchasedItemCollectionUuid)
                    }
                    // These columns are read without a null check and map to non-nullable Long and
                    // Int fields of PurchasedItem.
                    val _tmpTypeCode: Long = _cursor.getLong(_cursorIndexOfTypeCode)
                    val _tmpTemplateCode: Long = _cursor.getLong(_cursorIndexOfTemplateCode)
                    val _tmpSortOrder: Long = _cursor.getLong(_cursorIndexOfSortOrder)
                    val _tmpScanCode: String?
                    if (_cursor.isNull(_cursorIndexOfScanCode)) {
                        _tmpScanCode = null
                    } else {
                        _tmpScanCode = _cursor.getString(_cursorIndexOfScanCode)
                    }
                    val _tmpHumanReadableCode: String?
                    if (_cursor.isNull(_cursorIndexOfHumanReadableCode)) {
                        _tmpHumanReadableCode = null
                    } else {
                        _tmpHumanReadableCode = _cursor.getString(_cursorIndexOfHumanReadableCode)
                    }
                    val _tmpNumberOfImages: Int = _cursor.getInt(_cursorIndexOfNumberOfImages)
                    val _tmpNumberOfTicketImages: Int = _cursor.getInt(_cursorIndexOfNumberOfTicketImages)
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }
                    val _tmpDescription: String?
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    }
                    val _tmpCurrency: String?
                    if (_cursor.isNull(_cursorIndexOfCurrency)) {
                        _tmpCurrency = null
                    } else {
                        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
                    }
                    // Price, tax and price including tax stay nullable. A NULL column gives null
                    // instead of a number.
                    val _tmpPrice: Int?
                    if (_cursor.isNull(_cursorIndexOfPrice)) {
                        _tmpPrice = null
                    } else {
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice)
                    }
                    val _tmpTax: Int?
                    if (_cursor.isNull(_cursorIndexOfTax)) {
                        _tmpTax = null
                    } else {
                        _tmpTax = _cursor.getInt(_cursorIndexOfTax)
                    }
                    val _tmpPriceInclTax: Int?
                    if (_cursor.isNull(_cursorIndexOfPriceInclTax)) {
                        _tmpPriceInclTax = null
                    } else {
                        _tmpPriceInclTax = _cursor.getInt(_cursorIndexOfPriceInclTax)
                    }
                    val _tmpInfoUrl: String?
                    if (_cursor.isNull(_cursorIndexOfInfoUrl)) {
                        _tmpInfoUrl = null
                    } else {
                        _tmpInfoUrl = _cursor.getString(_cursorIndexOfInfoUrl)
                    }
                    val _tmpInfoButtonText: String?
                    if (_cursor.isNull(_cursorIndexOfInfoButtonText)) {
                        _tmpInfoButtonText = null
                    } else {
                        _tmpInfoButtonText = _cursor.getString(_cursorIndexOfInfoButtonText)
                    }
                    val _tmpBuyMoreUrl: String?
                    if (_cursor.isNull(_cursorIndexOfBuyMoreUrl)) {
                        _tmpBuyMoreUrl = null
                    } else {
                        _tmpBuyMoreUrl = _cursor.getString(_cursorIndexOfBuyMoreUrl)
                    }
                    val _tmpBuyMoreButtonText: String?
                    if (_cursor.isNull(_cursorIndexOfBuyMoreButtonText)) {
                        _tmpBuyMoreButtonText = null
                    } else {
                        _tmpBuyMoreButtonText = _cursor.getString(_cursorIndexOfBuyMoreButtonText)
                    }
                    val _tmpReceiver: String?
                    if (_cursor.isNull(_cursorIndexOfReceiver)) {
                        _tmpReceiver = null
                    } else {
                        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver)
                    }
                    val _tmpReceiverState: String?
                    if (_cursor.isNull(_cursorIndexOfReceiverState)) {
                        _tmpReceiverState = null
                    } else {
                        _tmpReceiverState = _cursor.getString(_cursorIndexOfReceiverState)
                    }
                    // Arguments follow the constructor's parameter order, not the column order of
                    // the cursor, so adding a column means updating both the index list above and
                    // this call.
                    val _tmpItem: PurchasedItem = PurchasedItem(_tmpUuid,
                            _tmpPurchasedItemCollectionUuid, _tmpTypeCode, _tmpTemplateCode, _tmpSortOrder,
                            _tmpScanCode, _tmpHumanReadableCode, _tmpNumberOfImages,
                            _tmpNumberOfTicketImages, _tmpName, _tmpDescription, _tmpCurrency,
                            _tmpPrice, _tmpTax, _tmpPriceInclTax, _tmpInfoUrl, _tmpInfoButtonText,
                            _tmpBuyMoreUrl, _tmpBuyMoreButtonText, _tmpReceiver, _tmpReceiverState)
                    // The uuid is read again here to serve as the key into _itemProperties.
                    val _tmpKey_1: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpPropertiesList: ArrayList<PurchasedItemProperty>
                    if (_tmpKey_1 != null) {
                        // getValue cannot miss here, because the first pass put a list under every
                        // non-null uuid. If the two passes ever diverged, getValue would throw
                        // NoSuchElementException.
                        _tmpPropertiesList = _itemProperties.getValue(_tmpKey_1)
                    } else {
                        // An item with a NULL uuid gets an empty list, because properties are
                        // looked up only by a non-null key.
                        _tmpPropertiesList = ArrayList<PurchasedItemProperty>()
                    }
                    val _item: ChatTimetableMessage = ChatTimetableMessage()
                    _item.item = _tmpItem
                    _item.properties = _tmpPropertiesList
                    _result.add(_item)
                }
                // The read transaction is marked successful only after every row has been built.
                // An exception while mapping skips this line, and the finally block ends the
                // transaction without committing.
                __db.setTransactionSuccessful()
                _result
            } finally {
                // The cursor is closed and the statement released whether or not mapping
                // succeeded. A released RoomSQLiteQuery goes back to Room's pool and must not be
                // used again.
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
        // Maps stored items by uuid, where associateBy keeps the last item for a duplicate key and
        // allows a null key. Entries are removed as they are matched, so whatever remains after
        // the loop is stale.
        val _storedItemsByUuid = _storedItems.associateBy { it.item.uuid }.toMutableMap()
        for (_fullItem: ChatTimetableMessage in purchasedItemCollectionFull.items) {
            val _item: PurchasedItem = _fullItem.item
            val _itemUuid: String? = _item.uuid
            // containsKey accepts a null uuid, so an incoming item with no uuid matches a stored
            // item that also has no uuid.
            if (_storedItemsByUuid.containsKey(_itemUuid)) {
                __db.assertNotSuspendingTransaction()
                __db.beginTransaction()
                try {
                    // A matched item is rewritten through the update adapter before its properties
                    // are reconciled.
                    __updateAdapterOfPurchasedItem.handle(_item)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
                val _purchasedItemUuid: String? = _fullItem.item.uuid
                // Reads the properties stored for this one item. A null item uuid binds NULL and
                // matches nothing, so all of its incoming properties are inserted.
                val _propertyStatement: RoomSQLiteQuery =
                        RoomSQLiteQuery.acquire("SELECT * FROM purchased_item_property WHERE purchasedItemUuid = ?", 1)
                if (_purchasedItemUuid == null) {
                    _propertyStatement.bindNull(1)
                } else {
                    _propertyStatement.bindString(1, _purchasedItemUuid)
                }
                __db.assertNotSuspendingTransaction()
                // This per-item read runs in its own short transaction, after the item update
                // above has already committed.
                __db.beginTransaction()
                val _storedProperties: ArrayList<PurchasedItemProperty> = try {
                    val _propertyCursor: Cursor = query(__db, _propertyStatement, false, null)
                    try {
                        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_propertyCursor, "uuid")
                        val _cursorIndexOfPurchasedItemUuid: Int =
                                getColumnIndexOrThrow(_propertyCursor, "purchasedItemUuid")
                        val _cursorIndexOfGroupCode: Int = getColumnIndexOrThrow(_propertyCursor, "groupCode")
                        val _cursorIndexOfGroupSortOrder: Int = getColumnIndexOrThrow(_propertyCursor, "groupSortOrder")
                        val _cursorIndexOfGroupName: Int = getColumnIndexOrThrow(_propertyCursor, "groupName")
                        val _cursorIndexOfKeyCode: Int = getColumnIndexOrThrow(_propertyCursor, "keyCode")
                        val _cursorIndexOfKeySortOrder: Int = getColumnIndexOrThrow(_propertyCursor, "keySortOrder")
                        val _cursorIndexOfKeyName: Int = getColumnIndexOrThrow(_propertyCursor, "keyName")
                        val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_propertyCursor, "value")
                        // The list is sized to the row count, because every row becomes one
                        // PurchasedItemProperty.
                        val _result: ArrayList<PurchasedItemProperty> =
                                ArrayList<PurchasedItemProperty>(_propertyCursor.count)
                        while (_propertyCursor.moveToNext()) {
                            val _tmpUuid: String?
                            if (_propertyCursor.isNull(_cursorIndexOfUuid)) {
                                _tmpUuid = null
                            } else {
                                _tmpUuid = _propertyCursor.getString(_cursorIndexOfUuid)
                            }
                            val _tmpPurchasedItemUuid: String?
                            if (_propertyCursor.isNull(_cursorIndexOfPurchasedItemUuid)) {
                                _tmpPurchasedItemUuid = null
                            } else {
                                _tmpPurchasedItemUuid = _propertyCursor.getString(_cursorIndexOfPurchasedItemUuid)
                            }
                            val _tmpGroupCode: Int = _propertyCursor.getInt(_cursorIndexOfGroupCode)
                            val _tmpGroupSortOrder: Int = _propertyCursor.getInt(_cursorIndexOfGroupSortOrder)
                            val _tmpGroupName: String?
                            if (_propertyCursor.isNull(_cursorIndexOfGroupName)) {
                                _tmpGroupName = null
                            } else {
                                _tmpGroupName = _propertyCursor.getString(_cursorIndexOfGroupName)
                            }
                            val _tmpKeyCode: Int = _propertyCursor.getInt(_cursorIndexOfKeyCode)
                            val _tmpKeySortOrder: Int = _propertyCursor.getInt(_cursorIndexOfKeySortOrder)
                            val _tmpKeyName: String?
                            if (_propertyCursor.isNull(_cursorIndexOfKeyName)) {
                                _tmpKeyName = null
                            } else {
                                _tmpKeyName = _propertyCursor.getString(_cursorIndexOfKeyName)
                            }
                            val _tmpValue: String?
                            if (_propertyCursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null
                            } else {
                                _tmpValue = _propertyCursor.getString(_cursorIndexOfValue)
                            }
                            // Arguments follow the constructor's order, which happens to be the
                            // same as the column order read above.
                            _result.add(PurchasedItemProperty(_tmpUuid, _tmpPurchasedItemUuid, _tmpGroupCode,
                                    _tmpGroupSortOrder, _tmpGroupName, _tmpKeyCode, _tmpKeySortOrder,
                                    _tmpKeyName, _tmpValue))
                        }
                        __db.setTransactionSuccessful()
                        _result
                    } finally {
                        _propertyCursor.close()
                        _propertyStatement.release()
                    }
                } finally {
                    __db.endTransaction()
                }
                // Stored properties keyed by uuid. Matched entries are removed, so the entries
                // left over are the properties to delete.
                val _storedPropertiesByUuid = _storedProperties.associateBy { it.uuid }.toMutableMap()
                for (_property: PurchasedItemProperty in _fullItem.properties) {
                    // Example: stored P1 and P2 with incoming P1 and P3 gives P1 updated and taken
                    // off the map, P3 inserted, and P2 left over to be deleted below.
                    if (_storedPropertiesByUuid.containsKey(_property.uuid)) {
                        __db.assertNotSuspendingTransaction()
                        __db.beginTransaction()
                        try {
                            __updateAdapterOfPurchasedItemProperty.handle(_property)
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                        // Taking the matched property off the map is what keeps it out of the
                        // deletion loop below.
                        _storedPropertiesByUuid.remove(_property.uuid)
                        continue
                    }
                    // An incoming property with no stored match is written as a new row.
                    insertPurchasedItemProperty(_property)
                }
                // Stored properties that are no longer part of the item
                if (!_storedPropertiesByUuid.isEmpty()) {
                    // Each leftover property is deleted in its own transaction. The isEmpty check
                    // above only skips an empty loop.
                    for (_property: PurchasedItemProperty in _storedPropertiesByUuid.values) {
                        __db.assertNotSuspendingTransaction()
                        __db.beginTransaction()
                        try {
                            __deletionAdapterOfPurchasedItemProperty.handle(_property)
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    }
                }
                // Taking the matched item off the map keeps it out of the stale-item deletion at
                // the end.
                _storedItemsByUuid.remove(_itemUuid)
                continue
            }
            // An item with no stored match is inserted with all its properties, with no
            // reconciliation needed.
            insertPurchasedItem(_fullItem.item)
            for (_property: PurchasedItemProperty in _fullItem.properties) {
                insertPurchasedItemProperty(_property)
            }
        }
        // Stored items that are no longer part of the collection
        if (!_storedItemsByUuid.isEmpty()) {
            // Only the stale item row is handed to deletePurchasedItem. No property row of that
            // item is passed to a deletion adapter here.
            for (_storedItem: ChatTimetableMessage in _storedItemsByUuid.values) {
                deletePurchasedItem(_storedItem.item)
            }
        }
    }

    /**
     * Returns the collection with this uuid together with its items and their properties, all read
     * in one transaction. Returns null when no row matches, which includes a null uuid because "=
     * NULL" never matches. When several rows match, only the first becomes the result.
     */
    fun getPurchasedItemCollection(uuid: String?): ChatTimetableWithLinks? {
        val _sql: String = "SELECT * FROM purchased_item_collection WHERE uuid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        if (uuid == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, uuid)
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, true, null)
            try {
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                // Maps collection uuid to an empty item list. loadPurchasedItemsByCollection fills
                // it and, through its own nested load, fills each item's properties too.
                val _collectionPurchases: ArrayMap<String, ArrayList<ChatTimetableMessage>> =
                        ArrayMap<String, ArrayList<ChatTimetableMessage>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid)
                    }
                    if (_tmpKey != null) {
                        if (!_collectionPurchases.containsKey(_tmpKey)) {
                            _collectionPurchases.put(_tmpKey, ArrayList<ChatTimetableMessage>())
                        }
                    }
                }
                // After rewinding, one batched load fills the lists for every gathered key before
                // the first row is read again.
                _cursor.moveToPosition(-1)
                loadPurchasedItemsByCollection(_collectionPurchases)
                val _result: ChatTimetableWithLinks?
                if (_cursor.moveToFirst()) {
                    val _tmpUuid: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpCollection: PurchasedItemCollection = PurchasedItemCollection(_tmpUuid)
                    val _tmpKey_1: String?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid)
                    }
                    val _tmpItemsCollection: ArrayList<ChatTimetableMessage>
                    if (_tmpKey_1 != null) {
                        // This lookup always finds a list, because the first pass added one for
                        // each non-null uuid.
                        _tmpItemsCollection = _collectionPurchases.getValue(_tmpKey_1)
                    } else {
                        _tmpItemsCollection = ArrayList<ChatTimetableMessage>()
                    }
                    val _item: ChatTimetableWithLinks = ChatTimetableWithLinks()
                    _item.collection = _tmpCollection
                    _item.items = _tmpItemsCollection
                    _result = _item
                } else {
                    _result = null
                }
                // The transaction commits after the result is built. The return inside try still
                // runs both finally blocks, closing the cursor and ending the transaction.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the first link row for the chat message, or null when there is none. A null argument
     * binds NULL and therefore also gives null.
     */
    fun getChatMessageLink(chatMessageUuid: String?): ChatMessageHeader? {
        val _sql: String =
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        if (chatMessageUuid == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, chatMessageUuid)
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                val _cursorIndexOfChatMessageUuid: Int = getColumnIndexOrThrow(_cursor, "chatMessageUuid")
                val _cursorIndexOfPurchasedItemCollectionUuid: Int =
                        getColumnIndexOrThrow(_cursor, "purchasedItemCollectionUuid")
                val _result: ChatMessageHeader?
                if (_cursor.moveToFirst()) {
                    val _tmpChatMessageUuid: String?
                    if (_cursor.isNull(_cursorIndexOfChatMessageUuid)) {
                        _tmpChatMessageUuid = null
                    } else {
                        _tmpChatMessageUuid = _cursor.getString(_cursorIndexOfChatMessageUuid)
                    }
                    val _tmpPurchasedItemCollectionUuid: String?
                    if (_cursor.isNull(_cursorIndexOfPurchasedItemCollectionUuid)) {
                        _tmpPurchasedItemCollectionUuid = null
                    } else {
                        _tmpPurchasedItemCollectionUuid =
                                _cursor.getString(_cursorIndexOfPurchasedItemCollectionUuid)
                    }
                    _result = ChatMessageHeader(_tmpChatMessageUuid,
                            _tmpPurchasedItemCollectionUuid)
                } else {
                    _result = null
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns every link row that points at the collection, in cursor order. With no match, the
     * result is an empty list, never null.
     */
    fun getChatMessageLinksByCollection(purchasedItemCollectionUuid: String?):
            ArrayList<ChatMessageHeader> {
        val _sql: String =
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE purchasedItemCollectionUuid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        if (purchasedItemCollectionUuid == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, purchasedItemCollectionUuid)
        }
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, false, null)
            try {
                val _cursorIndexOfChatMessageUuid: Int = getColumnIndexOrThrow(_cursor, "chatMessageUuid")
                val _cursorIndexOfPurchasedItemCollectionUuid: Int =
                        getColumnIndexOrThrow(_cursor, "purchasedItemCollectionUuid")
                // Capacity is the row count, because each row maps to exactly one
                // ChatMessageHeader.
                val _result: ArrayList<ChatMessageHeader> = ArrayList<ChatMessageHeader>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: ChatMessageHeader
                    val _tmpChatMessageUuid: String?
                    if (_cursor.isNull(_cursorIndexOfChatMessageUuid)) {
                        _tmpChatMessageUuid = null
                    } else {
                        _tmpChatMessageUuid = _cursor.getString(_cursorIndexOfChatMessageUuid)
                    }
                    val _tmpPurchasedItemCollectionUuid: String?
                    if (_cursor.isNull(_cursorIndexOfPurchasedItemCollectionUuid)) {
                        _tmpPurchasedItemCollectionUuid = null
                    } else {
                        _tmpPurchasedItemCollectionUuid =
                                _cursor.getString(_cursorIndexOfPurchasedItemCollectionUuid)
                    }
                    _item = ChatMessageHeader(_tmpChatMessageUuid,
                            _tmpPurchasedItemCollectionUuid)
                    _result.add(_item)
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The statement is bound now but runs only later, inside DaoQueryCallable, once the LiveData
     * is observed. It runs again whenever any of the four listed tables is invalidated.
     */
    fun observeChatMessageLinks(chatMessageUuid: String?): LiveData<*> {
        val _sql: String =
                "SELECT * FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _argIndex: Int = 1
        if (chatMessageUuid == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, chatMessageUuid)
        }
        // The second argument asks the tracker to run the callable inside a transaction. A change
        // to an item, property or collection row reruns this query even though it reads only the
        // link table.
        return __db.invalidationTracker.createLiveData(arrayOf<String>("purchased_item_property",
                "purchased_item", "purchased_item_collection", "chat_message_x_purchased_item_collection"),
                true, DaoQueryCallable(this, _statement, 0))
    }

    /**
     * The purchased-item links of a chat's messages, each with its collection and the collection's items, as the chat
     * view model's purchased items callback (ChatStateLambda kind 0) takes them; read again when they change.
     */
    fun loadChatPurchasedItems(chatId: Long): LiveData<List<app.data.relation.ChatMessagePurchasedItems>> =
        __db.invalidationTracker.createLiveData(arrayOf("chat_message", "purchased_item_property", "purchased_item", "purchased_item_collection",
                "chat_message_x_purchased_item_collection"), false, java.util.concurrent.Callable {
            // Finds the uuids of this chat's messages whose type column holds the given string.
            // These uuids drive the per-message lookups below.
            val _statement = RoomSQLiteQuery.acquire("SELECT uuid FROM chat_message WHERE chatId = ? AND type = ?", 2)
            _statement.bindLong(1, chatId)
            _statement.bindString(2, "PURCHASED_ITEM_COLLECTION")
            val _cursor = query(__db, _statement, false, null)
            // Reads column 0 row by row until moveToNext fails. The cursor is closed and the
            // statement released before any further query runs.
            val _uuids = try { generateSequence { if (_cursor.moveToNext()) _cursor.getString(0) else null }.toList() } finally { _cursor.close(); _statement.release() }
            // Each uuid gets its link and then the linked collection, and each of those calls
            // opens its own transaction. Messages without a link are dropped by mapNotNull, and a
            // link whose collection is missing gives an empty list that filter removes. Example:
            // three messages, one unlinked and one linked to a missing collection, give one
            // result.
            _uuids.mapNotNull { uuid ->
                getChatMessageLink(uuid)?.let { link -> app.data.relation.ChatMessagePurchasedItems(link, listOfNotNull(getPurchasedItemCollection(link.purchasedItemCollectionUuid))) }
            }.filter { it.purchasedItems.isNotEmpty() }
        })

    /**
     * Appends items, each with its properties, to the caller's lists keyed by collection uuid,
     * changing the given map in place and returning nothing. It opens no transaction itself, so
     * its reads are consistent only when the caller holds one, as getPurchasedItemCollection does.
     */
    fun loadPurchasedItemsByCollection(
        purchases: ArrayMap<String, ArrayList<ChatTimetableMessage>>
    ) {
        // With no keys there is nothing to fetch. Returning here also avoids building an empty "IN
        // ()" clause.
        if (purchases.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch in chunks
        if (purchases.size > 999) {
            // recursiveFetchArrayMap splits the map into smaller maps and calls this method on
            // each of them. For example, 2,500 keys become chunks of 999, 999 and 502, each
            // filling the lists shared with the full map.
            recursiveFetchArrayMap(purchases, true) { loadPurchasedItemsByCollection(it) }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The explicit column list fixes the positional indices 0 to 20 that the row mapping below
        // reads by number.
        _stringBuilder.append("SELECT `uuid`,`purchasedItemCollectionUuid`,`typeCode`,`templateCode`,`sortOrder`,`scanCode`,`humanReadableCode`,`numberOfImages`,`numberOfTicketImages`,`name`,`description`,`currency`,`price`,`tax`,`priceInclTax`,`infoUrl`,`infoButtonText`,`buyMoreUrl`,`buyMoreButtonText`,`receiver`,`receiverState` FROM `purchased_item` WHERE `purchasedItemCollectionUuid` IN (")
        val _inputSize: Int = purchases.size
        // Adds one "?" per key, separated by commas. For example, three keys give "IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Arguments are bound in the map's key iteration order, starting at index 1. The null
        // branch is never taken in practice, because the keys are typed as non-null String.
        for (_key: String? in purchases.keys) {
            if (_key == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _key)
            }
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, true, null)
        try {
            // getColumnIndex returns -1 when the column is absent. The early return leaves every
            // list untouched, and the finally block still closes the cursor.
            val _cursorIndexOfCollectionUuid: Int =
                    getColumnIndex(_cursor, "purchasedItemCollectionUuid")
            if (_cursorIndexOfCollectionUuid == -1) {
                return
            }
            // Column 0 holds the item uuid, which keys the properties map filled below.
            val _mapIndexOfUuid: Int = 0
            val _mapIndexOfPropertiesKey: ArrayMap<String, ArrayList<PurchasedItemProperty>> =
                    ArrayMap<String, ArrayList<PurchasedItemProperty>>()
            while (_cursor.moveToNext()) {
                val _key_1: String?
                if (_cursor.isNull(_mapIndexOfUuid)) {
                    _key_1 = null
                } else {
                    _key_1 = _cursor.getString(_mapIndexOfUuid)
                }
                if (_key_1 != null) {
                    if (!_mapIndexOfPropertiesKey.containsKey(_key_1)) {
                        _mapIndexOfPropertiesKey.put(_key_1,
                                ArrayList<PurchasedItemProperty>())
                    }
                }
            }
            // After the rewind, one batched property load covers every item found in this chunk.
            _cursor.moveToPosition(-1)
            loadPurchasedItemProperties(_mapIndexOfPropertiesKey)
            while (_cursor.moveToNext()) {
                val _key_2: String?
                if (_cursor.isNull(_cursorIndexOfCollectionUuid)) {
                    _key_2 = null
                } else {
                    _key_2 = _cursor.getString(_cursorIndexOfCollectionUuid)
                }
                // Rows whose collection uuid is NULL, or not one of the requested keys, are
                // skipped without being mapped.
                if (_key_2 == null) {
                    continue
                }
                val _tmpItemsCollection: ArrayList<ChatTimetableMessage>? =
                        purchases.get(_key_2)
                if (_tmpItemsCollection == null) {
                    continue
                }
                // Values are read by position, which is valid only while the column list in the
                // SQL above stays in this order.
                val _tmpUuid: String?
                if (_cursor.isNull(0)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(0)
                }
                val _tmpPurchasedItemCollectionUuid: String?
                if (_cursor.isNull(1)) {
                    _tmpPurchasedItemCollectionUuid = null
                } else {
                    _tmpPurchasedItemCollectionUuid = _cursor.getString(1)
                }
                val _tmpTypeCode: Long = _cursor.getLong(2)
                val _tmpTemplateCode: Long = _cursor.getLong(3)
                val _tmpSortOrder: Long = _cursor.getLong(4)
                val _tmpScanCode: String?
                if (_cursor.isNull(5)) {
                    _tmpScanCode = null
                } else {
                    _tmpScanCode = _cursor.getString(5)
                }
                val _tmpHumanReadableCode: String?
                if (_cursor.isNull(6)) {
                    _tmpHumanReadableCode = null
                } else {
                    _tmpHumanReadableCode = _cursor.getString(6)
                }
                val _tmpNumberOfImages: Int = _cursor.getInt(7)
                val _tmpNumberOfTicketImages: Int = _cursor.getInt(8)
                val _tmpName: String?
                if (_cursor.isNull(9)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(9)
                }
                val _tmpDescription: String?
                if (_cursor.isNull(10)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _cursor.getString(10)
                }
                val _tmpCurrency: String?
                if (_cursor.isNull(11)) {
                    _tmpCurrency = null
                } else {
                    _tmpCurrency = _cursor.getString(11)
                }
                val _tmpPrice: Int?
                if (_cursor.isNull(12)) {
                    _tmpPrice = null
                } else {
                    _tmpPrice = _cursor.getInt(12)
                }
                val _tmpTax: Int?
                if (_cursor.isNull(13)) {
                    _tmpTax = null
                } else {
                    _tmpTax = _cursor.getInt(13)
                }
                val _tmpPriceInclTax: Int?
                if (_cursor.isNull(14)) {
                    _tmpPriceInclTax = null
                } else {
                    _tmpPriceInclTax = _cursor.getInt(14)
                }
                val _tmpInfoUrl: String?
                if (_cursor.isNull(15)) {
                    _tmpInfoUrl = null
                } else {
                    _tmpInfoUrl = _cursor.getString(15)
                }
                val _tmpInfoButtonText: String?
                if (_cursor.isNull(16)) {
                    _tmpInfoButtonText = null
                } else {
                    _tmpInfoButtonText = _cursor.getString(16)
                }
                val _tmpBuyMoreUrl: String?
                if (_cursor.isNull(17)) {
                    _tmpBuyMoreUrl = null
                } else {
                    _tmpBuyMoreUrl = _cursor.getString(17)
                }
                val _tmpBuyMoreButtonText: String?
                if (_cursor.isNull(18)) {
                    _tmpBuyMoreButtonText = null
                } else {
                    _tmpBuyMoreButtonText = _cursor.getString(18)
                }
                val _tmpReceiver: String?
                if (_cursor.isNull(19)) {
                    _tmpReceiver = null
                } else {
                    _tmpReceiver = _cursor.getString(19)
                }
                val _tmpReceiverState: String?
                if (_cursor.isNull(20)) {
                    _tmpReceiverState = null
                } else {
                    _tmpReceiverState = _cursor.getString(20)
                }
                val _tmpItem: PurchasedItem = PurchasedItem(_tmpUuid,
                        _tmpPurchasedItemCollectionUuid, _tmpTypeCode, _tmpTemplateCode, _tmpSortOrder,
                        _tmpScanCode, _tmpHumanReadableCode, _tmpNumberOfImages,
                        _tmpNumberOfTicketImages, _tmpName, _tmpDescription, _tmpCurrency,
                        _tmpPrice, _tmpTax, _tmpPriceInclTax, _tmpInfoUrl, _tmpInfoButtonText,
                        _tmpBuyMoreUrl, _tmpBuyMoreButtonText, _tmpReceiver, _tmpReceiverState)
                val _key_3: String?
                if (_cursor.isNull(_mapIndexOfUuid)) {
                    _key_3 = null
                } else {
                    _key_3 = _cursor.getString(_mapIndexOfUuid)
                }
                val _tmpPropertiesList: ArrayList<PurchasedItemProperty>
                if (_key_3 != null) {
                    // getValue cannot miss here, because the first pass added a list for every
                    // non-null item uuid.
                    _tmpPropertiesList = _mapIndexOfPropertiesKey.getValue(_key_3)
                } else {
                    _tmpPropertiesList = ArrayList<PurchasedItemProperty>()
                }
                val _item: ChatTimetableMessage = ChatTimetableMessage()
                _item.item = _tmpItem
                _item.properties = _tmpPropertiesList
                // Several rows can land in the same list, one for each item of that collection, in
                // cursor order.
                _tmpItemsCollection.add(_item)
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * For each requested collection uuid that exists, appends one ChatTimetableWithLinks holding
     * its items and their properties to the caller's list. Requested keys with no row are left as
     * they were.
     */
    fun loadPurchasedItemCollections(
        purchaseList: ArrayMap<String, ArrayList<ChatTimetableWithLinks>>
    ) {
        if (purchaseList.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch in chunks
        if (purchaseList.size > 999) {
            recursiveFetchArrayMap(purchaseList, true) { loadPurchasedItemCollections(it) }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // Only the uuid column is selected, because PurchasedItemCollection is built from the uuid
        // alone.
        _stringBuilder.append("SELECT `uuid` FROM `purchased_item_collection` WHERE `uuid` IN (")
        val _inputSize: Int = purchaseList.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_key: String? in purchaseList.keys) {
            if (_key == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _key)
            }
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, true, null)
        try {
            // A missing uuid column ends the load early, leaving every list unchanged.
            val _cursorIndexOfUuid: Int = getColumnIndex(_cursor, "uuid")
            if (_cursorIndexOfUuid == -1) {
                return
            }
            // Column 0 is the same uuid column, and here it keys the nested item map.
            val _mapIndexOfUuid: Int = 0
            val _mapIndexOfCollectionKey: ArrayMap<String, ArrayList<ChatTimetableMessage>> =
                    ArrayMap<String, ArrayList<ChatTimetableMessage>>()
            while (_cursor.moveToNext()) {
                val _key_1: String?
                if (_cursor.isNull(_mapIndexOfUuid)) {
                    _key_1 = null
                } else {
                    _key_1 = _cursor.getString(_mapIndexOfUuid)
                }
                if (_key_1 != null) {
                    if (!_mapIndexOfCollectionKey.containsKey(_key_1)) {
                        _mapIndexOfCollectionKey.put(_key_1,
                                ArrayList<ChatTimetableMessage>())
                    }
                }
            }
            _cursor.moveToPosition(-1)
            // A single batched call loads the items, and through them the properties, of every
            // collection found.
            loadPurchasedItemsByCollection(_mapIndexOfCollectionKey)
            while (_cursor.moveToNext()) {
                val _key_2: String?
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _key_2 = null
                } else {
                    _key_2 = _cursor.getString(_cursorIndexOfUuid)
                }
                if (_key_2 == null) {
                    continue
                }
                val _tmpCollectionPurchaseList: ArrayList<ChatTimetableWithLinks>? =
                        purchaseList.get(_key_2)
                if (_tmpCollectionPurchaseList == null) {
                    continue
                }
                val _tmpUuid: String?
                if (_cursor.isNull(0)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(0)
                }
                val _tmpCollection: PurchasedItemCollection = PurchasedItemCollection(_tmpUuid)
                val _key_3: String?
                if (_cursor.isNull(_mapIndexOfUuid)) {
                    _key_3 = null
                } else {
                    _key_3 = _cursor.getString(_mapIndexOfUuid)
                }
                val _tmpItemsCollection: ArrayList<ChatTimetableMessage>
                if (_key_3 != null) {
                    _tmpItemsCollection = _mapIndexOfCollectionKey.getValue(_key_3)
                } else {
                    _tmpItemsCollection = ArrayList<ChatTimetableMessage>()
                }
                val _item: ChatTimetableWithLinks = ChatTimetableWithLinks()
                _item.collection = _tmpCollection
                _item.items = _tmpItemsCollection
                // The built collection goes to the list of the requested key that matched this
                // row.
                _tmpCollectionPurchaseList.add(_item)
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * This is the last link in the load chain and has no nested fetch, so a single pass over the
     * cursor is enough. Each property row is appended to the list of its purchasedItemUuid,
     * filling the given map in place.
     */
    fun loadPurchasedItemProperties(
        purchasedItemMap: ArrayMap<String, ArrayList<PurchasedItemProperty>>
    ) {
        if (purchasedItemMap.isEmpty()) {
            return
        }
        // Too many keys for one query: fetch in chunks
        if (purchasedItemMap.size > 999) {
            recursiveFetchArrayMap(purchasedItemMap, true) { loadPurchasedItemProperties(it) }
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The selected column order fixes the positional indices 0 to 8 used by the mapping below.
        _stringBuilder.append("SELECT `uuid`,`purchasedItemUuid`,`groupCode`,`groupSortOrder`,`groupName`,`keyCode`,`keySortOrder`,`keyName`,`value` FROM `purchased_item_property` WHERE `purchasedItemUuid` IN (")
        val _inputSize: Int = purchasedItemMap.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        for (_key: String? in purchasedItemMap.keys) {
            if (_key == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _key)
            }
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            val _cursorIndexOfPurchasedItemUuid: Int = getColumnIndex(_cursor, "purchasedItemUuid")
            // When the key column is absent, the method returns without adding anything, and the
            // cursor is still closed in the finally block.
            if (_cursorIndexOfPurchasedItemUuid == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _key_1: String?
                if (_cursor.isNull(_cursorIndexOfPurchasedItemUuid)) {
                    _key_1 = null
                } else {
                    _key_1 = _cursor.getString(_cursorIndexOfPurchasedItemUuid)
                }
                // Rows with a NULL purchasedItemUuid, or one that was not requested, are skipped.
                if (_key_1 == null) {
                    continue
                }
                val _tmpPropertyList: ArrayList<PurchasedItemProperty>? = purchasedItemMap.get(_key_1)
                if (_tmpPropertyList == null) {
                    continue
                }
                val _tmpUuid: String?
                if (_cursor.isNull(0)) {
                    _tmpUuid = null
                } else {
                    _tmpUuid = _cursor.getString(0)
                }
                val _tmpPurchasedItemUuid: String?
                if (_cursor.isNull(1)) {
                    _tmpPurchasedItemUuid = null
                } else {
                    _tmpPurchasedItemUuid = _cursor.getString(1)
                }
                val _tmpGroupCode: Int = _cursor.getInt(2)
                val _tmpGroupSortOrder: Int = _cursor.getInt(3)
                val _tmpGroupName: String?
                if (_cursor.isNull(4)) {
                    _tmpGroupName = null
                } else {
                    _tmpGroupName = _cursor.getString(4)
                }
                val _tmpKeyCode: Int = _cursor.getInt(5)
                val _tmpKeySortOrder: Int = _cursor.getInt(6)
                val _tmpKeyName: String?
                if (_cursor.isNull(7)) {
                    _tmpKeyName = null
                } else {
                    _tmpKeyName = _cursor.getString(7)
                }
                val _tmpValue: String?
                if (_cursor.isNull(8)) {
                    _tmpValue = null
                } else {
                    _tmpValue = _cursor.getString(8)
                }
                val _item: PurchasedItemProperty = PurchasedItemProperty(_tmpUuid,
                        _tmpPurchasedItemUuid, _tmpGroupCode, _tmpGroupSortOrder, _tmpGroupName,
                        _tmpKeyCode, _tmpKeySortOrder, _tmpKeyName, _tmpValue)
                // Properties are appended in cursor order. The query has no ORDER BY, so that
                // order is whatever SQLite returns.
                _tmpPropertyList.add(_item)
            }
        } finally {
            _cursor.close()
        }
    }
}
