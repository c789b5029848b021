package app.coroutines2

/**
 * Declared nowhere in the sources; written from its caller (app.callback.TaskRunner kind 26, which hands a
 * callback that runs this task to the task's client, profile.setup.CallbackRunner(13, task)): a task that runs once
 * its [client] has connected.
 */
abstract class ConnectionTask(@JvmField val client: Any?) : Runnable
