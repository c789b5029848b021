package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

/** A notification's action that opens a ranking list: the ranking's id and, when given, the race's. */
@Parcelize
data class OptionalIdAction(val id: Long, val secondaryId: Long?) : NotificationAction, Parcelable
