package com.garnoro.close.model

import enums.ChatMessageType
import enums.ChatUserType
import java.util.Date

/**
 * A row of the `chat_message` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ChatMessage(
    @JvmField var uuid: String,
    @JvmField var chatId: Long,
    @JvmField var sticky: Boolean,
    @JvmField var fromUserId: Long,
    @JvmField var toUserId: Long,
    @JvmField var messageTime: Date,
    @JvmField var type: String,
    @JvmField var body: String?,
    @JvmField var buttonText: String?,
    @JvmField var url: String?,
    @JvmField var openUrlInApp: Boolean,
    @JvmField var width: Long,
    @JvmField var height: Long,
    @JvmField var origin: ChatUserType,
    @JvmField var backgroundColor: String?,
    @JvmField var textColor: String?,
    @JvmField var carousel: String?,
    @JvmField var carouselSortOrder: Long?,
    @JvmField var title: String?,
    @JvmField var description: String?,
    @JvmField var sortOrder: Long = 0L,
    @JvmField var updatedAt: Long = 0L,
    @JvmField var localStateFlags: Long = 0L,
) : Comparable<ChatMessage> {
    /** The chat's order (the chat screen keeps its messages in a TreeSet): sort order, message time, uuid, as the messages query orders them. */
    override fun compareTo(other: ChatMessage): Int =
        compareValuesBy(this, other, { it.sortOrder }, { it.messageTime }, { it.uuid })

    /** Position of a sticky message in the info space; not stored in this table. */
    @JvmField var infoSpaceSortOrder: Long = 0L

    /** The JSON condition under which the app shows the message; not stored in this table. */
    @JvmField var appCondition: String? = null

    /** The texts the SDK renders templates in, in place: title, body, description and button text. */
    var headerTemplate: String?
        get() = title
        set(value) { title = value }

    var bodyTemplate: String?
        get() = body
        set(value) { body = value }

    var footerTemplate: String?
        get() = description
        set(value) { description = value }

    var actionTemplate: String?
        get() = buttonText
        set(value) { buttonText = value }

    /** When the message was sent (its message time). */
    val createdAt: Date
        get() = messageTime

    /** The message's condition JSON (its app condition), checked before the message is shown. */
    val conditionJson: String?
        get() = appCondition

    /** The web page message's button label (its button text), as the detail's action bar reads it. */
    val buttonLabel: String?
        get() = buttonText

    /** The message's public images; not stored in this table. */
    @JvmField var images: List<PublicImage> = emptyList()

    /** The names the chat screen reads the message by: carousel, type, message time, sticky, openUrlInApp, local state flags. */
    val carouselName: String?
        get() = carousel

    val typeName: String
        get() = type

    val date: Date
        get() = messageTime

    val isSticky: Boolean
        get() = sticky

    val openInApp: Boolean
        get() = openUrlInApp

    var flags: Long
        get() = localStateFlags
        set(value) { localStateFlags = value }

    /** [type] as a [ChatMessageType]. */
    fun messageType(): ChatMessageType = ChatMessageType.valueOf(type)

    /** The names the chat rows read: the message text (its body), its link (url), its type and who sent it (origin). */
    val text: String?
        get() = body

    val link: String?
        get() = url

    fun type(): ChatMessageType = messageType()

    val senderType: ChatUserType
        get() = origin

    /** The message's key (its uuid), as the chat lists compare rows by it. */
    val id: String
        get() = uuid

    /** The key of the carousel the message belongs to (its carousel); a carousel's scroll position is kept by it. */
    val carouselKey: String?
        get() = carousel
    /** Who sent the message (its origin), as the sync job reads it. */
    val userType: ChatUserType
        get() = origin

    /** The message's place in the chat's order (its sort order: the list is read by sortOrder, then message time). */
    var lastSentTime: Long
        get() = sortOrder
        set(value) { sortOrder = value }

    /** Marks the message as shown (local state bit 1, the bit the chat sets when it auto-plays a video), so it is not opened again by itself. */
    fun onDisplayed() {
        localStateFlags = localStateFlags or 1L
    }

    /** A message created on this device and not yet synced (local state bit 2: no server copy yet); the sync job keeps its own send time. */
    val isLocal: Boolean
        get() = localStateFlags and 2L != 0L
}
