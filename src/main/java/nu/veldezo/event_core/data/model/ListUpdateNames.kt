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

/** Whether the item is a sponsored one (the news list's composables, material i0_2 kind 11). */
val ListUpdate.General.isSponsored: Boolean
    get() = sponsored

/** Whether the item is drawn highlighted (two-colour overlay in material i0_2 kinds 9/11): the exclusive items. */
val ListUpdate.General.isHighlighted: Boolean
    get() = isExclusive

val ListUpdate.Featured.isHighlighted: Boolean
    get() = isExclusive
