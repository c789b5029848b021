package app.repository

import app.db.observeListShordcut
import app.db.ListShortcutsCacheDao
import app.db.ShortcutsDao
import app.event.getEventId
import app.remoteapi.WidgetsApi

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
}
