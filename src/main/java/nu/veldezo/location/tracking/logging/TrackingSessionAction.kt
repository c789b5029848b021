/*
 * Lists the four actions that start, stop, pause or resume a tracking session.
 */
package nu.veldezo.location.tracking.logging

enum class TrackingSessionAction {
    START,
    STOP,
    PAUSE,
    RESUME,
}
