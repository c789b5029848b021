package app.repository

import app.db.ActionHandler
import app.db.EventSettingsQuery
import app.event.EventTheme
import app.remoteapi.EventSettingsApi
import app.version.CoroutineScopeHelper

class SettingsRepository(
    private val settingsApi: EventSettingsApi,
    private val anonymousSettingsDao: ActionHandler
) {

    /**
     * Runs the settings query for the current event read-only and outside a transaction, with
     * sportId fixed at 0.
     */
    suspend fun syncSettings() =
        CoroutineScopeHelper.runInTransaction(
            operation = EventSettingsQuery(EventTheme.eventId, anonymousSettingsDao, sportId = 0),
            dao = anonymousSettingsDao.dependencies,
            readOnly = true,
            inTransaction = false
        )

}
