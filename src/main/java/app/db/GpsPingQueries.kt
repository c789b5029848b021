package app.db

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.GpsPingEntity

/*
 * The GPS ping DAO's (GpsPingDao, table gps_ping) observing read of one ping, its columns read
 * back as the insert adapter (EntityInserter) writes them.
 */

/** The stored GPS ping with this id (the pinging participant's), or null, again whenever the table changes. */
fun SessionScope.observePing(id: Long): Flow<GpsPingEntity?> =
    createFlow(dependencies, false, arrayOf("gps_ping")) { connection ->
        val converters = lazyProvider.value
        val statement = connection.prepare("SELECT * FROM gps_ping WHERE id = ?")
        try {
            statement.bindLong(1, id)
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val userIdIndex = getColumnIndexOrThrow(statement, "userId")
            val participantIndex = getColumnIndexOrThrow(statement, "participant")
            val latitudeIndex = getColumnIndexOrThrow(statement, "latitude")
            val longitudeIndex = getColumnIndexOrThrow(statement, "longitude")
            val speedIndex = getColumnIndexOrThrow(statement, "speed")
            val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
            val distanceIndex = getColumnIndexOrThrow(statement, "distanceFromStart")
            if (!statement.step()) return@createFlow null
            GpsPingEntity(
                statement.getLong(idIndex),
                statement.getText(userIdIndex),
                converters.parseParticipant(statement.getText(participantIndex))!!,
                statement.getDouble(latitudeIndex),
                statement.getDouble(longitudeIndex),
                statement.getDouble(speedIndex).toFloat(),
                converters.parseZonedDateTime(statement.getText(timestampIndex))!!,
                statement.getDouble(distanceIndex),
            )
        } finally {
            statement.close()
        }
    }

/** Stores the pings in gps_ping (insert or replace by id), in one transaction. */
suspend fun SessionScope.insertAll(pings: List<GpsPingEntity>) {
    androidx.room.util.performSuspending(dependencies, false, true) { connection -> factory.insert(connection, pings) }
}

/**
 * Stores [ping] as the participant's last ping: the same row under the participant's id, the row
 * [observePing] reads for that participant. A ping older than the stored last ping leaves it.
 */
suspend fun SessionScope.updateLastPing(ping: GpsPingEntity, participantId: Long) {
    androidx.room.util.performSuspending(dependencies, false, true) { connection ->
        val stored = connection.prepare("SELECT timestamp FROM gps_ping WHERE id = ?").use { statement ->
            statement.bindLong(1, participantId)
            if (statement.step()) lazyProvider.value.parseZonedDateTime(statement.getText(0)) else null
        }
        if (stored == null || !ping.timestamp.isBefore(stored)) factory.insert(connection, ping.copy(id = participantId))
    }
}
