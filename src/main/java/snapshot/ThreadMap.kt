package snapshot

import android.os.Looper

/**
 * A small sorted map from thread id to value, replaced whole when a thread is added (the Compose
 * runtime's ThreadMap of SnapshotThreadLocal, which it keeps internal).
 */
class ThreadMap(val size: Int, val keys: LongArray, val values: Array<Any?>) {

    /** The index of the thread id, or a negative number when it has no slot. */
    fun indexOf(key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            if (midKey < key) low = mid + 1 else if (midKey > key) high = mid - 1 else return mid
        }
        return -(low + 1)
    }

    /** A new map with the thread id added in key order and the value in its slot. */
    fun newWith(key: Long, value: Any?): ThreadMap {
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        var dest = 0
        var inserted = false
        for (i in 0 until size) {
            if (!inserted && keys[i] > key) {
                newKeys[dest] = key
                newValues[dest] = value
                dest++
                inserted = true
            }
            newKeys[dest] = keys[i]
            newValues[dest] = values[i]
            dest++
        }
        if (!inserted) {
            newKeys[dest] = key
            newValues[dest] = value
        }
        return ThreadMap(size + 1, newKeys, newValues)
    }
}

object ThreadIds {
    /** The map no thread has a slot in yet. */
    @JvmField
    val EMPTY_MAP = ThreadMap(0, LongArray(0), arrayOf())

    fun currentThreadId(): Long = Thread.currentThread().id
}

object MainThread {
    /** The id of the main (UI) thread. */
    @JvmField
    val ID: Long = Looper.getMainLooper().thread.id
}
