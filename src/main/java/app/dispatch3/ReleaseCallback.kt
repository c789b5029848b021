package app.dispatch3

import androidx.media3.common.FlagSet

/**
 * One listener of app.dispatch3.ListenerSet (the app's copy of media3's ListenerSet.ListenerHolder): the listener,
 * the flags of the events it received since its last iteration-finished event, whether it is owed that event, and
 * whether it was released (queued events then skip it). Two holders of one listener are equal.
 */
class ReleaseCallback(@JvmField val listener: Any) {
    @JvmField
    var flags: FlagSet.Builder = FlagSet.Builder()

    @JvmField
    var needsIterationFinishedEvent: Boolean = false

    @JvmField
    var released: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return listener == (other as ReleaseCallback).listener
    }

    override fun hashCode(): Int = listener.hashCode()
}
