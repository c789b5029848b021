package app.participant2

/**
 * An entry of the share result's timings table: a split row or an inline header (icon and title).
 */
abstract class TimingsTableItem
