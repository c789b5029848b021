/*
 * Declares a parcelable singleton notification action that carries no data.
 */
package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

@Parcelize
data object GlobalLiveTracking : NotificationAction, Parcelable
