package k

/** Whether the app user is still a member of the chat: a removed user sees a notice and polling stops. */
enum class ChatPresenceState {
    PRESENT,
    REMOVED,
}
