package events

/** Dispatches its pending events when run (kind 19 of app.task.TaskRunnable). */
fun interface EventDispatcher {
    fun dispatch()
}
