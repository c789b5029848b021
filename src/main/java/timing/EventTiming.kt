package timing

import app.event.CurrentEvent
import java.time.ZonedDateTime

/**
 * When the current event starts (its date_from); an event not loaded yet, or without a start, counts as starting
 * far in the future, so the live map's stale check (TrackingViewModelCoroutine.startStaleCheck) does not start.
 */
fun eventStartTime(): ZonedDateTime = CurrentEvent.event.value?.startTime ?: ZonedDateTime.now().plusYears(100)
