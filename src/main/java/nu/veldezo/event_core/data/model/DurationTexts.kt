package nu.veldezo.event_core.data.model

import java.time.Duration
import app.ui.util.formatDurationText as formatDuration

/**
 * The duration text the participant's race and finish times use, by the names they pass: the full
 * form (after the race, or a finish time) always shows the hours, the compact form only when there
 * are any; a text for print leaves out the milliseconds. Formatting itself is the app's
 * [app.ui.util.formatDurationText].
 */
fun Duration.formatDurationText(isCompact: Boolean = false, isFull: Boolean = false, forPrint: Boolean = false): String =
    formatDuration(showHours = isFull || !isCompact || toHours() != 0L, showMs = !forPrint)
