package api

import com.google.android.gms.common.api.Api

/**
 * A connection to a Google Play services API as app.task.TaskRunnable runs its steps: kind 3 runs
 * [handleConnected]; kind 4 disconnects its [client] after a sign-out.
 */
abstract class AppUserService(@JvmField val client: Api.Client) {
    /** Runs what waits for the connection once it is established. */
    abstract fun handleConnected()
}
