package sheet

/**
 * The settling runnable of a bottom sheet (kind 18 of app.task.TaskRunnable): whether it is
 * posted, the behaviour it settles, and the state it settles to.
 */
abstract class SettlingTracker(@JvmField val behavior: Any) {
    @JvmField
    var posted = false

    @JvmField
    var targetState = 0

    /** Keeps settling towards [state] (posts this runnable again). */
    abstract fun settleTo(state: Int)
}
