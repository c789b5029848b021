package users

/** Whether a chat user is the signed-in app user or another user of the chat. */
enum class UserRole {
    APP_USER,
    CHAT_USER,
}
