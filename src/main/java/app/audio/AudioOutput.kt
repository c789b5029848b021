package app.audio

import java.util.concurrent.ExecutorService

/**
 * The audio output's shared release state (app.dispatch.TaskRunnable type 5): audio tracks are
 * released on [releaseExecutor]; the last pending release shuts it down, under [releaseLock].
 */
object AudioOutput {
    @JvmField
    val releaseLock = Any()

    @JvmField
    var pendingReleaseCount = 0

    @JvmField
    var releaseExecutor: ExecutorService? = null
}
