/*
 * Sets the owner's connected flag when a socket event reports that the chat stored under
 * OPEN_CHAT_ID was opened; events for other chats leave the flag alone, and this listener never
 * sets it to false.
 */
package app.chat.sync2

import android.util.Log
import com.garnoro.close.application.BackgroundService
import org.json.JSONObject
import io.socket.emitter.Emitter

class ChatOpenedListener(
    private val owner: ChannelHolder,
    private val backgroundService: BackgroundService
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        try {
            val chatId = (args[0] as JSONObject).getLong("chat_id")
            // With no stored open chat, the default -1 will not equal a real chat id.
            val openChatId: Long = backgroundService.preferences.getLong("com.garnoro.close.OPEN_CHAT_ID", -1)
            if (chatId == openChatId) {
                owner.connected = true
            }
        } catch (e: Exception) {
            // A missing argument, a non-JSON payload or an absent chat_id ends up here and is only
            // logged in development builds.
            if (AppConstants.DEVELOPMENT) {
                Log.e(AppConstants.LOG_TAG, "Could not understand what chat was opened", e)
            }
        }
    }
}
