package app.chat.sync2

import androidx.lifecycle.u0_2
import com.thecloseapp.close.channel.sdk.CloseChannelConfig
import io.socket.client.q_2

class ChannelHolder(val config: CloseChannelConfig) {

    var socket: q_2? = null

    /**
     * Volatile, so a write on one thread is visible to readers on other threads.
     */
    @Volatile var connected = false
    val statusLiveData = u0_2<String>()
}
