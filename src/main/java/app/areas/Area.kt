package app.areas

/** An area of the event grounds, by its id (CallbackDispatcher kind 3 looks up an area's item by it). */
data class Area(val id: Long)

/** The list item of one area: CallbackDispatcher kind 3 makes one for an area that has none yet. */
data class AreaItem(val area: Area)
