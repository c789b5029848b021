@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.paging

import androidx.paging.LoadType
import androidx.paging.TransformablePage
import app.sport.holder.LoadStateCollection
import app.coroutines2.DropEvent
import app.coroutines2.InsertEvent
import app.coroutines2.LoadStateUpdateEvent
import app.coroutines2.LoadStates
import app.coroutines2.NotLoading
import app.coroutines2.PageEvent
import app.coroutines2.StaticListEvent

/**
 * Buffer to temporarily store [PageEvent]s and replay them in one go.
 */
class PagingEventBuffer {
    /**
     * Placeholder count before the first buffered page. Only PREPEND, REFRESH, a prepend drop and
     * a static list change it, and it is replayed with the pages.
     */
    var prependOffset = 0
    var appendOffset = 0
    /**
     * Stays false until the first accepted event. Until then collectEvents returns an empty list
     * instead of an empty refresh.
     */
    var received = false
    val pages: List<Any?>
    val sourceStates: Any
    var loadStates: Any? = null

    constructor() {
        pages = ArrayDeque<Any?>()
        sourceStates = LoadStateCollection(25)
    }

    // Prefetch setup: keeps the handle and the states, with one result slot per state.
    constructor(handle: PrefetchHandle, states: List<Any?>) {
        loadStates = handle
        pages = states
        sourceStates = arrayOfNulls<List<Any?>>(states.size)
        // The fields are assigned before this check. An empty states list still fails, so each
        // instance has at least one state and one result slot.
        if (states.isEmpty()) {
            e2.Preconditions.throwIllegalArgument("NestedPrefetchController shouldn't be created with no states")
        }
    }

    fun accept(event: PageEvent) {
        @Suppress("UNCHECKED_CAST")
        val deque = pages as ArrayDeque<Any?>
        val states = sourceStates as LoadStateCollection
        received = true

        when (event) {
            is InsertEvent -> {
                states.setAll(event.sourceLoadStates)
                loadStates = event.mediatorLoadStates
                when (event.loadType) {
                    LoadType.PREPEND -> {
                        // Only the leading count changes here. Pages and the count on the trailing
                        // side are kept as they were.
                        prependOffset = event.placeholdersBefore
                        // Walk backwards so the pages keep their order at the front
                        for (index in event.pages.size - 1 downTo 0) {
                            deque.addFirst(event.pages[index])
                        }
                    }

                    LoadType.APPEND -> {
                        appendOffset = event.placeholdersAfter
                        deque.addAll(event.pages)
                    }

                    // A refresh replaces everything: pages are cleared first and both placeholder
                    // counts are overwritten.
                    LoadType.REFRESH -> {
                        deque.clear()
                        appendOffset = event.placeholdersAfter
                        prependOffset = event.placeholdersBefore
                        deque.addAll(event.pages)
                    }
                }
            }

            is DropEvent -> {
                states.set(event.loadType, NotLoading.incomplete)
                // A drop is a PREPEND or an APPEND: its pages leave that end and its placeholder
                // count takes their place.
                if (event.loadType == LoadType.PREPEND) {
                    prependOffset = event.placeholdersRemaining
                    repeat(event.pageCount) { deque.removeFirst() }
                } else {
                    appendOffset = event.placeholdersRemaining
                    repeat(event.pageCount) { deque.removeLast() }
                }
            }

            is LoadStateUpdateEvent -> {
                states.setAll(event.source)
                loadStates = event.mediator
            }

            // A static list replaces everything with its one page, as a refresh does.
            is StaticListEvent -> {
                event.sourceLoadStates?.let { states.setAll(it) }
                event.mediatorLoadStates?.let { loadStates = it }
                deque.clear()
                prependOffset = event.placeholdersBefore
                appendOffset = event.placeholdersAfter
                deque.add(TransformablePage(0, event.data))
            }
        }
    }

    /**
     * Replays the buffered state as a list of events.
     */
    fun collectEvents(): List<PageEvent> {
        @Suppress("UNCHECKED_CAST")
        val deque = pages as ArrayDeque<Any?>
        if (!received) return emptyList()

        val collected = ArrayList<PageEvent>()

        val currentLoadState = (sourceStates as LoadStateCollection).snapshot()

        // All buffered pages are replayed as one REFRESH in their current order, so a consumer can
        // rebuild the whole list from a single event. With no pages, only the load states are
        // sent.
        if (deque.isNotEmpty()) {
            collected += InsertEvent(
                LoadType.REFRESH,
                deque.toList(),
                prependOffset,
                appendOffset,
                currentLoadState,
                loadStates as LoadStates?,
            )
        } else {
            collected += LoadStateUpdateEvent(currentLoadState, loadStates as LoadStates?)
        }

        return collected
    }
}
