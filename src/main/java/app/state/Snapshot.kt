package app.state

/**
 * Written from its caller (app.gate.SuspendBlock's last kind emits Snapshot(null, null), an empty one); no library
 * class was found for it. A pair of values taken at one moment.
 */
data class Snapshot(val first: Any?, val second: Any?)
