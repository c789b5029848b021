/*
 * Suspendable block that fetches either one shortcut (label 0) or the event's full shortcut list
 * (any other label), caches the result, and returns it.
 */
package app.repository

import app.db.cacheShortcut
import app.event.EventTheme
import app.event.model.ListShortcutsCache

// label selects whether a single shortcut or the whole list is fetched and cached
class ShortcutLoadContinuation(
    private val repository: ShortcutRepository,
    private val shortcutId: Long,
    private val label: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (label) {
            0 -> repository.shortcutApi.getWidget(shortcutId, EventTheme.getEventId()).also {
                repository.shortcutsDao.cacheShortcut(it)
            }
            else -> repository.shortcutApi.getWidgets(EventTheme.getEventId()).also {
                // The list cache entry is built from shortcutId and the fetched list, and is
                // stored before the list is returned.
                repository.listShortcutsCacheDao.cacheShortcut(ListShortcutsCache(shortcutId, it))
            }
        }
    }
}
