package app.util

import java.time.Duration

/**
 * Written new from its callers (the replay screen's seekbar labels and counter, app.replay.ReplayStateObserver):
 * a duration as a digital clock, "h:mm:ss" (an hour and a half reads "1:30:00"; zero reads "0:00:00").
 */
fun Duration.toDigitalTime(): String = toDurationText(alwaysShowHours = true)
