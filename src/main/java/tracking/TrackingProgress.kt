package tracking

import kotlinx.coroutines.flow.StateFlow

/**
 * The tracking screen's progress settings as the participant progress poll (SuspendTaskRunner task 16) reads
 * them: progress.holder.state = the current [TrackingState] (show the distance, to which timing loop).
 */
class TrackingProgress(val holder: Holder) {
    class Holder(val state: StateFlow<TrackingState?>)
}
