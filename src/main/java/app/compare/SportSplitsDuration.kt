package app.compare

import java.time.Duration
import nu.veldezo.event_core.data.model.SportSplits

/** The transition time before this sport, as SuspendStepper kind 11's sport header shows it. */
val SportSplits.duration: Duration?
    get() = transition
