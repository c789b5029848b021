package app.notifications

/**
 * Declared nowhere in the sources; written from its one caller, SpacingItemDecoration (kind 2): the
 * notification list's view holders that get no bottom spacing (the header rows) carry this type.
 */
interface NotificationViewHolderMarker
