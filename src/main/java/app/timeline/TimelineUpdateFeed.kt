package app.timeline

import androidx.compose.runtime.mutableStateOf
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate

/**
 * The timeline's update feed as the other version of the timeline screen fills it (FragmentObserver
 * kind 4; missing from the sources, written from that caller): the loaded timeline's shortcuts and
 * updates, and whether a next page can be loaded. Compose content reads them as state.
 */
class TimelineUpdateFeed {
    val shortcuts = mutableStateOf<List<ListShortcut>>(emptyList())
    val updates = mutableStateOf<List<ListUpdate>>(emptyList())
    val hasMore = mutableStateOf(false)

    /** The timeline's items (its updates). */
    fun submitList(items: List<ListUpdate>) {
        updates.value = items
    }

    fun submitUpdates(shortcuts: List<ListShortcut>, updates: List<ListUpdate>, hasMore: Boolean) {
        this.shortcuts.value = shortcuts
        this.updates.value = updates
        this.hasMore.value = hasMore
    }
}
