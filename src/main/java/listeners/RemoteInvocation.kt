package listeners

import android.os.RemoteException

/**
 * A call to a remote service: runs against the connected client and completes the given
 * completion source with its outcome.
 */
fun interface RemoteInvocation {
    @Throws(RemoteException::class)
    fun accept(client: Any?, completion: Any?)
}
