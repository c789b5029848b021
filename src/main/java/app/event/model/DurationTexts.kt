package app.event.model

import java.time.Duration
import app.ui.util.formatDurationText as uiDurationText

/**
 * The duration text of a stats transition by the name it passes: a fixed width text always shows
 * the hours, zero-padded; otherwise the hours only when there are any. Formatting itself is the
 * app's [app.ui.util.formatDurationText].
 */
fun Duration.formatDurationText(fixedWidth: Boolean): String =
    uiDurationText(showHours = fixedWidth || toHours() != 0L, showZero = fixedWidth)
