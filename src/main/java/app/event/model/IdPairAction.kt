package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

/** A notification's action that opens the live map for two ids (the click target's first and second id). */
@Parcelize
data class IdPairAction(val firstId: Long, val secondId: Long) : NotificationAction, Parcelable
