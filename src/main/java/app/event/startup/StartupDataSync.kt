package app.event.startup

import prefs.RankingPrefs

/**
 * Declared nowhere in the sources; written from its caller (StartupViewModel, last step after a change of the
 * signed-in user): loads the selected event again (as at start, loadStartupState), which makes it current with its
 * fresh data. Without a selected event there is nothing to load.
 */
suspend fun StartupStateLoader.syncData() {
    val eventId = RankingPrefs.storedEventId() ?: return
    loadStartupState(eventId)
}
