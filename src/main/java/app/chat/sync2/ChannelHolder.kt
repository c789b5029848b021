package app.chat.sync2

import androidx.lifecycle.MutableLiveData
import com.thecloseapp.close.channel.sdk.CloseChannelConfig
import io.socket.client.Socket

class ChannelHolder(val config: CloseChannelConfig) {

    var socket: Socket? = null

    /**
     * Volatile, so a write on one thread is visible to readers on other threads.
     */
    @Volatile var connected = false
    val statusLiveData = MutableLiveData<Boolean>()

    /** Whether the socket is connected, as the chat screen observes it. */
    val connectedState: MutableLiveData<Boolean>
        get() = statusLiveData
}
