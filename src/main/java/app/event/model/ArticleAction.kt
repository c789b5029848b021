package app.event.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nu.veldezo.event_core.data.model.NotificationAction

/** A notification's action that opens an article (its id). */
@Parcelize
data class ArticleAction(val id: Long) : NotificationAction, Parcelable
