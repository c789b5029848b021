/*
 * Packs eight small functions into one function object: two canvas draws, a tap-to-seek handler
 * and five SQLite statements. An integer kind picks which body invoke runs. Each instance carries
 * one Long and two untyped values, and each body casts them to the types it needs. The constructor
 * arguments must therefore match the kind, and a mismatch surfaces only when invoke runs. Every
 * database kind gets an open SQLiteConnection as input, prepares its statement and closes it in a
 * finally block, whether stepping succeeds or throws.
 */
package app.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.db.ParticipantRepository
import app.db.WeatherForecastLoader
import app.event.model.WeatherAlert2
import com.google.android.gms.maps.model.LatLng
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.Participant

/**
 * Shared implementation of several small functions; [kind] selects which one [invoke] runs.
 */
class ParticipantQuery : (Any?) -> Any? {
    /**
     * Values 0 through 6 each name one function; any other value, negative ones included, runs the
     * hourly-weather staleness check.
     */
    val kind: Int
    /**
     * Depending on kind, this holds a color, a media duration, a row id, a race id or a current
     * time in epoch milliseconds.
     */
    val longValue: Long
    /**
     * first and second hold the per-kind arguments as Any?; only the casts in the matching private
     * function fix their expected types.
     */
    val first: Any?
    val second: Any?

    constructor(longValue: Long, first: Any?, second: Any?, kind: Int) {
        // This constructor stores the same four values as the next one, which takes the Long third
        // instead of first. Neither checks that the stored values suit the kind.
        this.kind = kind
        this.longValue = longValue
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, longValue: Long, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.longValue = longValue
    }

    /**
     * Builds the route-drawing form: kind 1, with the points in first, the marker painter in
     * second and the color as the Long that drawRoute turns into a Color.
     */
    constructor(points: List<LatLng>, color: Long, marker: Painter?) {
        kind = 1
        first = points
        longValue = color
        second = marker
    }

