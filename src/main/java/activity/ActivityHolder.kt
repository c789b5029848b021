package activity

import java.lang.ref.WeakReference
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Written new (declared nowhere; written from its caller, SuspendLambdaContinuation kind 20): the running main
 * activity, set by MainActivity.onCreate. It is held weakly, so a finished activity is not kept alive.
 */
object ActivityHolder {
    private var reference: WeakReference<MainActivity>? = null

    @JvmStatic
    var mainActivity: MainActivity?
        get() = reference?.get()
        set(value) {
            reference = value?.let { WeakReference(it) }
        }
}
