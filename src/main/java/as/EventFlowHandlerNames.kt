package `as`

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.OnboardingPart

/** The event's start (its dateFrom), as the events-list collector (EventFlowHandler kind 9) reads it. */
val Event.startDate: ZonedDateTime?
    get() = dateFrom

/** Whether the event onboarding went through its last part, as the home list's prompt (kind 13) reads it. */
val EventSettings.completed: Boolean
    get() = onboarded == OnboardingPart.Second
