package enums

/**
 * Who a chat message comes from: the app user, the show, the chat itself or another user.
 */
enum class ChatUserType {
    APP_USER,
    SHOW,
    CHAT,
    OTHER_USER,
}
