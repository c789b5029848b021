package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `timetable` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class Timetable(
    @JvmField var uuid: String,
    @JvmField var beginTimeColor: String,
    @JvmField var endTimeColor: String,
    @JvmField var nameColor: String,
    @JvmField var backgroundColor: String,
    @JvmField var separatorColor: String,
    @JvmField var arrowColor: String,
    @JvmField var countdownTimeColor: String,
    @JvmField var countdownNameColor: String,
    @JvmField var displayEndTimes: Boolean,
    @JvmField var displayDates: Boolean,
    @JvmField var hideWidgetAt: Date?,
)
