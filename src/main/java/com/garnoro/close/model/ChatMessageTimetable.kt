package com.garnoro.close.model

/**
 * A row of the `chat_message_x_timetable` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: chatMessageUuid, timetableUuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ChatMessageTimetable(
    @JvmField var chatMessageUuid: String,
    @JvmField var timetableUuid: String,
)
