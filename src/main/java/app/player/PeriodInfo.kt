package app.player

/** media3's Timeline.Window (the window a player reads its current item's state into) under the name ValueMap uses. */
typealias PeriodInfo = androidx.media3.common.Timeline.Window
