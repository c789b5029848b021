package app.timeline

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.timeline.TimelineFragment

private typealias ScreenContent = TimelineScreenContent

/**
 * The timeline screen's content as TimelineResultHandler builds it, from the values it observes,
 * mapped onto the content's flags by what each does there: multiEventMode is the running,
 * switchable-event header (isRunning) and, as isAlreadyOpened, the switch-event menu and the
 * old-event sheet (a sheet offering to switch event); a live event turns on the live-tracking
 * header (isLiveTracking); isDismissed shows the old-event sheet (showSaveDialog): the timeline's
 * old-event check (TimelineActions kind 0) sets it for an event over two weeks old and not yet
 * opened, and saving the event as opened (the sheet's dismiss request) clears it.
 * shouldShowDialog (BadgeCounter.showDialog, written as "unread notifications") is left out: the
 * header's bell (isRunning) keeps multiEventMode, as before.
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
    multiEventMode,
    hasLiveEvent == true,
    isDismissed,
)
