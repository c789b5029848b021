/*
 * Writes races into the Room database and parses stored enum names back into race enums. saveRaces
 * walks a list. saveRace first looks the race up by id, then either updates it through
 * rankingLoader with a RaceUpdate or inserts it through raceSaver, each write in its own
 * performSuspending call. deleteRacesNotIn removes every stored race whose id is not in the given
 * list. The companion exposes the saves to callers that pass a Continuation directly, and holds
 * the string-to-enum parsers.
 */
package app.db

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.data.TypeConverters
import app.update.RaceUpdate
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.Sport
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RaceRepository(
    val database: androidx.room.RoomDatabase
) {
    /**
     * Fetched from the database on first access and cached for later uses.
     */
    val converters: TypeConverters by lazy {
        database.getTypeConverter(TypeConverters::class)
    }

    val raceSaver = EntityInserter(17, this)

    val rankingLoader = EventRaceUpdateAdapter(1, this)

    suspend fun deleteRacesNotIn(raceIds: List<Long>) {
        // One ? placeholder per id, so for ids 4, 9 and 12 the text ends in NOT IN (?,?,?).
        val _sql: String = buildString {
            append("DELETE FROM race WHERE id NOT IN (")
            appendPlaceholders(this, raceIds.size)
            append(")")
        }
        // The flags ask for a writable connection inside a transaction, which the DELETE needs.
        performSuspending(database, false, true) { _connection ->
            val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Ids are bound in list order from index 1, matching the placeholder positions.
                for (_item: Long in raceIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    suspend fun saveRaces(
        includeRoute: Boolean,
        includeTimelines: Boolean,
        races: List<Race>
    ) {
        // Races are saved one after another, each with its own lookup and write, so a failure
        // partway leaves the earlier races already saved.
        races.forEach {
            saveRace(
                includeRoute = includeRoute,
                includeTimelines = includeTimelines,
                race = it
            )
        }
    }

    // An already stored race is updated with the new values, keeping its stored
    // route and timelines where the flags leave them out; an unknown race is inserted.
    suspend fun saveRace(
        includeRoute: Boolean,
        includeTimelines: Boolean,
        race: Race
    ) {
        // The lookup runs read-only and outside a transaction, and RaceByIdQuery supplies the
        // stored race, or null when none matches.
        val existingRace = performSuspending(database, true, false, RaceByIdQuery(race.id, this, 1))

        if (existingRace != null) {
            // Scalar fields come from the new race. With includeRoute false the stored route is
            // kept, and with includeTimelines false the stored timelines are kept. Otherwise the
            // new race's own route and timelines are used.
            performSuspending(database, false, true) { _connection ->
                rankingLoader.handle(
                    _connection,
                    RaceUpdate(
                        id = race.id,
                        name = race.name,
                        start = race.start,
                        distance = race.distance,
                        state = race.state,
                        route = if (includeRoute) race.route else existingRace.route,
                        timelines = (if (includeTimelines) race.timelines else existingRace.timelines).orEmpty(),
                        hasGpsTimelines = race.hasGpsTimelines
                    )
                )
            }
        } else {
            // The whole Race object is handed to raceSaver, so a new race keeps its own route and
            // timelines whatever the flags say.
            performSuspending(database, false, true) { _connection ->
                raceSaver.insert(_connection, race)
            }
        }
    }

    companion object {
        // The saves as their Java continuations (IteratorContinuation, RaceStateContinuation) call
        // them: repository, flags, argument (null when the continuation carries it), continuation.
        @JvmStatic
        fun saveRaces(repository: RaceRepository, includeRoute: Boolean, includeTimelines: Boolean, races: List<Race>?, continuation: Continuation<Any?>): Any? =
            (suspend { repository.saveRaces(includeRoute, includeTimelines, races.orEmpty()) }).startCoroutineUninterceptedOrReturn(continuation)

        /**
         * A null race skips the save and completes with null instead of failing. The call returns
         * the coroutine-suspended marker when the save suspends, and otherwise returns its result
         * directly.
         */
        @JvmStatic
        fun saveRace(repository: RaceRepository, includeRoute: Boolean, includeTimelines: Boolean, race: Race?, continuation: Continuation<Any?>): Any? =
            (suspend { race?.let { repository.saveRace(includeRoute, includeTimelines, it) } }).startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Names must match exactly, case included, and any other string, such as "timeline",
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun passingTriggerTypeFromString(value: String): PassingTriggerType =
            when (value) {
                "TIMELINE" -> PassingTriggerType.TIMELINE
                "MIXED" -> PassingTriggerType.MIXED
                "DISTANCE" -> PassingTriggerType.DISTANCE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }

        /**
         * Reverses the stored constant name, and an unmatched value throws rather than falling
         * back to a default.
         */
        @JvmStatic
        fun raceStartTypeFromString(value: String): RaceStartType =
            when (value) {
                "GUNTIME" -> RaceStartType.GUNTIME
                "CHIPTIME" -> RaceStartType.CHIPTIME
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }

        /**
         * Even UNKNOWN and OTHER_SPORTS are reached only by their exact names, and a lowercase or
         * otherwise unmatched string throws.
         */
        @JvmStatic
        fun sportFromString(value: String): Sport =
            when (value) {
                "RUNNING" -> Sport.RUNNING
                "ROWING" -> Sport.ROWING
                "ICE_SKATING" -> Sport.ICE_SKATING
                "DUATHLON" -> Sport.DUATHLON
                "HORSE_RACING" -> Sport.HORSE_RACING
                "MOUNTAIN_BIKE" -> Sport.MOUNTAIN_BIKE
                "MOTOR_SPORTS" -> Sport.MOTOR_SPORTS
                "HANDCYCLE_RACE" -> Sport.HANDCYCLE_RACE
                "UNKNOWN" -> Sport.UNKNOWN
                "CANOE_KAYAK" -> Sport.CANOE_KAYAK
                "ALPINE_SKIING_SNOWBOARD" -> Sport.ALPINE_SKIING_SNOWBOARD
                "SWIMMING" -> Sport.SWIMMING
                "SNOWBOARDING" -> Sport.SNOWBOARDING
                "WHEELCHAIR_RACE" -> Sport.WHEELCHAIR_RACE
                "OBSTACLE_RUN" -> Sport.OBSTACLE_RUN
                "OTHER_SPORTS" -> Sport.OTHER_SPORTS
                "MELLAREL" -> Sport.MELLAREL
                "WALKING" -> Sport.WALKING
                "INLINE_SKATING" -> Sport.INLINE_SKATING
                "CYCLING" -> Sport.CYCLING
                "TRIATHLON" -> Sport.TRIATHLON
                "CROSS_COUNTRY_SKIING_BIATHLON" -> Sport.CROSS_COUNTRY_SKIING_BIATHLON
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
    }
}
