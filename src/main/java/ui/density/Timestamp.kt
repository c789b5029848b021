package ui.density

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Written from its caller (app.ui.DispatchingThunk kind 26: Timestamp(clock.now())); no library class was found for
 * it. A point in time taken from a clock.
 */
@OptIn(ExperimentalTime::class)
class Timestamp(val instant: Instant)
