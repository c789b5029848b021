package app.config

/** Takes the values handed to it (app.dispatch.TaskRunnable types 6 and 8). */
fun interface EventScope {
    fun handle(value: Any?)
}
