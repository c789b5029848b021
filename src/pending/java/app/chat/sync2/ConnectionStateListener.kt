package app.chat.sync2

import android.util.Log
import app.socket.SocketListener

class ConnectionStateListener(private val owner: ChannelHolder,
                              private val kind: Int
) : SocketListener {

    /**
     * The args are ignored. Kind 0 reports connected, and every other kind reports disconnected.
     */
    override fun call(args: Array<Any?>) {
        when (kind) {
            0 -> {
                owner.statusLiveData.i(true)
                if (AppConstants.DEVELOPMENT) {
                    Log.i(AppConstants.LOG_TAG, "Socket IO has reconnected")
                }
            }
            else -> {
                owner.statusLiveData.i(false)
                if (AppConstants.DEVELOPMENT) {
                    Log.i(AppConstants.LOG_TAG, "Socket IO has disconnected")
                }
            }
        }
    }
}
