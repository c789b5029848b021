package wakelock

import android.os.PowerManager

/**
 * A counted wake lock (app.task.TaskRunnable kind 1 force-releases it on timeout): [count]
 * acquisitions, all changed under [lock].
 */
class WakeLockHolder(@JvmField val tag: String, @JvmField val wakeLock: PowerManager.WakeLock?) {
    @JvmField
    val lock = Any()

    @JvmField
    var count = 0

    fun isHeld(): Boolean = synchronized(lock) { count > 0 }

    fun acquire() {
        synchronized(lock) {
            if (count++ == 0) wakeLock?.acquire()
        }
    }

    fun release() {
        synchronized(lock) {
            if (count > 0 && --count == 0 && wakeLock?.isHeld == true) wakeLock.release()
        }
    }

    /** Releases the underlying lock whatever the count, which goes to 0. */
    fun forceRelease() {
        synchronized(lock) {
            count = 0
            if (wakeLock?.isHeld == true) wakeLock.release()
        }
    }
}
