package app.concurrent

import java.util.concurrent.Executor

/**
 * Declared nowhere in the sources; written from SharedUtils, which hands it to a Play services
 * Task's completion listener: runs each command at once on the calling thread.
 */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
