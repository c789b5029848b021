package tracking

/**
 * The tracking screen's state as the participant progress poll reads it (SuspendTaskRunner task 16): whether
 * the participant's distance is shown, and the timing loop (by id) whose distance from the start is then used.
 */
data class TrackingState(
    val showDistance: Boolean = false,
    val timingLoopId: Int = 0,
)
