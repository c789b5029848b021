package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `queue_item` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class QueueItem(
    @JvmField var uuid: String,
    @JvmField var type: String,
    @JvmField var id: Long,
    @JvmField var executeAt: Date,
    @JvmField var createdAt: Date,
    @JvmField var pickUpToken: String?,
    @JvmField var status: String,
    @JvmField var chatId: Long?,
    @JvmField var message: String?,
    @JvmField var userId: Long?,
    @JvmField var geofenceId: Long?,
    @JvmField var chatMessageUuid: String?,
) {
    /** The names the chat rows read: the queued message's text and what the item does (its type). */
    val text: String? get() = message

    val action: types.MessageAction get() = types.MessageAction.valueOf(type)

    /**
     * A new item of [action], ready now (the survey save queues its answers so, EventTrackingTask);
     * the caller sets what it refers to.
     */
    constructor(uuid: String, action: types.MessageAction) : this(
        uuid, action.name, 0L, java.util.Date(), java.util.Date(), null, model.QueueStatus.READY.name,
        null, null, null, null, null,
    )

    /** The chat the item belongs to and the message (uuid) it refers to, as the survey save sets them. */
    var entityId: Long?
        get() = chatId
        set(value) { chatId = value }

    var entityUuid: String?
        get() = chatMessageUuid
        set(value) { chatMessageUuid = value }

    /** The last send failure's message; not stored in this table (a retry clears it). */
    @JvmField var lastError: String? = null

    /** How a retry is scheduled; not stored in this table (no delay: the item is ready at once). */
    @JvmField var retryConfig: RetryConfig = RetryConfig()

    /** When the item is to be sent (its execute time), as the retry reschedules it. */
    var scheduledAt: Date
        get() = executeAt
        set(value) { executeAt = value }

    /** A retry's delay in seconds (0 or less: unchanged schedule). */
    class RetryConfig(@JvmField var delaySeconds: Int = 0)
}
