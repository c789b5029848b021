package app.chat.db

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import model.ChatTimetableWithLinks

/**
 * The query behind the purchased item DAO's LiveData; kind 0 reads the message's link row and
 * answers with the linked collection and its items, or null when the message has no link. The
 * statement is released when the callable is collected.
 */
class DaoQueryCallable(
    private val dao: PurchasedItemDaoImpl,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<ChatTimetableWithLinks?> {
    override fun call(): ChatTimetableWithLinks? {
        val cursor = query(dao.__db, statement, false, null)
        val collectionUuid = try {
            val index = getColumnIndexOrThrow(cursor, "purchasedItemCollectionUuid")
            if (cursor.moveToFirst() && !cursor.isNull(index)) cursor.getString(index) else null
        } finally {
            cursor.close()
        }
        return collectionUuid?.let { dao.getPurchasedItemCollection(it) }
    }

    protected fun finalize() {
        statement.release()
    }
}
