/*
 * Two session states, Started and Paused, with no data or behavior of their own.
 */
package nu.veldezo.event_core.data.model

public enum class GpsSessionState {
    Started,
    Paused
}
