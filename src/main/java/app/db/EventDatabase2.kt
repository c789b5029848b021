/*
 * Wraps an AppDatabase, lazily builds the TypeConverters that serialization goes through, and owns
 * the insert adapter for GPS live-tracking sessions, which reads those converters back through
 * getConverters. The companion turns stored text back into the two enums.
 */
package app.db

import app.data.TypeConverters
import app.database.AppDatabase
import kotlin.Lazy
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class EventDatabase2(
    db: AppDatabase
) : Observer {
    val __db: AppDatabase = db

    /**
     * Nothing is built until the first read of the value, as in getConverters, so the adapter on
     * the next line can be given this before the converters exist.
     */
    val __converters: Lazy<TypeConverters> = lazy(ServiceProvider(db, 10)) as Lazy<TypeConverters>

    val __insertAdapterOfGpsLiveTrackingSession: GpsSessionInsertAdapter = GpsSessionInsertAdapter(this)

    fun getConverters(): TypeConverters {
        return this.__converters.value
    }

    companion object {
        @JvmStatic
        fun toGpsSessionState(_value: String): GpsSessionState {
            // Matching is exact and case-sensitive against the names GpsSessionInsertAdapter
            // writes; any other text, such as "started", throws.
            if (_value == "Started") {
                return GpsSessionState.Started
            }
            if (_value == "Paused") {
                return GpsSessionState.Paused
            }
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }

        @JvmStatic
        fun toGpsTrackingType(_value: String): GpsTrackingService.Type {
            if (_value == "DISTANCE") {
                return GpsTrackingService.Type.DISTANCE
            }
            if (_value == "TIMELINE") {
                return GpsTrackingService.Type.TIMELINE
            }
            throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }
}
