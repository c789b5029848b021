package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

/** A notification's action that goes back to the rankings. */
@Parcelize
data object ResetAction : NotificationAction, Parcelable
