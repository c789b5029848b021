package app.compat

import app.work.BackgroundLoader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A background loader with its own single worker thread. */
open class CompatBackgroundLoader : BackgroundLoader {
    override val worker: ExecutorService = Executors.newSingleThreadExecutor()
}
