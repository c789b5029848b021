package app.db

import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.LiveData
import androidx.room.util.performSuspending
import app.event.model.RaceRequest
import app.maps.ComposeMapActions

/*
 * Queries of the anonymous settings DAO (ActionDao, table anonymous_settings): the event settings
 * of a user without an account, one row per event.
 */

suspend fun ActionDao.saveSettings(settings: RaceRequest) = performSuspending(dependencies, false, true) { factory.insert(it, settings) }

suspend fun ActionDao.deleteAll() = performSuspending(dependencies, false, true) { ComposeMapActions(9).invoke(it) }

fun ActionDao.observeAnonymous(eventId: Long): LiveData<RaceRequest?> =
    dependencies.invalidationTracker.createLiveData(arrayOf("anonymous_settings"), false) { _connection: SQLiteConnection -> EventSettingsQuery(eventId, this, 1).invoke(_connection) as RaceRequest? }
