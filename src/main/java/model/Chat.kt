package model

/**
 * A chat as the Close API lists it for the app user's channels: the public channel id, the show it
 * belongs to (with the show itself, where the API sends it) and how many users follow it. [app.channel.ChannelModule.buildChannel] turns it, with
 * its [Show], into a channel of the SDK; [id] is the chat's id, under which the channel's chat is stored (app.channel.storeChannel).
 */
data class Chat(
    val channelId: String,
    val showId: Long,
    val subscriberCount: Long,
    val show: Show? = null,
    val id: Long = 0,
)
