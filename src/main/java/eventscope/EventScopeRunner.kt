package eventscope

import app.compose.coroutines.EventScope

/**
 * Declared nowhere in the sources: what app.task.TaskRunnable kind 23 calls on its target. Written from that caller:
 * runs the scope's work on the calling thread.
 */
object EventScopeRunner {
    fun execute(scope: EventScope) {
        scope.run()
    }
}
