package profile.setup

/**
 * Declared nowhere in the sources; written from its caller (app.callback.TaskRunner kind 26, CallbackRunner(13, task)
 * handed to a client's enqueue): the callback that runs [task] when the client calls it back (every kind does so).
 */
class CallbackRunner(@JvmField val kind: Int, @JvmField val task: Runnable) : Runnable {
    override fun run() {
        task.run()
    }
}
