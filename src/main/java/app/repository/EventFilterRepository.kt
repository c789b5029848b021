/*
 * Keeps the events list's filter in Room: observers get a LiveData that is re-queried whenever
 * event_filter changes, and saves run as a suspending write.
 */
package app.repository

import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.LiveData
import androidx.room.util.performSuspending
import app.db.EventFilterDao
import app.event.model.EventFilter
import app.selfie2.DispatchingFunction

/**
 * The one stored event filter of the events list (table event_filter).
 */
class EventFilterRepository(val eventFilterDao: EventFilterDao) {

    fun observeEventFilters(): LiveData<EventFilter?> =
        eventFilterDao.dependencies.invalidationTracker.createLiveData(arrayOf("event_filter"), false) { _connection: SQLiteConnection ->
            DispatchingFunction(kind = 26, target = eventFilterDao).invoke(_connection) as EventFilter?
        }

    /**
     * Runs as a write inside a transaction (flags false, true), so the insert's change to
     * event_filter reaches the observers.
     */
    suspend fun saveEventFilter(filter: EventFilter) =
        performSuspending(eventFilterDao.dependencies, false, true) { eventFilterDao.binding.insert(it, filter) }
}
