package com.thecloseapp.close.channel.sdk

import java.util.Date

/**
 * A channel (show) the user is subscribed to, as handed to the app. [color] is -1 when the show has
 * no usable colour.
 */
data class Channel(
    val eventId: String?,
    val name: String?,
    val description: String?,
    val startDate: Date,
    val endDate: Date,
    val color: Int,
    val backgroundImageUrl: String?,
    val coverImageUrl: String?,
    val subscriberCount: Int,
)
