package app.motion

/**
 * Maps a packed pointer position between its [start] and [end] bounds (app.ui.handlers.ActionFunction kind 9).
 * Written from its caller; no library class was found for it: the mapping is the subclass's.
 */
abstract class PointMapper(@JvmField val start: Long, @JvmField val end: Long) {
    abstract fun mapPoint(start: Long, point: Long, end: Long): Long
}
