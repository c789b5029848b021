package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Pagination

/**
 * Every property has a default, so an empty JSON object decodes to a Timeline with id 1 and empty
 * lists.
 */
@JsonClass(generateAdapter = true)
data class Timeline(
    val id: Long = 1,
    val pagination: Pagination? = null,
    val header: List<TimelineHeaderComponent> = emptyList(),
    val shortcuts: List<ListShortcut> = emptyList(),
    val updates: List<ListUpdate> = emptyList(),
) {

    companion object {
        @Suppress("NOTHING_TO_INLINE")
        inline fun withUpdates(timeline: Timeline, combinedUpdates: List<ListUpdate>): Timeline =
            timeline.copy(updates = combinedUpdates)
    }

    /** The timeline's updates, as the timeline screens list them. */
    val items: List<ListUpdate>
        get() = updates

    /** The page cursor (the pagination), as TimelineViewModel's observer (app.ui.handlers.MultiLambda kind 20) reads it. */
    val cursor: Pagination?
        get() = pagination
}
