package com.garnoro.close.model

import enums.ChatUserType
import java.util.Date

/**
 * A row of the `preloaded_chat_message` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class PreloadedChatMessage(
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
    @JvmField var infoSpaceSortOrder: Long?,
    @JvmField var showPushNotification: Boolean,
    @JvmField var triggerType: String,
    @JvmField var triggerStartDateTime: Date?,
    @JvmField var triggerEndDateTime: Date?,
    @JvmField var triggerGeofenceId: Long?,
    @JvmField var carousel: String?,
    @JvmField var carouselSortOrder: Long?,
    @JvmField var title: String?,
    @JvmField var description: String?,
    @JvmField var hitDateTime: Date?,
)
