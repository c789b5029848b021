/*
 * Checks that ConnectionStateListener drives ChannelHolder.statusLiveData: the listener made with
 * 0 sets it true, and the one made with 1 (called with a reason string) sets it false. The main
 * looper is idled after each call so the new value has landed before it is read.
 */
package app.chat.sync2

import android.os.Looper
import com.thecloseapp.close.channel.sdk.CloseChannelConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat's connection state as the socket reports it (J71). */
@RunWith(RobolectricTestRunner::class)
class ChannelSocketListenersTest {
    @Test
    fun connectAndDisconnectReachTheStatus() {
        val holder = ChannelHolder(CloseChannelConfig(null, null))
        ConnectionStateListener(holder, 0).call()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, holder.statusLiveData.value)
        ConnectionStateListener(holder, 1).call("transport close")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, holder.statusLiveData.value)
    }
}
