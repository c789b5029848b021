package app.chat.db

import android.content.ContentValues
import androidx.room.RoomDatabase
import com.garnoro.close.model.EventTypeTranslation

/**
 * The event type translations of the Close database (`event_type_translation`; a new row, id 0,
 * gets its id from the table). Declared nowhere in the sources; written from its callers.
 */
class EventTypeDao(database: RoomDatabase) {
    private val table = EntityTable<EventTypeTranslation>(
        database, "event_type_translation", "id", { it.id },
        {
            ContentValues().apply {
                put("eventType", it.eventType); put("label", it.label); put("translation", it.translation)
                if (it.id != 0L) put("id", it.id)
            }
        },
        { EventTypeTranslation(it.text("eventType")!!, it.text("label")!!, it.text("translation")!!, it.long("id")!!) },
    )

    fun getAll(): List<EventTypeTranslation> = table.getAll()
    fun insert(translation: EventTypeTranslation) = table.insert(translation)
    fun update(translation: EventTypeTranslation) = table.update(translation)
    fun delete(translation: EventTypeTranslation) = table.delete(translation)
}
