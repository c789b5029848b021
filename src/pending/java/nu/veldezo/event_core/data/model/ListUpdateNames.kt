package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime

/*
 * Written new: the names the news list's composables (androidx.compose.material.i0_2) read on the list items
 * (another version of ListUpdate): the item's text under its title, and its date (when it was published).
 */

val ListUpdate.Featured.description: String
    get() = subtitle

val ListUpdate.Featured.date: ZonedDateTime
    get() = publishedFrom

val ListUpdate.General.description: String
    get() = subtitle

val ListUpdate.General.date: ZonedDateTime
    get() = publishedFrom
