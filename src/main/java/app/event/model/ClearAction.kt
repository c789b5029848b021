package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

/** A notification's action with nothing to open. */
@Parcelize
data object ClearAction : NotificationAction, Parcelable
