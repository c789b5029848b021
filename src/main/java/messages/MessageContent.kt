package messages

/**
 * A row of the chat's message and info lists: a message ([ChatMessageContent], with its groups
 * [ChatMessageGroup] and [GroupItem]), a message still in the send queue ([QueuedChatMessageContent])
 * or the info list's header ([InfoHeaderItem]).
 */
abstract class MessageContent {

    /** The copy the lists keep; a later update is compared with it. */
    abstract fun copyItem(): MessageContent

    /** Order of the info rows: a row goes before the first row with a greater key. */
    abstract fun sortKey(): Long
}
