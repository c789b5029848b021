// R8 name `androidx.lifecycle.a0_2`: an R8-merged lambda class of the app, written from its two callers
// (no library class was found for it):
//  - kind 1 (app/dispatch/TaskRunnable kind 27): the background load a BackgroundLoader runs on its worker for a
//    LoadResultCallback (emoji2's BackgroundDefaultLoader pattern). The app's CompatBackgroundLoader has no source to
//    load from, so the load reports failure to the callback and the worker is shut down, as that pattern does when
//    no provider is available.
//  - kind 2 (app/screen/ActionDispatcher kind 5): the action built for a ranking section and one of its entries; it
//    keeps both (no code runs it).
package androidx.lifecycle

import app.compat.LoadResultCallback
import app.work.BackgroundLoader

class a0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val callback = a as LoadResultCallback
                val loader = b as BackgroundLoader
                try {
                    callback.onFailed(IllegalStateException("No source to load from is available."))
                } finally {
                    loader.worker.shutdown()
                }
            }
            else -> Unit
        }
    }
}
