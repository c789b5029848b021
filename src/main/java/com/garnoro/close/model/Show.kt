package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `show` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class Show(
    @JvmField var id: Long,
    @JvmField var publisherId: Long,
    @JvmField var name: String,
    @JvmField var eventType: String,
    @JvmField var chatNickname: String,
    @JvmField var startDateTime: Date,
    @JvmField var endDateTime: Date,
    @JvmField var displayStartDateTime: Date,
    @JvmField var venue: String,
    @JvmField var optInText: String,
    @JvmField var optOutText: String,
    @JvmField var useServerSms: Boolean,
    @JvmField var smsInvitationMessage: String,
    @JvmField var chatMessageBackgroundColor: String,
    @JvmField var chatMessageTextColor: String,
    @JvmField var inviteFriendsEnabled: Boolean,
    @JvmField var publicId: String,
) {
    /** The names the chat's analytics read: the venue, the show's date (its start) and its time zone (the table has none: the device's). */
    val venueName: String get() = venue

    val date: Date get() = startDateTime

    val timeZone: java.util.TimeZone get() = java.util.TimeZone.getDefault()

    /** The show's public id, as the smart access registration passes it (the API's "clev", SmartAccessRegisterContinuation). */
    val clusterSecret: String
        get() = publicId
}
