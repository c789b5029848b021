package k

/** The two tabs of the chat screen. */
enum class ChatTab {
    INFO_TAB,
    CHAT_TAB,
}
