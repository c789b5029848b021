package nu.veldezo.event_core.util

/**
 * Location helpers of the live map; Direction tells which way along a route a window of path
 * points is taken.
 */
object LocationUtils {
    enum class Direction {
        FORWARD,
        BACKWARD,
    }
}
