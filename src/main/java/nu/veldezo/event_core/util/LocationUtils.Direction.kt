/*
 * Two-valued enum naming a forward or backward direction.
 */
package nu.veldezo.event_core.util

enum class Direction {
    FORWARD, BACKWARD
}
