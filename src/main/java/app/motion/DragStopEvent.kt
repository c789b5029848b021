package app.motion

/** The end of a drag: its packed velocity (x high, y low 32 bits) and whether its direction is inverted. */
class DragStopEvent(@JvmField val velocity: Long, @JvmField val inverted: Boolean = false)
