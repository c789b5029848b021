package ticker

/**
 * Declared nowhere in the sources: whether the own GPS tracking runs, as the route map's options sheet reads it
 * (LambdaDispatcher kind 15: `trackingStatus is TrackingActive`).
 */
sealed class TrackingStatus

/** The own position is being tracked (location updates requested). */
object TrackingActive : TrackingStatus()

/** No own tracking. */
object TrackingInactive : TrackingStatus()
