package app.observers

import java.util.concurrent.Executor

/**
 * The registered surface-update listeners, each with the executor it is told on (app.coroutines.ObserverDispatcher
 * kind 23 snapshots [listeners] under its lock and posts app.task2.TaskRunnable kind 15 for each entry). Written from its
 * caller; no library class was found for it.
 */
class ObserverRegistry {
    @JvmField
    val listeners: HashMap<Any?, Executor> = HashMap()
}
