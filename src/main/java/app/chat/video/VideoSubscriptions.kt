package app.chat.video

import android.content.Context

/**
 * The chat whose videos are being watched, as the chat's video viewer registers it while it plays
 * (subscribeToVideos on resume, unsubscribeVideo on pause); declared nowhere in the sources, written from
 * that caller: one chat at a time, and a listener told of each change.
 */
object VideoSubscriptions {

    /** The chat of the video now shown, or null when no viewer is playing. */
    @Volatile
    var chatId: Long? = null
        private set

    @Volatile
    private var listener: ((Long?) -> Unit)? = null

    @JvmStatic
    fun subscribeToVideos(context: Context?, chatId: Long, listener: ((Long?) -> Unit)?) {
        this.chatId = chatId
        this.listener = listener
        listener?.invoke(chatId)
    }

    @JvmStatic
    fun unsubscribeVideo(context: Context?) {
        chatId = null
        listener?.invoke(null)
        listener = null
    }
}
