package app.dispatch3

import android.os.Handler

/** A handler on a looper's thread, which runs what is posted to it there. */
class LooperHolder(@JvmField val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}
