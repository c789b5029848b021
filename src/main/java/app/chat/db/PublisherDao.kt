package app.chat.db

import android.content.ContentValues
import androidx.room.RoomDatabase
import com.garnoro.close.model.Publisher

/**
 * The show publishers of the Close database (`publisher`). Declared nowhere in the sources; written
 * from its callers.
 */
class PublisherDao(database: RoomDatabase) {
    private val table = EntityTable<Publisher>(
        database, "publisher", "id", { it.id },
        { ContentValues().apply { put("id", it.id); put("uuid", it.uuid); put("name", it.name); put("privacyUrl", it.privacyUrl) } },
        { Publisher(it.long("id")!!, it.text("uuid")!!, it.text("name")!!, it.text("privacyUrl")) },
    )

    fun getAll(): List<Publisher> = table.getAll()
    fun insertEntity(publisher: Publisher) = table.insert(publisher)
    fun updateEntity(publisher: Publisher) = table.update(publisher)
    fun deleteEntity(publisher: Publisher) = table.delete(publisher)
}
