package app.timeline

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.timeline.TimelineFragment

private typealias ScreenContent = TimelineScreenContent

/**
 * The timeline screen's content as TimelineResultHandler builds it, from the values it observes,
 * mapped onto the content's flags by what each does there: multiEventMode is the running,
 * switchable-event header (isRunning); a save sheet not yet dismissed is isAlreadyOpened;
 * a live event turns on the live-tracking header (isLiveTracking); shouldShowDialog allows the
 * save sheet (showSaveDialog).
 */
fun TimelineScreenContent(
    event: Event,
    fragment: TimelineFragment,
    shouldShowDialog: Boolean,
    multiEventMode: Boolean,
    hasLiveEvent: Any?,
    isDismissed: Boolean,
): TimelineScreenContent = ScreenContent(
    event,
    fragment,
    multiEventMode,
    !isDismissed,
    hasLiveEvent == true,
    shouldShowDialog,
)
