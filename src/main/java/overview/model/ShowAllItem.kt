package overview.model

import nu.veldezo.event_core.data.model.EventCategory

/**
 * The "show all" tile at the end of an overview category row: appended when the category has
 * more events (count, the category's total) than the row loaded; a click opens that category's
 * filter preset.
 */
data class ShowAllItem(val category: EventCategory, val count: Int)
