package api

import com.google.android.gms.common.ConnectionResult

/** Reports the outcome of a service connection to its [callback] (kind 5 of app.task.TaskRunnable). */
class IndoorStateListener(@JvmField val callback: Callback) {
    fun interface Callback {
        fun onConnectionResult(result: ConnectionResult)
    }
}
