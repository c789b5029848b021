package app.chat.sync2

import app.chat.db.EventTypeDao
import com.garnoro.close.model.EventTypeTranslation
import com.garnoro.close.model.transfer.EventTypeTranslationKey

class EventTypeTranslationRepository(
    private val eventTypeDao: EventTypeDao,
) {
    /**
     * Afterwards the table holds exactly the keys of the new list. Example: stored {A, B}, new
     * {B', C} updates B, inserts C and deletes A.
     */
    fun syncEventTypeTranslations(
        newEventTypeTranslations: List<EventTypeTranslation>,
    ) {
        // If the new list repeats a key, the last entry wins.
        val newMap = newEventTypeTranslations.associateBy { cm: EventTypeTranslation ->
            EventTypeTranslationKey(cm.eventTypeTranslationLanguagePublicId, cm.eventTypePublicId)
        }
        // Takes the current ones, verifies if the list of new ones contains them (meaning it's an update),
        // if it does, edit it, if not, deletes it
        val currentMap =
            eventTypeDao.getAll().associateBy { translation ->
                EventTypeTranslationKey(translation.eventTypeTranslationLanguagePublicId, translation.eventTypePublicId)
            }.toMutableMap()
        // Set to true only when something updates, creates or deletes
        // That way I can do an expensive translation map once, only when a change occurred
        var somethingUpdated = false
        newMap.forEach cmLoop@{ (eventTypeTranslationKey, newEventTypeTranslation) ->
            val oldEventTypeTranslation = currentMap[eventTypeTranslationKey]
            if (oldEventTypeTranslation == null) {
                eventTypeDao.insert(newEventTypeTranslation)
                somethingUpdated = true
            } else {
                // Matched keys are removed, so whatever remains after the loop is absent from the
                // new list.
                currentMap.remove(eventTypeTranslationKey)
                // If the old and new one are the same, do nothing
                if (oldEventTypeTranslation == newEventTypeTranslation) return@cmLoop
                // Copies the stored row id onto the incoming object so the update hits the
                // existing row. This mutates the caller's object.
                newEventTypeTranslation.id = oldEventTypeTranslation.id
                eventTypeDao.update(newEventTypeTranslation)
                somethingUpdated = true
            }
        }
        // If there are some left, delete them
        if (currentMap.isNotEmpty()) {
            // Deletes the leftovers, which are stored translations the new list no longer has.
            currentMap.values.forEach { eventTypeTranslation ->
                eventTypeDao.delete(eventTypeTranslation)
            }
            somethingUpdated = true
        }

        if (somethingUpdated) {
            newEventTypeTranslations
                .associate {
                    EventTypeTranslationKey(
                        eventTypeTranslationLanguagePublicId = it.eventTypeTranslationLanguagePublicId,
                        eventTypePublicId = it.eventTypePublicId,
                    ) to it.name
                }
        }
    }
}
