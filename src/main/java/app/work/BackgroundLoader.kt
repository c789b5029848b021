package app.work

import java.util.concurrent.ExecutorService

/** Loads in the background on its [worker] thread. */
interface BackgroundLoader {
    val worker: ExecutorService
}
