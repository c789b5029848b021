package util

import kotlin.time.toKotlinDuration

/**
 * Declared nowhere in the sources; written from its caller (ParticipantDetailBeforeObserver's countdown to the start,
 * whose DaysLeftUpdater takes days, hours, minutes, seconds and nanoseconds): the duration split into its components
 * for [action], as kotlin.time's Duration.toComponents does. The Boolean the caller passes (false) changes nothing
 * here.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> java.time.Duration.TimeText(flag: Boolean, action: (days: Long, hours: Int, minutes: Int, seconds: Int, nanoseconds: Int) -> T): T =
    toKotlinDuration().toComponents(action)
