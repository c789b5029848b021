package app.dispatch3

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A state shared with a looper thread (app.dispatch.TaskRunnable type 1): the current state, the
 * looper's handler ([handler], a LooperHolder) and the listeners told of each new state there.
 */
class StateHolder(@JvmField var state: Any?, @JvmField val handler: Any?) {
    @JvmField
    val listeners: MutableList<(Any?) -> Unit> = CopyOnWriteArrayList()
}
