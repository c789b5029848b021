package e

/**
 * What started a fetch of the chat's messages; its [value] is the "trigger" parameter of the fetch's
 * tracking event. Opening the chat screen resets the poller with [OPEN_CHAT].
 */
enum class ChatOpenTrigger(val value: String) {
    OPEN_CHAT("open_chat"),
}