    /**
     * The result is Unit for kinds 0, 1, 2 and 4, the changed-row count for kind 3, a list for
     * kinds 5 and 6, and a Boolean for every other kind.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> drawPulse(input)
        1 -> drawRoute(input)
        2 -> seekToPointer(input)
        3 -> updateLastPassing(input)
        4 -> updateLastGpsPing(input)
        5 -> findFollowedParticipants(input)
        6 -> findActiveWeatherAlerts(input)
        else -> isHourlyWeatherStale(input)
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawPulse(input: Any?) {
        // Both State values are read inside the draw call, so the circle uses their values at draw
        // time. longValue is read as the packed ULong bits of a Color.
        val radius = first as State<Float>
        val alpha = second as State<Float>
        val scope = input as DrawScope
        scope.drawCircle(Color(longValue.toULong()), radius = radius.value, alpha = alpha.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun drawRoute(input: Any?) {
        val points = first as List<LatLng>
        val marker = second as Painter?
        val scope = input as DrawScope
        // minOf and maxOf throw NoSuchElementException on an empty list, so callers must pass at
        // least one point.
        val minLatitude = points.minOf { it.latitude }
        val maxLatitude = points.maxOf { it.latitude }
        val minLongitude = points.minOf { it.longitude }
        val maxLongitude = points.maxOf { it.longitude }
        val latitudeSpan = maxLatitude - minLatitude
        val longitudeSpan = maxLongitude - minLongitude
        // The axis with the larger span is treated as the major axis
        val landscape = longitudeSpan > latitudeSpan
        // Example: latitudes from 59.0 to 59.2 and longitudes from 18.0 to 18.5 give spans of 0.2
        // and 0.5. Longitude becomes the major axis with origin 18.0, and latitude the minor axis
        // with origin 59.0. Equal spans keep latitude as the major axis.
        var minorSpan = if (landscape) latitudeSpan else longitudeSpan
        var majorSpan = if (landscape) longitudeSpan else latitudeSpan
        // A single point, or points that share one latitude or longitude, give a zero span;
        // replacing it with 1.0 keeps every span passed to toCanvasOffset non-zero.
        if (minorSpan == 0.0) {
            minorSpan = 1.0
        }
        if (majorSpan == 0.0) {
            majorSpan = 1.0
        }
        val minorOrigin = if (landscape) minLatitude else minLongitude
        val majorOrigin = if (landscape) minLongitude else minLatitude
        val minorAxis = AxisSelector(0, landscape)
        val majorAxis = AxisSelector(1, landscape)
        // The first point starts the path and, kept as start, is also the center of the marker
        // circles drawn later.
        val start = toCanvasOffset(minorAxis, minorOrigin, minorSpan, scope, majorAxis, majorOrigin, majorSpan, points[0])
        val path = Path()
        path.moveTo(start.x, start.y)
        val size = points.size
        // Each later point adds a straight segment, so the path follows list order; a single point
        // gives a path with no segments.
        for (i in 1 until size) {
            val point = toCanvasOffset(minorAxis, minorOrigin, minorSpan, scope, majorAxis, majorOrigin, majorSpan, points[i])
            path.lineTo(point.x, point.y)
        }
        val color = Color(longValue.toULong())
        with(scope) {
            // Round caps and joins smooth the ends and corners of the path. The 2.5 dp width is
            // converted with the draw scope's own density.
            val stroke = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
            drawPath(path, color, style = stroke)
            // Marks the start of the route with a bordered dot
            if (marker != null) {
                // The filled circle has a radius of 8 dp. The white 1 dp stroke is centered on 7
                // dp, so it covers 6.5 to 7.5 dp and leaves a thin band of the fill showing
                // outside the ring.
                val markerRadius = 7.dp.toPx()
                val borderWidth = 1.dp
                drawCircle(Color(0xFF3377F5), radius = borderWidth.toPx() + markerRadius, center = start)
                drawCircle(Color.White, radius = markerRadius, center = start, style = Stroke(width = borderWidth.toPx()))
            }
        }
    }

    private fun seekToPointer(input: Any?) {
        val pointerScope = first as PointerInputScope
        val player = second as ExoPlayer?
        val offset = input as Offset
        // longValue is the media duration in milliseconds; a zero duration skips seeking entirely.
        val duration = longValue
        if (duration != 0L) {
            // Position relative to the tapped fraction of the width
            val position = offset.x / pointerScope.size.width * duration
            if (player != null) {
                // Example: a tap at x = 300 on an area 1200 px wide, with a 60000 ms duration,
                // seeks to 15000 ms. The clamp keeps taps outside the area within 0..duration, and
                // the current media item stays selected.
                val seekPosition = position.toLong().coerceIn(0L, duration)
                player.seekTo(player.currentMediaItemIndex, seekPosition)
            }
        }
    }

    private fun updateLastPassing(input: Any?): Int {
        val dao = first as ParticipantRepository
        val lastPassing = second as LastPassing?
        val id = longValue
        val con = input as SQLiteConnection
        // Parameters are numbered from 1: the serialized passing goes to slot 1 and the row id to
        // slot 2.
        val sql = "UPDATE participant SET last_passing = ? WHERE id = ?"
        val stmt = con.prepare(sql)
        try {
            val json = dao.converters.lastPassingToString(lastPassing)
            // When the converter returns null, last_passing is set to SQL NULL rather than to
            // text.
            if (json == null) {
                stmt.bindNull(1)
            } else {
                stmt.bindText(1, json)
            }
            stmt.bindLong(2, id)
            stmt.step()
            // This count covers the rows changed by the step just run on this connection, so it is
            // 0 when no row has the given id.
            return getTotalChangedRows(con)
        } finally {
            stmt.close()
        }
    }

    private fun updateLastGpsPing(input: Any?) {
        val dao = first as ParticipantRepository
        val lastGPSPing = second as GpsPingEntity?
        val id = longValue
        val con = input as SQLiteConnection
        val sql = "UPDATE participant SET lastGpsPing = ? WHERE id = ?"
        val stmt = con.prepare(sql)
        try {
            // The ping is serialized by the converters' Moshi adapter and always bound with
            // bindText. Unlike updateLastPassing, this method returns no changed-row count.
            val value = dao.converters.moshi.adapter(GpsPingEntity::class.java).toJson(lastGPSPing)
            stmt.bindText(1, value)
            stmt.bindLong(2, id)
            stmt.step()
        } finally {
            stmt.close()
        }
    }

    private fun findFollowedParticipants(input: Any?): List<Participant> {
        val raceId = longValue
        val search = first as String?
        val dao = second as ParticipantRepository
        val con = input as SQLiteConnection
        // With a null search, both later placeholders are NULL, "? IS NULL" holds, and every
        // followed participant in the race is returned. Otherwise the name "first last" must
        // contain the text. For example, "na be" matches Anna Berg, because in SQLite || binds
        // tighter than LIKE and LIKE ignores ASCII case.
        val sql = "SELECT * FROM participant WHERE race_id = ? AND  is_following = 1 AND (first_name || ' ' || last_name LIKE '%' || ? || '%' OR ? IS NULL) ORDER BY start_number"
        val stmt = con.prepare(sql)
        try {
            var index = 1
            stmt.bindLong(index++, raceId)
            // The search is bound twice because the SQL uses it twice, once in LIKE and once in
            // the IS NULL test; index moves on after each bind.
            if (search == null) stmt.bindNull(index++) else stmt.bindText(index++, search)
            if (search == null) stmt.bindNull(index++) else stmt.bindText(index++, search)

            // Column positions are looked up by name once, before the loop. The order of the
            // SELECT * columns therefore does not matter, and a missing column throws before any
            // row is read.
            val columnIndexOrThrow = getColumnIndexOrThrow(stmt, "id")
            val columnIndexOrThrow_1 = getColumnIndexOrThrow(stmt, "first_name")
            val columnIndexOrThrow_2 = getColumnIndexOrThrow(stmt, "last_name")
            val columnIndexOrThrow_3 = getColumnIndexOrThrow(stmt, "chip_code")
            val columnIndexOrThrow_4 = getColumnIndexOrThrow(stmt, "start_number")
            val columnIndexOrThrow_5 = getColumnIndexOrThrow(stmt, "start")
            val columnIndexOrThrow_6 = getColumnIndexOrThrow(stmt, "ranking_start")
            val columnIndexOrThrow_7 = getColumnIndexOrThrow(stmt, "finish_time")
            val columnIndexOrThrow_8 = getColumnIndexOrThrow(stmt, "race_id")
            val columnIndexOrThrow_9 = getColumnIndexOrThrow(stmt, "race_distance")
            val columnIndexOrThrow_10 = getColumnIndexOrThrow(stmt, "current_position")
            val columnIndexOrThrow_11 = getColumnIndexOrThrow(stmt, "gender")
            val columnIndexOrThrow_12 = getColumnIndexOrThrow(stmt, "state")
            val columnIndexOrThrow_13 = getColumnIndexOrThrow(stmt, "positions")
            val columnIndexOrThrow_14 = getColumnIndexOrThrow(stmt, "speed")
            val columnIndexOrThrow_15 = getColumnIndexOrThrow(stmt, "is_following")
            val columnIndexOrThrow_16 = getColumnIndexOrThrow(stmt, "is_linked_participant")
            val columnIndexOrThrow_17 = getColumnIndexOrThrow(stmt, "profile")
            val columnIndexOrThrow_18 = getColumnIndexOrThrow(stmt, "event")
            val columnIndexOrThrow_19 = getColumnIndexOrThrow(stmt, "race")
            val columnIndexOrThrow_20 = getColumnIndexOrThrow(stmt, "last_passing")
            val columnIndexOrThrow_21 = getColumnIndexOrThrow(stmt, "paused_at")
            val columnIndexOrThrow_22 = getColumnIndexOrThrow(stmt, "order")
            val columnIndexOrThrow_23 = getColumnIndexOrThrow(stmt, "gps_enabled")
            val columnIndexOrThrow_24 = getColumnIndexOrThrow(stmt, "can_be_followed")
            val columnIndexOrThrow_25 = getColumnIndexOrThrow(stmt, "tracx_plus")
            val columnIndexOrThrow_26 = getColumnIndexOrThrow(stmt, "mibenixEnabled")
            val columnIndexOrThrow_27 = getColumnIndexOrThrow(stmt, "personalUrl")
            val columnIndexOrThrow_28 = getColumnIndexOrThrow(stmt, "lastGpsPing")

            val result = ArrayList<Participant>()
            // Each step moves to the next row until none remain. Nullable columns are tested with
            // isNull before reading; the other columns are read directly.
            while (stmt.step()) {
                val id = stmt.getLong(columnIndexOrThrow)
                val firstName = stmt.getText(columnIndexOrThrow_1)
                val lastName = stmt.getText(columnIndexOrThrow_2)
                val chipCode = if (stmt.isNull(columnIndexOrThrow_3)) null else stmt.getText(columnIndexOrThrow_3)
                val startNumber = if (stmt.isNull(columnIndexOrThrow_4)) null else stmt.getText(columnIndexOrThrow_4)
                val start = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_5)) null else stmt.getText(columnIndexOrThrow_5)
                    dao.converters.toZonedDateTime(value)
                }
                // If start is NULL, or the converter turns it into null, an IllegalStateException
                // ends the whole query. The finally block still closes the statement.
                val startChecked = checkNotNull(start) { "Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL." }
                val rankingStart = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_6)) null else stmt.getText(columnIndexOrThrow_6)
                    dao.converters.toZonedDateTime(value)
                }
                val finishTime = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_7)) null else stmt.getText(columnIndexOrThrow_7)
                    dao.converters.toZonedDateTime(value)
                }
                val raceId = stmt.getLong(columnIndexOrThrow_8)
                val raceDistance = stmt.getDouble(columnIndexOrThrow_9)
                val currentPosition = let {
                    // Integer columns come back as Long and are narrowed with toInt; NULL stays
                    // null.
                    val value = if (stmt.isNull(columnIndexOrThrow_10)) null else stmt.getLong(columnIndexOrThrow_10)
                    value?.toInt()
                }
                val gender = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_11)) null else stmt.getText(columnIndexOrThrow_11)
                    dao.sharedConverters.toGender(value)
                }
                val participantState = ParticipantRepository.stringToParticipantState(stmt.getText(columnIndexOrThrow_12))
                val positions = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_13)) null else stmt.getText(columnIndexOrThrow_13)
                    dao.converters.toPositions(value)
                }
                val speed = stmt.getDouble(columnIndexOrThrow_14)
                val isFollowing = let {
                    // Flags are stored as integers: any non-zero value is true, zero is false and
                    // NULL stays null. is_linked_participant, by contrast, is read without a NULL
                    // check.
                    val value = if (stmt.isNull(columnIndexOrThrow_15)) null else stmt.getLong(columnIndexOrThrow_15).toInt()
                    value?.let { it != 0 }
                }
                val isLinkedParticipant = stmt.getLong(columnIndexOrThrow_16).toInt() != 0
                val profile = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_17)) null else stmt.getText(columnIndexOrThrow_17)
                    dao.converters.toProfile(value)
                }
                val event = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_18)) null else stmt.getText(columnIndexOrThrow_18)
                    dao.converters.toEvent(value)
                }
                val race = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_19)) null else stmt.getText(columnIndexOrThrow_19)
                    dao.converters.toRace(value)
                }
                val lastPassing = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_20)) null else stmt.getText(columnIndexOrThrow_20)
                    dao.converters.toLastPassing(value)
                }
                val pausedAt = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_21)) null else stmt.getText(columnIndexOrThrow_21)
                    dao.converters.toZonedDateTime(value)
                }
                val order = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_22)) null else stmt.getLong(columnIndexOrThrow_22)
                    value?.toInt()
                }
                val gpsEnabled = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_23)) null else stmt.getLong(columnIndexOrThrow_23).toInt()
                    value?.let { it != 0 }
                }
                val canBeFollowed = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_24)) null else stmt.getLong(columnIndexOrThrow_24).toInt()
                    value?.let { it != 0 }
                }
                val tracxPlus = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_25)) null else stmt.getLong(columnIndexOrThrow_25).toInt()
                    value?.let { it != 0 }
                }
                val mibenixEnabled = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_26)) null else stmt.getLong(columnIndexOrThrow_26).toInt()
                    value?.let { it != 0 }
                }
                // The personalUrl column is passed to toShortcuts, and a null result fails the
                // same way a null start does.
                val shortcuts = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_27)) null else stmt.getText(
                        columnIndexOrThrow_27
                    )
                    dao.converters.toShortcuts(value)
                }
                val shortcuts_1 =
                    checkNotNull(shortcuts) {
                        "Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."
                    }
                val lastGPSPing = let {
                    val value = if (stmt.isNull(columnIndexOrThrow_28)) null else stmt.getText(
                        columnIndexOrThrow_28
                    )
                    dao.converters.toGpsPing(value)
                }
                // Rows are added in the order SQLite returns them for ORDER BY start_number; no
                // match gives an empty list.
                result.add(
                    Participant(
                        id,
                        firstName,
                        lastName,
                        chipCode,
                        startNumber,
                        startChecked,
                        rankingStart,
                        finishTime,
                        raceId,
                        raceDistance,
                        currentPosition,
                        gender,
                        participantState,
                        positions,
                        speed,
                        isFollowing,
                        isLinkedParticipant,
                        profile,
                        event,
                        race,
                        lastPassing,
                        pausedAt,
                        order,
                        gpsEnabled,
                        canBeFollowed,
                        tracxPlus,
                        mibenixEnabled,
                        shortcuts_1,
                        lastGPSPing,
                    )
                )
            }
            return result
        } finally {
            stmt.close()
        }
    }

    private fun findActiveWeatherAlerts(input: Any?): List<WeatherAlert2> {
        val nowMillis = longValue
        val selectedEvent = first as Long?
        val dao = second as WeatherForecastLoader
        val con = input as SQLiteConnection
        val sql = "SELECT * FROM weather_alerts WHERE expireTime >= ? AND expireTime IS NOT NULL AND selectedEventId = ?"
        val stmt = con.prepare(sql)
        try {
            // The cutoff is bound as the stored expireTime's text (the converter's UTC date-time),
            // so the two compare as times; rows with NULL expireTime are excluded.
            stmt.bindText(1, dao.converters.fromDateTime(Instant.ofEpochMilli(nowMillis).atZone(ZoneOffset.UTC)))
            // selectedEventId is compared with =, so a null selected event matches no row and the
            // result is empty.
            if (selectedEvent == null) stmt.bindNull(2) else stmt.bindLong(2, selectedEvent)

            val columnName = getColumnIndexOrThrow(stmt, "id")
            val columnName_1 = getColumnIndexOrThrow(stmt, "attributionURL")
            val columnName_2 = getColumnIndexOrThrow(stmt, "certainty")
            val columnName_3 = getColumnIndexOrThrow(stmt, "countryCode")
            val columnName_4 = getColumnIndexOrThrow(stmt, "description")
            val columnName_5 = getColumnIndexOrThrow(stmt, "detailsUrl")
            val columnName_6 = getColumnIndexOrThrow(stmt, "eventSource")
            val columnName_7 = getColumnIndexOrThrow(stmt, "expireTime")
            val columnName_8 = getColumnIndexOrThrow(stmt, "importance")
            val columnName_9 = getColumnIndexOrThrow(stmt, "issuedTime")
            val columnName_10 = getColumnIndexOrThrow(stmt, "severity")
            val columnName_11 = getColumnIndexOrThrow(stmt, "source")
            val columnName_12 = getColumnIndexOrThrow(stmt, "urgency")
            val columnName_13 = getColumnIndexOrThrow(stmt, "lastUpdatedTimestamp")
            val columnName_14 = getColumnIndexOrThrow(stmt, "selectedEventId")

            val result = ArrayList<WeatherAlert2>()
            while (stmt.step()) {
                val id = stmt.getLong(columnName)
                val attributionURL = if (stmt.isNull(columnName_1)) null else stmt.getText(columnName_1)
                val certainty = if (stmt.isNull(columnName_2)) null else stmt.getText(columnName_2)
                val countryCode = if (stmt.isNull(columnName_3)) null else stmt.getText(columnName_3)
                // description, detailsUrl, severity and source are read without NULL checks.
                // Severity is mapped from its stored text by stringToWeatherAlertSeverity.
                val description = stmt.getText(columnName_4)
                val detailsUrl = stmt.getText(columnName_5)
                val eventSource = if (stmt.isNull(columnName_6)) null else stmt.getText(columnName_6)
                val expireTime = let {
                    val value = if (stmt.isNull(columnName_7)) null else stmt.getText(columnName_7)
                    dao.converters.toZonedDateTime(value)
                }
                val importance = if (stmt.isNull(columnName_8)) null else stmt.getText(columnName_8)
                val issuedTime = let {
                    val value = if (stmt.isNull(columnName_9)) null else stmt.getText(columnName_9)
                    dao.converters.toZonedDateTime(value)
                }
                val severity = WeatherForecastLoader.stringToWeatherAlertSeverity(stmt.getText(columnName_10))
                val source = stmt.getText(columnName_11)
                val urgency = if (stmt.isNull(columnName_12)) null else stmt.getText(columnName_12)
                val lastUpdatedTimestamp = stmt.getLong(columnName_13)
                val selectedEventId = stmt.getLong(columnName_14)
                result.add(
                    WeatherAlert2(
                        id,
                        attributionURL,
                        certainty,
                        countryCode,
                        description,
                        detailsUrl,
                        eventSource,
                        expireTime,
                        importance,
                        issuedTime,
                        severity,
                        source,
                        urgency,
                        lastUpdatedTimestamp,
                        selectedEventId,
                    )
                )
            }
            return result
        } finally {
            stmt.close()
        }
    }

    /**
     * Returns true when no hourly weather for the day was updated within the last 240 minutes.
     */
    private fun isHourlyWeatherStale(input: Any?): Boolean {
        val dao = first as WeatherForecastLoader
        val day = second as ZonedDateTime?
        val nowMillis = longValue
        val con = input as SQLiteConnection
        // The CASE yields 0 when a fresh row exists and 1 otherwise. With integer timestamps, the
        // subtraction and division are integer arithmetic, so an age is floored to whole minutes.
        // For example, 240 min 59 s is 14,459,000 ms, which gives 240 and still counts as fresh,
        // while 241 minutes is stale. A timestamp later than now gives a negative age and also
        // counts as fresh.
        val sql = "SELECT CASE WHEN EXISTS (SELECT 1 FROM weather_hourly WHERE dayDate = ? AND ((? - lastUpdatedTimestamp) / 60000) <= ?) THEN 0 ELSE 1 END"
        val stmt = con.prepare(sql)
        try {
            val dateStr = dao.converters.toDateString(day)
            if (dateStr == null) {
                // A null date string binds NULL, and dayDate = NULL matches nothing, so the method
                // then reports stale.
                stmt.bindNull(1)
            } else {
                stmt.bindText(1, dateStr)
            }
            // The third parameter, 240, sets the freshness window in minutes.
            stmt.bindLong(2, nowMillis)
            stmt.bindLong(3, 240L)

            // The CASE query yields one row, so the false branch runs only if stepping returns no
            // row.
            if (stmt.step()) {
                // A 1 from the query means stale and becomes true; 0 becomes false.
                return stmt.getLong(0).toInt() != 0
            } else {
                return false
            }
        } finally {
            stmt.close()
        }
    }
}
