/*
 * Defines a parcelable notification action that carries only a participant's id.
 */
package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

@Parcelize
data class MibenixCheerMessage2(val participantId: Long) : NotificationAction, Parcelable
