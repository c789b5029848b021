package app.compose.coroutines

/**
 * Declared nowhere in the sources: the target of app.task.TaskRunnable kind 23, which hands it to
 * eventscope.EventScopeRunner.execute. Nothing else names it, so it is written from that caller: a piece
 * of work the runnable runs.
 */
fun interface EventScope {
    fun run()
}
