/*
 * A ticker item that carries a timetable highlight and its display duration.
 */
package app.event.model

data class HighlightTicker(
    val highlight: TimetableEntry,
    override val duration: Long
): AbstractTicker()
