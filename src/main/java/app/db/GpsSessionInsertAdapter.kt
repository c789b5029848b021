/*
 * Binds a GpsLiveTrackingSession to the six placeholders of an insert-or-replace on
 * gps_live_tracking_session. Participant, race and last passing become text through
 * EventDatabase2's converters, and the tracking type and state become their names. On a uniqueness
 * conflict the stored row is replaced instead of the insert failing.
 */
package app.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.event.model.GpsLiveTrackingSession
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

class `GpsSessionInsertAdapter`(
    val database: EventDatabase2
) : EntityInsertAdapter<Any?>() {
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        // The cast is unchecked, so any other entity type throws ClassCastException before
        // anything is bound.
        val _tmp = entity as GpsLiveTrackingSession
        statement.bindLong(1, _tmp.id)
        // A null formatted participant goes to bindNull rather than being bound as text.
        val _tmp_1 = database.getConverters().formatParticipant(_tmp.participant)
        if (_tmp_1 == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmp_1)
        }
        statement.bindText(3,
                database.getConverters().converter.adapter(Race::class.java).toJson(_tmp.race))
        statement.bindText(4,
                database.getConverters().converter.adapter(LastGpsPassing::class.java).toJson(_tmp.lastPassing))
        val _tmp_2 = _tmp.serviceType
        // This when is exhaustive with no else. Its strings must stay identical to the ones
        // EventDatabase2.toGpsTrackingType and toGpsSessionState read back.
        val _tmp_3: String = when(_tmp_2) {
            GpsTrackingService.Type.DISTANCE -> "DISTANCE"
            GpsTrackingService.Type.TIMELINE -> "TIMELINE"
        }
        statement.bindText(5, _tmp_3)
        val _tmp_4 = _tmp.state
        val _tmp_5: String = when(_tmp_4) {
            GpsSessionState.Started -> "Started"
            GpsSessionState.Paused -> "Paused"
        }
        statement.bindText(6, _tmp_5)
    }

    override fun createQuery(): String =
            """
        INSERT OR REPLACE INTO `gps_live_tracking_session` (`id`,`participant`,`race`,`lastPassing`,`serviceType`,`state`) VALUES (?,?,?,?,?,?)
    """.trimIndent()
}
