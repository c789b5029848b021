package app.dispatch3

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The network type observer that the connectivity receiver of app.dispatch.TaskRunnable updates
 * (types 2 and 3): the current network type (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6
 * cellular of another kind, 7 ethernet, 8 other, 9 5G SA, 10 5G NSA) and its listeners.
 */
class ActionHolder {
    @Volatile
    @JvmField
    var networkType = 0

    @JvmField
    val listeners: MutableList<(Int) -> Unit> = CopyOnWriteArrayList()

    /** A changed type is stored and told to the listeners; the same type again does nothing. */
    fun updateNetworkType(type: Int) {
        if (networkType == type) return
        networkType = type
        for (listener in listeners) listener(type)
    }
}
