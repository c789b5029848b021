/*
 * Reports socket connection state to the owner's status LiveData: kind 0 posts true on reconnect
 * and any other kind posts false. postValue lets the socket's own thread hand the value to
 * main-thread observers.
 */
package app.chat.sync2

import android.util.Log
import io.socket.emitter.Emitter

class ConnectionStateListener(private val owner: ChannelHolder,
                              private val kind: Int
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                owner.statusLiveData.postValue(true)
                if (AppConstants.DEVELOPMENT) {
                    Log.i(AppConstants.LOG_TAG, "Socket IO has reconnected")
                }
            }
            else -> {
                owner.statusLiveData.postValue(false)
                if (AppConstants.DEVELOPMENT) {
                    Log.i(AppConstants.LOG_TAG, "Socket IO has disconnected")
                }
            }
        }
    }
}
