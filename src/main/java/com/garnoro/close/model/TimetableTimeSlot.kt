package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `timetable_time_slot` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class TimetableTimeSlot(
    @JvmField var uuid: String,
    @JvmField var timetableUuid: String,
    @JvmField var beginTime: Date,
    @JvmField var endTime: Date,
    @JvmField var name: String,
    @JvmField var description: String?,
    @JvmField var countdownTo: Long,
    @JvmField var sortOrder: Long,
)
