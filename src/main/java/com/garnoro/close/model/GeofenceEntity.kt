package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `geofence_entity` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class GeofenceEntity(
    @JvmField var geofenceId: Long,
    @JvmField var chatId: Long,
    @JvmField var name: String,
    @JvmField var city: String,
    @JvmField var country: String,
    @JvmField var latitude: Double,
    @JvmField var longitude: Double,
    @JvmField var radius: Double,
    @JvmField var type: String,
    @JvmField var showPushNotification: Boolean,
    @JvmField var message: String?,
    @JvmField var startDateTime: Date,
    @JvmField var endDateTime: Date,
    @JvmField var id: Long,
)
