package app.channel

import app.tracking.markers.HashUtils
import com.thecloseapp.close.channel.sdk.Channel
import com.thecloseapp.close.channel.sdk.CloseChannelError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The channels of the app user: each chat with its show (a chat the API sends without its show is
 * left out), stored so the chat screen finds them. Runs on Dispatchers.Default and answers on the main thread.
 */
fun ChannelModule.getChannels(onSuccess: (List<Channel>) -> Unit, onError: (CloseChannelError) -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
        chatService.syncChats(
            { chats ->
                CoroutineScope(Dispatchers.IO).launch {
                    val channels = chats.mapNotNull { chat -> chat.show?.let { storeChannel(chat, it); buildChannel(chat, it) } }
                    withContext(Dispatchers.Main) { onSuccess(channels) }
                }
            },
            { error -> CoroutineScope(Dispatchers.Main).launch { onError(mapChannelError(error)) } },
        )
    }
}

/**
 * Joins the chat that the access code opens (an invitation of the app user), stores it and answers
 * with its channel.
 */
fun ChannelModule.addChannel(accessCode: String, onSuccess: (Channel) -> Unit, onError: (CloseChannelError) -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
        val user = appUserService.loadAppUser()
        if (user == null) {
            withContext(Dispatchers.Main) { onError(CloseChannelError.INTERNAL_SDK_ERROR) }
            return@launch
        }
        onboardingService.addChatByAccessCode(
            accessCode,
            { chat ->
                val show = chat.show
                CoroutineScope(Dispatchers.IO).launch {
                    show?.let { storeChannel(chat, it) }
                    withContext(Dispatchers.Main) {
                        if (show != null) onSuccess(buildChannel(chat, show)) else onError(CloseChannelError.INTERNAL_SDK_ERROR)
                    }
                }
            },
            { error -> CoroutineScope(Dispatchers.Main).launch { onError(mapChannelError(error)) } },
        )
    }
}

/**
 * Stores the properties on the app user and sends them to the Close API.
 */
fun ChannelModule.storeChannelProperties(
    properties: Map<String, String>,
    onSuccess: () -> Unit,
    onError: (CloseChannelError) -> Unit,
) {
    CoroutineScope(Dispatchers.Default).launch {
        val user = appUserService.loadAppUser()
        if (user == null) {
            withContext(Dispatchers.Main) { onError(CloseChannelError.INTERNAL_SDK_ERROR) }
            return@launch
        }
        user.properties = properties
        appUserService.updateAppUser(user, { onSuccess() }, { onError(CloseChannelError.API_CALL_FAILED_SERVER_ERROR) })
    }
}

/**
 * Stores the push token and the notification permission on the app user; onResult gets the
 * permission flag once they are sent.
 */
fun ChannelModule.registerPushInfo(token: String, notificationsEnabled: Boolean, onResult: (Boolean) -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
        val user = appUserService.loadAppUser() ?: return@launch
        HashUtils.deviceToken = token
        user.pushToken = token
        user.pushEnabled = notificationsEnabled
        appUserService.updateAppUser(user, { onResult(notificationsEnabled) }, { })
    }
}

/**
 * Stores a joined or listed channel: its show and its chat (the channel id is the chat's public id,
 * by which the chat screen finds it). The show's colour is its chat message background; the show
 * fields the channel call does not carry are stored empty.
 */
internal fun ChannelModule.storeChannel(chat: model.Chat, show: model.Show) {
    showService.showDao.insert(
        com.garnoro.close.model.Show(
            show.id, 0, show.name, "", "", show.startDate, show.endDate, show.startDate, "", "", "", false, "",
            show.colorHex ?: "", "", false, show.id.toString(),
        ),
    )
    chatService.chatDao.insert(
        com.garnoro.close.model.Chat(chat.id, chat.showId, 0, 0, emptyList(), emptyList(), emptyList(), chat.channelId),
    )
}
