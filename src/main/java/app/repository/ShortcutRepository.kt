package app.repository

import app.db.observeListShordcut
import app.db.observeById
import app.db.ListShortcutsCacheDao
import app.db.ShortcutsDao
import app.event.getEventId
import app.network.Resource
import app.remoteapi.WidgetsApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

/**
 * Shortcut data access; observed shortcuts come from the local cache for the current event.
 */
class ShortcutRepository(
    val listShortcutsCacheDao: ListShortcutsCacheDao,
    val shortcutsDao: ShortcutsDao,
    val shortcutApi: WidgetsApi,
) {

    /**
     * Observe the list of shortcuts from the local database
     */
    fun observeListShortcuts() =
        listShortcutsCacheDao.observeListShordcut(getEventId())

    /** Fetches the event's widget list and caches it under the event id. */
    suspend fun refreshShortcuts(eventId: Long): Resource<List<*>> = safeApiCall { ShortcutLoadContinuation(this, eventId, 1).invoke() as List<*> }

    suspend fun refreshListShortcuts(): Resource<List<*>> = refreshShortcuts(getEventId())

    /** The stored shortcut with this id, or null. */
    fun observeById(shortcutId: Long) = shortcutsDao.observeById(shortcutId)
}
