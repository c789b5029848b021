package app.db

import app.maps.ComposeMapActions
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.event.model.CheerMessageEntity
import app.event.model.GpsLiveTrackingSession
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.MessageVisibility

/*
 * Queries of the event DAO (EventDao, table event), the GPS session DAO (GpsSessionDao, table
 * gps_live_tracking_session) and the cheer message DAO (MessageDao, table cheer_message).
 */

suspend fun EventDao.getById(eventId: Long): Event? =
    performSuspending(database, true, false) { EventQuery(eventId, this, 0).invoke(it) as Event? }

fun EventDao.observeById(eventId: Long): Flow<Event?> =
    createFlow(database, false, arrayOf("event")) { EventQuery(eventId, this, 1).invoke(it) as Event? }

/** Stores the event, replacing a stored one with the same id. */
suspend fun EventDao.insert(event: Event) = performSuspending(database, false, true, EventWrite(this, event, 1))

suspend fun EventDao.insert(events: List<Event>) = performSuspending(database, false, true) { insertAdapter.insert(it, events) }

/** Stores the event, updating the stored row when there is one. */
suspend fun EventDao.insertEvent(event: Event) = performSuspending(database, false, true, EventWrite(this, event, 0))

suspend fun GpsSessionDao.getGpsLiveTrackingSession(): GpsLiveTrackingSession? =
    performSuspending(__db, true, false) { GpsLiveSessionQuery(this, 0).invoke(it) as GpsLiveTrackingSession? }

suspend fun GpsSessionDao.setGpsLiveTrackingSession(session: GpsLiveTrackingSession) =
    performSuspending(__db, false, true) { __insertAdapterOfGpsLiveTrackingSession.insert(it, session) }

suspend fun GpsSessionDao.clearGpsLiveTrackingSession() = performSuspending(__db, false, true) { ComposeMapActions(11).invoke(it) }

suspend fun MessageDao.insert(message: CheerMessageEntity) = performSuspending(dependencies, false, true) { factory.insert(it, message) }

suspend fun MessageDao.delete(messageId: UUID) = performSuspending(dependencies, false, true, MessageStatement(messageId, 0))

suspend fun MessageDao.updateVisibility(messageId: UUID, visibility: MessageVisibility) =
    deleteAllRows(dependencies, "UPDATE cheer_message SET visibility = ? WHERE id = ?") { _stmt ->
        _stmt.bindText(1, visibility.name)
        _stmt.bindBlob(2, androidx.room.util.convertUUIDToByte(messageId))
    }
