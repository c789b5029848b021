/*
 * Event settings backed by a remote EventSettingsApi and a local ActionHandler, both keyed by the
 * current EventTheme event id. syncSettings runs an EventSettingsQuery through Room's
 * performSuspending. updateSettings patches the server copy, saves the returned settings locally
 * and yields them inside a Resource.
 */
package app.repository

import androidx.room.util.performSuspending
import app.db.ActionHandler
import app.db.EventSettingsQuery
import app.db.saveSettings
import app.event.EventTheme
import app.event.model.RaceRequest
import app.network.Resource
import app.remoteapi.EventSettingsApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import nu.veldezo.event_core.data.model.EventSettings

class SettingsRepository(
    val settingsApi: EventSettingsApi,
    val settingsDao: ActionHandler
) {

    suspend fun syncSettings() =
        performSuspending(settingsDao.dependencies, true, false, EventSettingsQuery(EventTheme.eventId, settingsDao, 0))

    /**
     * Sends only the given fields for the current event and stores the settings the server
     * returns under that event.
     */
    suspend fun updateSettings(values: Map<String, Any?>): Resource<EventSettings> = safeApiCall {
        val settings = settingsApi.patchSettings(values, EventTheme.eventId)
        // Runs only after the patch returns, so a failing patch saves nothing locally.
        settingsDao.saveSettings(RaceRequest(EventTheme.eventId, settings))
        settings
    }

}
