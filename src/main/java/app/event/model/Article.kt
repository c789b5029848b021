/*
 * Parcelable notification action that refers to an article by its id.
 */
package app.event.model

import kotlinx.parcelize.Parcelize
import nu.veldezo.event_core.data.model.NotificationAction

@Parcelize
data class Article(
    val articleId: Long,
) : NotificationAction
