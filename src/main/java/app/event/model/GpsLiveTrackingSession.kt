package app.event.model

import androidx.room.Entity
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * The one GPS live tracking session (table gps_live_tracking_session): the tracked participant in
 * its race, the last passing sent, how the service tracks and whether it runs or is paused. The
 * id is the race's id.
 */
@Entity(tableName = "gps_live_tracking_session", primaryKeys = ["id"])
data class GpsLiveTrackingSession(
    val id: Long,
    val participant: Participant,
    val race: Race,
    val lastPassing: LastGpsPassing,
    val serviceType: GpsTrackingService.Type,
    val state: GpsSessionState,
) {
    val lastGpsPassing: LastGpsPassing
        get() = lastPassing

    val sessionState: GpsSessionState
        get() = state

    val type: GpsTrackingService.Type
        get() = serviceType

    /** The tracked participant, whose id goes with each GPS passing sent. */
    val chip: Participant
        get() = participant
}
