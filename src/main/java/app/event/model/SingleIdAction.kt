package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

/** A notification's action on one id, run by the main view model. */
@Parcelize
data class SingleIdAction(val id: Long) : NotificationAction, Parcelable
