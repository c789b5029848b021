package chattype

/** Which list of the chat screen an adapter fills: the info space or the chat. */
enum class ChatAdapterType {
    INFO,
    CHAT,
}
