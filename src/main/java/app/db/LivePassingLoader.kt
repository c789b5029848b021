/*
 * Loads rows of the live_passing table into LivePassing objects, each holding a Participant built
 * from the same row's participant_ columns. invoke takes an open SQLiteConnection and runs one of
 * two queries chosen by mode, binding key either as participant_id or as race_id. Both query
 * methods follow the same path. They prepare the statement, bind key, resolve every column index
 * by name, then step through the rows. Text columns are parsed through the objects reachable from
 * converters, and the statement is closed in a finally block. The loader has no mutable fields, so
 * the same instance can be invoked again and simply runs its query anew.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.shared.data.model.Gender
import java.time.Duration
import java.time.ZonedDateTime

/** A Kotlin Function1 class that executes prepared SQLite statements and handles the loading procedure. */
class LivePassingLoader(
    private val key: Long,
    private val converters: ParticipantStateParser, 
    private val mode: Int
) : (SQLiteConnection) -> List<LivePassing> {
    /**
     * Only mode 0 selects the participant query. Every other value, such as 1, 2 or -1, falls
     * through to the race query, so key must be an id of whichever kind the chosen branch filters
     * on.
     */
    override fun invoke(connection: SQLiteConnection): List<LivePassing> = when(mode) {
        0 ->  queryByParticipant(connection)
        else -> queryByRace(connection)
    }

    /**
     * Returns every live_passing row whose participant_id equals key, each mapped to a
     * LivePassing. No match gives an empty list. If any row fails a required conversion, the
     * exception leaves the method, and the rows already read are discarded with the local list.
     */
    private fun queryByParticipant(connection: SQLiteConnection): List<LivePassing> {

        // The statement is prepared outside the try, so a failing prepare throws before there is
        // anything for the finally block to close. The SQL has no ORDER BY, so the list follows
        // whatever order SQLite returns the rows in.
        val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM live_passing WHERE participant_id = ? ")
        val _result: MutableList<LivePassing> = mutableListOf()
        // Everything after prepare sits inside this try so that the finally block closes the
        // statement on every exit, including a throw from a column lookup or a row conversion.
        try {
            // SQLite parameter positions start at 1, so the single placeholder is bound at index
            // 1. _argIndex is never advanced because the query has only one parameter.
            var _argIndex = 1
            // key is bound as a 64-bit integer and compared with participant_id in this branch.
            _stmt.bindLong(_argIndex, key)
            // Each column position is resolved by name once, before the first step, and reused for
            // every row. getColumnIndexOrThrow throws when the result lacks a named column, so a
            // missing column fails the call before any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfPassingTime: Int = getColumnIndexOrThrow(_stmt, "passing_time")
            val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
            val _columnIndexOfTimeline: Int = getColumnIndexOrThrow(_stmt, "timeline")
            val _columnIndexOfTimelineName: Int = getColumnIndexOrThrow(_stmt, "timeline_name")
            val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
            val _columnIndexOfDistanceFromStart: Int = getColumnIndexOrThrow(_stmt, "distance_from_start")
            val _columnIndexOfLap: Int = getColumnIndexOrThrow(_stmt, "lap")
            val _columnIndexOfDelayedTime: Int = getColumnIndexOrThrow(_stmt, "delayed_time")
            val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participant_id")
            val _columnIndexOfParticipantFirstName: Int = getColumnIndexOrThrow(_stmt, "participant_first_name")
            val _columnIndexOfParticipantLastName: Int = getColumnIndexOrThrow(_stmt, "participant_last_name")
            val _columnIndexOfParticipantChipCode: Int = getColumnIndexOrThrow(_stmt, "participant_chip_code")
            val _columnIndexOfParticipantStartNumber: Int = getColumnIndexOrThrow(_stmt, "participant_start_number")
            val _columnIndexOfParticipantStart: Int = getColumnIndexOrThrow(_stmt, "participant_start")
            val _columnIndexOfParticipantRankingStart: Int = getColumnIndexOrThrow(_stmt, "participant_ranking_start")
            val _columnIndexOfParticipantFinishTime: Int = getColumnIndexOrThrow(_stmt, "participant_finish_time")
            val _columnIndexOfParticipantRaceId: Int = getColumnIndexOrThrow(_stmt, "participant_race_id")
            val _columnIndexOfParticipantRaceDistance: Int = getColumnIndexOrThrow(_stmt, "participant_race_distance")
            val _columnIndexOfParticipantCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "participant_current_position")
            val _columnIndexOfParticipantGender: Int = getColumnIndexOrThrow(_stmt, "participant_gender")
            val _columnIndexOfParticipantState: Int = getColumnIndexOrThrow(_stmt, "participant_state")
            val _columnIndexOfParticipantPositions: Int = getColumnIndexOrThrow(_stmt, "participant_positions")
            val _columnIndexOfParticipantSpeed: Int = getColumnIndexOrThrow(_stmt, "participant_speed")
            val _columnIndexOfParticipantIsFollowing: Int = getColumnIndexOrThrow(_stmt, "participant_is_following")
            val _columnIndexOfParticipantIsLinkedParticipant: Int = getColumnIndexOrThrow(_stmt,
                "participant_is_linked_participant")
            val _columnIndexOfParticipantProfile: Int = getColumnIndexOrThrow(_stmt, "participant_profile")
            val _columnIndexOfParticipantEvent: Int = getColumnIndexOrThrow(_stmt, "participant_event")
            val _columnIndexOfParticipantRace: Int = getColumnIndexOrThrow(_stmt, "participant_race")
            val _columnIndexOfParticipantLastPassing: Int = getColumnIndexOrThrow(_stmt, "participant_last_passing")
            val _columnIndexOfParticipantPausedAt: Int = getColumnIndexOrThrow(_stmt, "participant_paused_at")
            val _columnIndexOfParticipantOrder: Int = getColumnIndexOrThrow(_stmt, "participant_order")
            val _columnIndexOfParticipantGpsEnabled: Int = getColumnIndexOrThrow(_stmt, "participant_gps_enabled")
            val _columnIndexOfParticipantCanBeFollowed: Int = getColumnIndexOrThrow(_stmt, "participant_can_be_followed")
            val _columnIndexOfParticipantTracxPlus: Int = getColumnIndexOrThrow(_stmt, "participant_tracx_plus")
            val _columnIndexOfParticipantMibenixEnabled: Int = getColumnIndexOrThrow(_stmt,
                "participant_mibenixEnabled")
            val _columnIndexOfParticipantPersonalUrl: Int = getColumnIndexOrThrow(_stmt,
                "participant_personalUrl")
            val _columnIndexOfParticipantLastGpsPing: Int = getColumnIndexOrThrow(_stmt,
                "participant_lastGpsPing")
            // step moves to the next row and returns false once the rows are exhausted. Each pass
            // reads the current row completely and appends exactly one LivePassing.
            while (_stmt.step()) {
                val _tmpId: Int
                // The stored integer is read as a Long and narrowed with toInt, which keeps only
                // the low 32 bits. For example, 4294967297 becomes 1.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpPassingTime: ZonedDateTime
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPassingTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPassingTime)
                }
                // let is called here, not ?.let, so even a null string reaches parseZonedDateTime.
                // Only a null result from that call reaches error, which throws
                // IllegalStateException and aborts the whole load.
                _tmp.let {
                    _tmpPassingTime = converters.provider.parseZonedDateTime(it) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                }
                val _tmpSpeed: Double
                // speed is read with getDouble and has no NULL check, so it is treated as a
                // required column.
                _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
                val _tmpTimeline: TimingLoop
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfTimeline)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimeline)
                }
                // The TimingLoop adapter is requested from converters.provider.converter on every
                // row. ?.let skips decoding for a NULL column, and the elvis then throws. A null
                // returned by fromJson throws the same way, so every row needs a decodable
                // timeline.
                _tmpTimeline = _tmp_1?.let {
                    converters.provider.converter.adapter<TimingLoop>(TimingLoop::class.java).fromJson(it)
                } ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.TimingLoop', but it was NULL.")
                // timeline_name is passed through as raw text with no parsing and stays null when
                // the column is NULL.
                val _tmpTimelineName: String?
                if (_stmt.isNull(_columnIndexOfTimelineName)) {
                    _tmpTimelineName = null
                } else {
                    _tmpTimelineName = _stmt.getText(_columnIndexOfTimelineName)
                }
                val _tmpRaceId: Int
                // race_id is narrowed to Int for LivePassing. The participant's own
                // participant_race_id below is kept as a Long.
                _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId).toInt()
                val _tmpDistanceFromStart: Double
                _tmpDistanceFromStart = _stmt.getDouble(_columnIndexOfDistanceFromStart)
                val _tmpLap: Int
                // lap is narrowed to Int the same way as id and has no NULL check.
                _tmpLap = _stmt.getLong(_columnIndexOfLap).toInt()
                val _tmpDelayedTime: Duration?
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfDelayedTime)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfDelayedTime)
                }
                // The stored number is turned into its decimal text and given to the Duration
                // adapter's fromJson. For example, 1500 is passed as "1500". A NULL column skips
                // the adapter and leaves the delay null.
                _tmpDelayedTime = _tmp_2?.let {
                    converters.provider.converter.adapter<Duration>(Duration::class.java).fromJson(it.toString())
                }
                // The Participant is declared here but assigned only once, after every one of its
                // columns has been read.
                val _tmpParticipant: Participant
                val _tmpId_1: Long
                // The participant id is kept as a full Long, unlike the passing's own id, which is
                // narrowed to Int.
                _tmpId_1 = _stmt.getLong(_columnIndexOfParticipantId)
                val _tmpFirstName: String
                // First and last name are read with getText and no NULL check, so they are treated
                // as required text.
                _tmpFirstName = _stmt.getText(_columnIndexOfParticipantFirstName)
                val _tmpLastName: String
                _tmpLastName = _stmt.getText(_columnIndexOfParticipantLastName)
                val _tmpChipCode: String?
                if (_stmt.isNull(_columnIndexOfParticipantChipCode)) {
                    _tmpChipCode = null
                } else {
                    _tmpChipCode = _stmt.getText(_columnIndexOfParticipantChipCode)
                }
                val _tmpStartNumber: String?
                if (_stmt.isNull(_columnIndexOfParticipantStartNumber)) {
                    _tmpStartNumber = null
                } else {
                    _tmpStartNumber = _stmt.getText(_columnIndexOfParticipantStartNumber)
                }
                val _tmpStart: ZonedDateTime
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfParticipantStart)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfParticipantStart)
                }
                // participant_start follows the same rule as passing_time: NULL still goes to the
                // parser, and a null result throws, so a start time is required.
                _tmp_3.let {
                    _tmpStart = converters.provider.parseZonedDateTime(it) ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                }
                val _tmpRankingStart: ZonedDateTime?
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfParticipantRankingStart)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfParticipantRankingStart)
                }
                // Unlike start, the parser's result for ranking start is stored as is, so a NULL
                // column or an unparsable value gives null rather than an exception.
                _tmpRankingStart = converters.provider.parseZonedDateTime(_tmp_4)
                val _tmpFinishTime: ZonedDateTime?
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfParticipantFinishTime)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfParticipantFinishTime)
                }
                // finish_time is optional in the same way as ranking start.
                _tmpFinishTime = converters.provider.parseZonedDateTime(_tmp_5)
                val _tmpRaceId_1: Long
                // These two values are read with no NULL check: the race id as a Long and the race
                // distance as a Double.
                _tmpRaceId_1 = _stmt.getLong(_columnIndexOfParticipantRaceId)
                val _tmpRaceDistance: Double
                _tmpRaceDistance = _stmt.getDouble(_columnIndexOfParticipantRaceDistance)
                val _tmpCurrentPosition: Int?
                if (_stmt.isNull(_columnIndexOfParticipantCurrentPosition)) {
                    _tmpCurrentPosition = null
                } else {
                    _tmpCurrentPosition = _stmt.getLong(_columnIndexOfParticipantCurrentPosition).toInt()
                }
                val _tmpGender: Gender
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfParticipantGender)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfParticipantGender)
                }
                // The gender text, or null for a NULL column, goes to fromString on
                // converters.lazyCache.value. That result is used directly as the non-null Gender.
                _tmpGender = converters.lazyCache.value.fromString(_tmp_6)
                val _tmpState: ParticipantState
                val _tmp_7: String
                // participant_state is read with getText and has no NULL check.
                _tmp_7 = _stmt.getText(_columnIndexOfParticipantState)
                // parseState is called on the ParticipantStateParser type itself, not on the
                // converters instance passed to this loader.
                _tmpState = ParticipantStateParser.parseState(_tmp_7)
                val _tmpPositions: Positions?
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfParticipantPositions)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfParticipantPositions)
                }
                // Positions come from parsePositions. Its result, null included, is kept without a
                // check.
                _tmpPositions = converters.provider.parsePositions(_tmp_8)
                val _tmpSpeed_1: Double
                _tmpSpeed_1 = _stmt.getDouble(_columnIndexOfParticipantSpeed)
                val _tmpIsFollowing: Boolean?
                val _tmp_9: Int?
                if (_stmt.isNull(_columnIndexOfParticipantIsFollowing)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getLong(_columnIndexOfParticipantIsFollowing).toInt()
                }
                // Nullable integer flags map three ways: NULL gives null, 0 gives false, and any
                // other value, such as 1 or 2, gives true.
                _tmpIsFollowing = _tmp_9?.let { it != 0 }
                val _tmpIsLinkedParticipant: Boolean
                val _tmp_10: Int
                // is_linked_participant has no NULL check, unlike the other flags.
                _tmp_10 = _stmt.getLong(_columnIndexOfParticipantIsLinkedParticipant).toInt()
                // Any nonzero value counts as true, so the linked flag is a plain Boolean that is
                // never null.
                _tmpIsLinkedParticipant = _tmp_10 != 0
                val _tmpProfile: ParticipantProfile?
                val _tmp_11: String?
                if (_stmt.isNull(_columnIndexOfParticipantProfile)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getText(_columnIndexOfParticipantProfile)
                }
                // The profile, event, race and last_passing columns each go, as text or null, to
                // their own parse method on converters.provider. Each result is kept nullable
                // without a check.
                _tmpProfile = converters.provider.parseParticipantProfile(_tmp_11)
                val _tmpEvent: ParticipantEvent?
                val _tmp_12: String?
                if (_stmt.isNull(_columnIndexOfParticipantEvent)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _stmt.getText(_columnIndexOfParticipantEvent)
                }
                _tmpEvent = converters.provider.parseParticipantEvent(_tmp_12)
                val _tmpRace: Race?
                val _tmp_13: String?
                if (_stmt.isNull(_columnIndexOfParticipantRace)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfParticipantRace)
                }
                _tmpRace = converters.provider.parseRace(_tmp_13)
                val _tmpLastPassing: LastPassing?
                val _tmp_14: String?
                if (_stmt.isNull(_columnIndexOfParticipantLastPassing)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfParticipantLastPassing)
                }
                _tmpLastPassing = converters.provider.parseLastPassing(_tmp_14)
                val _tmpPausedAt: ZonedDateTime?
                val _tmp_15: String?
                if (_stmt.isNull(_columnIndexOfParticipantPausedAt)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfParticipantPausedAt)
                }
                // paused_at is optional and follows the same nullable parsing as ranking start.
                _tmpPausedAt = converters.provider.parseZonedDateTime(_tmp_15)
                val _tmpOrder: Int?
                if (_stmt.isNull(_columnIndexOfParticipantOrder)) {
                    _tmpOrder = null
                } else {
                    // participant_order stays null when NULL and is narrowed to Int otherwise.
                    _tmpOrder = _stmt.getLong(_columnIndexOfParticipantOrder).toInt()
                }
                val _tmpGpsEnabled: Boolean?
                val _tmp_16: Int?
                if (_stmt.isNull(_columnIndexOfParticipantGpsEnabled)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = _stmt.getLong(_columnIndexOfParticipantGpsEnabled).toInt()
                }
                // The gps_enabled, can_be_followed, tracx_plus and mibenixEnabled flags all use
                // the same three-way mapping as is_following.
                _tmpGpsEnabled = _tmp_16?.let { it != 0 }
                val _tmpCanBeFollowed: Boolean?
                val _tmp_17: Int?
                if (_stmt.isNull(_columnIndexOfParticipantCanBeFollowed)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _stmt.getLong(_columnIndexOfParticipantCanBeFollowed).toInt()
                }
                _tmpCanBeFollowed = _tmp_17?.let { it != 0 }
                val _tmpTracxPlus: Boolean?
                val _tmp_18: Int?
                if (_stmt.isNull(_columnIndexOfParticipantTracxPlus)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = _stmt.getLong(_columnIndexOfParticipantTracxPlus).toInt()
                }
                _tmpTracxPlus = _tmp_18?.let { it != 0 }
                val _tmpMibenixEnabled: Boolean?
                val _tmp_19: Int?
                if (_stmt.isNull(_columnIndexOfParticipantMibenixEnabled)) {
                    _tmp_19 = null
                } else {
                    _tmp_19 = _stmt.getLong(_columnIndexOfParticipantMibenixEnabled).toInt()
                }
                _tmpMibenixEnabled = _tmp_19?.let { it != 0 }
                val _tmpShortcuts: List<ListShortcut>
                val _tmp_20: String?
                if (_stmt.isNull(_columnIndexOfParticipantPersonalUrl)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfParticipantPersonalUrl)
                }
                // The shortcut list is read from the participant_personalUrl column. Its text, or
                // null, goes to parseListShortcutList, and a null result throws, so every
                // Participant built here gets a non-null list.
                _tmpShortcuts = converters.provider.parseListShortcutList(_tmp_20) ?: (error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."))
                val _tmpLastGpsPing: GpsPingEntity?
                val _tmp_21: String?
                if (_stmt.isNull(_columnIndexOfParticipantLastGpsPing)) {
                    _tmp_21 = null
                } else {
                    _tmp_21 = _stmt.getText(_columnIndexOfParticipantLastGpsPing)
                }
                // The last GPS ping is optional. parseGpsPing's result, null included, is stored
                // unchecked.
                _tmpLastGpsPing = converters.provider.parseGpsPing(_tmp_21)
                // Arguments are passed by position, so their order must match Participant's
                // constructor. Swapping two values of the same type, such as two ZonedDateTime? or
                // two Boolean? values, would still compile.
                _tmpParticipant =
                    Participant(_tmpId_1,_tmpFirstName, _tmpLastName, _tmpChipCode, _tmpStartNumber, _tmpStart,
                        _tmpRankingStart, _tmpFinishTime, _tmpRaceId_1, _tmpRaceDistance, _tmpCurrentPosition,
                        _tmpGender, _tmpState, _tmpPositions, _tmpSpeed_1, _tmpIsFollowing, _tmpIsLinkedParticipant,
                        _tmpProfile, _tmpEvent, _tmpRace, _tmpLastPassing, _tmpPausedAt, _tmpOrder, _tmpGpsEnabled,
                        _tmpCanBeFollowed, _tmpTracxPlus, _tmpMibenixEnabled, _tmpShortcuts, _tmpLastGpsPing)
                // The row is appended only after every conversion in it has succeeded, so a
                // failing row is never half added. LivePassing's arguments are positional as well.
                _result.add(LivePassing(_tmpId,_tmpParticipant, _tmpPassingTime, _tmpSpeed, _tmpTimeline,
                    _tmpTimelineName, _tmpRaceId, _tmpDistanceFromStart, _tmpLap, _tmpDelayedTime))
            }
        } finally {
            // close runs after the last row and also after any exception, so the prepared
            // statement is released on every exit.
            _stmt.close()
        }
        // The mutable list is returned typed as List. It stays empty when step never reports a
        // row.
        return _result
    }


    /**
     * Mirrors queryByParticipant column for column, but filters on race_id. The result is every
     * stored passing of every participant in race key.
     */
    private fun queryByRace(connection: SQLiteConnection): List<LivePassing> {
        // The filter compares key with live_passing.race_id, not with the participant_race_id
        // column.
        val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM live_passing WHERE race_id = ?")
        val _result: MutableList<LivePassing> = mutableListOf()
        try {
            var _argIndex = 1
            // In this branch key is a race id. The binding is otherwise identical to the
            // participant query.
            _stmt.bindLong(_argIndex, key)
            // This column list duplicates the participant query's list. Adding or renaming a
            // mapped column means editing both lists and both row loops, or getColumnIndexOrThrow
            // will fail in one branch.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfPassingTime: Int = getColumnIndexOrThrow(_stmt, "passing_time")
            val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
            val _columnIndexOfTimeline: Int = getColumnIndexOrThrow(_stmt, "timeline")
            val _columnIndexOfTimelineName: Int = getColumnIndexOrThrow(_stmt, "timeline_name")
            val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
            val _columnIndexOfDistanceFromStart: Int = getColumnIndexOrThrow(_stmt, "distance_from_start")
            val _columnIndexOfLap: Int = getColumnIndexOrThrow(_stmt, "lap")
            val _columnIndexOfDelayedTime: Int = getColumnIndexOrThrow(_stmt, "delayed_time")
            val _columnIndexOfParticipantId: Int = getColumnIndexOrThrow(_stmt, "participant_id")
            val _columnIndexOfParticipantFirstName: Int = getColumnIndexOrThrow(_stmt, "participant_first_name")
            val _columnIndexOfParticipantLastName: Int = getColumnIndexOrThrow(_stmt, "participant_last_name")
            val _columnIndexOfParticipantChipCode: Int = getColumnIndexOrThrow(_stmt, "participant_chip_code")
            val _columnIndexOfParticipantStartNumber: Int = getColumnIndexOrThrow(_stmt, "participant_start_number")
            val _columnIndexOfParticipantStart: Int = getColumnIndexOrThrow(_stmt, "participant_start")
            val _columnIndexOfParticipantRankingStart: Int = getColumnIndexOrThrow(_stmt, "participant_ranking_start")
            val _columnIndexOfParticipantFinishTime: Int = getColumnIndexOrThrow(_stmt, "participant_finish_time")
            val _columnIndexOfParticipantRaceId: Int = getColumnIndexOrThrow(_stmt, "participant_race_id")
            val _columnIndexOfParticipantRaceDistance: Int = getColumnIndexOrThrow(_stmt, "participant_race_distance")
            val _columnIndexOfParticipantCurrentPosition: Int = getColumnIndexOrThrow(_stmt, "participant_current_position")
            val _columnIndexOfParticipantGender: Int = getColumnIndexOrThrow(_stmt, "participant_gender")
            val _columnIndexOfParticipantState: Int = getColumnIndexOrThrow(_stmt, "participant_state")
            val _columnIndexOfParticipantPositions: Int = getColumnIndexOrThrow(_stmt, "participant_positions")
            val _columnIndexOfParticipantSpeed: Int = getColumnIndexOrThrow(_stmt, "participant_speed")
            val _columnIndexOfParticipantIsFollowing: Int = getColumnIndexOrThrow(_stmt, "participant_is_following")
            val _columnIndexOfParticipantIsLinkedParticipant: Int = getColumnIndexOrThrow(_stmt,
                "participant_is_linked_participant")
            val _columnIndexOfParticipantProfile: Int = getColumnIndexOrThrow(_stmt, "participant_profile")
            val _columnIndexOfParticipantEvent: Int = getColumnIndexOrThrow(_stmt, "participant_event")
            val _columnIndexOfParticipantRace: Int = getColumnIndexOrThrow(_stmt, "participant_race")
            val _columnIndexOfParticipantLastPassing: Int = getColumnIndexOrThrow(_stmt, "participant_last_passing")
            val _columnIndexOfParticipantPausedAt: Int = getColumnIndexOrThrow(_stmt, "participant_paused_at")
            val _columnIndexOfParticipantOrder: Int = getColumnIndexOrThrow(_stmt, "participant_order")
            val _columnIndexOfParticipantGpsEnabled: Int = getColumnIndexOrThrow(_stmt, "participant_gps_enabled")
            val _columnIndexOfParticipantCanBeFollowed: Int = getColumnIndexOrThrow(_stmt, "participant_can_be_followed")
            val _columnIndexOfParticipantTracxPlus: Int = getColumnIndexOrThrow(_stmt, "participant_tracx_plus")
            val _columnIndexOfParticipantMibenixEnabled: Int = getColumnIndexOrThrow(_stmt,
                "participant_mibenixEnabled")
            val _columnIndexOfParticipantPersonalUrl: Int = getColumnIndexOrThrow(_stmt,
                "participant_personalUrl")
            val _columnIndexOfParticipantLastGpsPing: Int = getColumnIndexOrThrow(_stmt,
                "participant_lastGpsPing")
            // Each row is converted independently. Nothing read from one row carries into the
            // next, apart from the column positions resolved above.
            while (_stmt.step()) {
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpPassingTime: ZonedDateTime
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPassingTime)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfPassingTime)
                }
                // Trace: a NULL passing_time still passes null to parseZonedDateTime. The row
                // loads only if that call returns a value, and otherwise error throws.
                _tmp.let {
                    _tmpPassingTime = converters.provider.parseZonedDateTime(it) ?:
                    error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.") }
                val _tmpSpeed: Double
                _tmpSpeed = _stmt.getDouble(_columnIndexOfSpeed)
                val _tmpTimeline: TimingLoop
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfTimeline)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfTimeline)
                }
                // If the timeline text is present but fromJson returns null, the elvis throws the
                // same error as for a NULL column.
                _tmpTimeline = _tmp_1?.let {
                    converters.provider.converter.adapter<TimingLoop>(TimingLoop::class.java).fromJson(it)
                } ?:
                error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.TimingLoop', but it was NULL.")
                val _tmpTimelineName: String?
                if (_stmt.isNull(_columnIndexOfTimelineName)) {
                    _tmpTimelineName = null
                } else {
                    _tmpTimelineName = _stmt.getText(_columnIndexOfTimelineName)
                }
                val _tmpRaceId: Int
                // A race_id above Int.MAX_VALUE would wrap to a negative Int here, because toInt
                // keeps only the low 32 bits.
                _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId).toInt()
                val _tmpDistanceFromStart: Double
                _tmpDistanceFromStart = _stmt.getDouble(_columnIndexOfDistanceFromStart)
                val _tmpLap: Int
                _tmpLap = _stmt.getLong(_columnIndexOfLap).toInt()
                val _tmpDelayedTime: Duration?
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfDelayedTime)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfDelayedTime)
                }
                _tmpDelayedTime = _tmp_2?.let {
                    // The adapter receives the integer's text form, not a number. For example, 90
                    // is passed as "90".
                    converters.provider.converter.adapter<Duration>(Duration::class.java).fromJson(it.toString())
                }
                val _tmpParticipant: Participant
                val _tmpId_1: Long
                _tmpId_1 = _stmt.getLong(_columnIndexOfParticipantId)
                val _tmpFirstName: String
                _tmpFirstName = _stmt.getText(_columnIndexOfParticipantFirstName)
                val _tmpLastName: String
                _tmpLastName = _stmt.getText(_columnIndexOfParticipantLastName)
                val _tmpChipCode: String?
                if (_stmt.isNull(_columnIndexOfParticipantChipCode)) {
                    _tmpChipCode = null
                } else {
                    _tmpChipCode = _stmt.getText(_columnIndexOfParticipantChipCode)
                }
                val _tmpStartNumber: String?
                if (_stmt.isNull(_columnIndexOfParticipantStartNumber)) {
                    _tmpStartNumber = null
                } else {
                    _tmpStartNumber = _stmt.getText(_columnIndexOfParticipantStartNumber)
                }
                val _tmpStart: ZonedDateTime
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfParticipantStart)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfParticipantStart)
                }
                // The participant's start time is required just like passing_time: a null from the
                // parser aborts the load.
                _tmp_3.let {
                    _tmpStart = converters.provider.parseZonedDateTime(it) ?:
                    error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                }
                val _tmpRankingStart: ZonedDateTime?
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfParticipantRankingStart)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getText(_columnIndexOfParticipantRankingStart)
                }
                // Ranking start, finish time and paused_at accept a null parser result, so
                // unparsable text there simply becomes null.
                _tmpRankingStart = converters.provider.parseZonedDateTime(_tmp_4)
                val _tmpFinishTime: ZonedDateTime?
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfParticipantFinishTime)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfParticipantFinishTime)
                }
                _tmpFinishTime = converters.provider.parseZonedDateTime(_tmp_5)
                val _tmpRaceId_1: Long
                _tmpRaceId_1 = _stmt.getLong(_columnIndexOfParticipantRaceId)
                val _tmpRaceDistance: Double
                _tmpRaceDistance = _stmt.getDouble(_columnIndexOfParticipantRaceDistance)
                val _tmpCurrentPosition: Int?
                if (_stmt.isNull(_columnIndexOfParticipantCurrentPosition)) {
                    _tmpCurrentPosition = null
                } else {
                    _tmpCurrentPosition = _stmt.getLong(_columnIndexOfParticipantCurrentPosition).toInt()
                }
                val _tmpGender: Gender
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfParticipantGender)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfParticipantGender)
                }
                // Gender is looked up through converters.lazyCache.value on every row, with the
                // column text or null as input.
                _tmpGender = converters.lazyCache.value.fromString(_tmp_6)
                val _tmpState: ParticipantState
                val _tmp_7: String
                _tmp_7 = _stmt.getText(_columnIndexOfParticipantState)
                // The state text is passed to parseState unchecked, and that call's result becomes
                // the participant's ParticipantState.
                _tmpState = ParticipantStateParser.parseState(_tmp_7)
                val _tmpPositions: Positions?
                val _tmp_8: String?
                if (_stmt.isNull(_columnIndexOfParticipantPositions)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(_columnIndexOfParticipantPositions)
                }
                _tmpPositions = converters.provider.parsePositions(_tmp_8)
                val _tmpSpeed_1: Double
                _tmpSpeed_1 = _stmt.getDouble(_columnIndexOfParticipantSpeed)
                val _tmpIsFollowing: Boolean?
                val _tmp_9: Int?
                if (_stmt.isNull(_columnIndexOfParticipantIsFollowing)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getLong(_columnIndexOfParticipantIsFollowing).toInt()
                }
                // For example, a stored 0 gives false, 5 gives true, and NULL leaves is_following
                // null.
                _tmpIsFollowing = _tmp_9?.let { it != 0 }
                val _tmpIsLinkedParticipant: Boolean
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfParticipantIsLinkedParticipant).toInt()
                // A stored 0 gives false, and any other number gives true. This flag is never
                // null.
                _tmpIsLinkedParticipant = _tmp_10 != 0
                val _tmpProfile: ParticipantProfile?
                val _tmp_11: String?
                if (_stmt.isNull(_columnIndexOfParticipantProfile)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getText(_columnIndexOfParticipantProfile)
                }
                _tmpProfile = converters.provider.parseParticipantProfile(_tmp_11)
                val _tmpEvent: ParticipantEvent?
                val _tmp_12: String?
                if (_stmt.isNull(_columnIndexOfParticipantEvent)) {
                    _tmp_12 = null
                } else {
                    _tmp_12 = _stmt.getText(_columnIndexOfParticipantEvent)
                }
                _tmpEvent = converters.provider.parseParticipantEvent(_tmp_12)
                val _tmpRace: Race?
                val _tmp_13: String?
                if (_stmt.isNull(_columnIndexOfParticipantRace)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfParticipantRace)
                }
                _tmpRace = converters.provider.parseRace(_tmp_13)
                val _tmpLastPassing: LastPassing?
                val _tmp_14: String?
                if (_stmt.isNull(_columnIndexOfParticipantLastPassing)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = _stmt.getText(_columnIndexOfParticipantLastPassing)
                }
                _tmpLastPassing = converters.provider.parseLastPassing(_tmp_14)
                val _tmpPausedAt: ZonedDateTime?
                val _tmp_15: String?
                if (_stmt.isNull(_columnIndexOfParticipantPausedAt)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = _stmt.getText(_columnIndexOfParticipantPausedAt)
                }
                _tmpPausedAt = converters.provider.parseZonedDateTime(_tmp_15)
                val _tmpOrder: Int?
                if (_stmt.isNull(_columnIndexOfParticipantOrder)) {
                    _tmpOrder = null
                } else {
                    _tmpOrder = _stmt.getLong(_columnIndexOfParticipantOrder).toInt()
                }
                val _tmpGpsEnabled: Boolean?
                val _tmp_16: Int?
                if (_stmt.isNull(_columnIndexOfParticipantGpsEnabled)) {
                    _tmp_16 = null
                } else {
                    _tmp_16 = _stmt.getLong(_columnIndexOfParticipantGpsEnabled).toInt()
                }
                _tmpGpsEnabled = _tmp_16?.let { it != 0 }
                val _tmpCanBeFollowed: Boolean?
                val _tmp_17: Int?
                if (_stmt.isNull(_columnIndexOfParticipantCanBeFollowed)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _stmt.getLong(_columnIndexOfParticipantCanBeFollowed).toInt()
                }
                _tmpCanBeFollowed = _tmp_17?.let { it != 0 }
                val _tmpTracxPlus: Boolean?
                val _tmp_18: Int?
                if (_stmt.isNull(_columnIndexOfParticipantTracxPlus)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = _stmt.getLong(_columnIndexOfParticipantTracxPlus).toInt()
                }
                _tmpTracxPlus = _tmp_18?.let { it != 0 }
                val _tmpMibenixEnabled: Boolean?
                val _tmp_19: Int?
                if (_stmt.isNull(_columnIndexOfParticipantMibenixEnabled)) {
                    _tmp_19 = null
                } else {
                    _tmp_19 = _stmt.getLong(_columnIndexOfParticipantMibenixEnabled).toInt()
                }
                _tmpMibenixEnabled = _tmp_19?.let { it != 0 }
                val _tmpShortcuts: List<ListShortcut>
                val _tmp_20: String?
                if (_stmt.isNull(_columnIndexOfParticipantPersonalUrl)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = _stmt.getText(_columnIndexOfParticipantPersonalUrl)
                }
                // A null from parseListShortcutList throws here as well, so a row whose
                // participant_personalUrl cannot yield a list stops the race load.
                _tmpShortcuts = converters.provider.parseListShortcutList(_tmp_20) ?:
                (error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.ListShortcut>', but it was NULL."))
                val _tmpLastGpsPing: GpsPingEntity?
                val _tmp_21: String?
                if (_stmt.isNull(_columnIndexOfParticipantLastGpsPing)) {
                    _tmp_21 = null
                } else {
                    _tmp_21 = _stmt.getText(_columnIndexOfParticipantLastGpsPing)
                }
                _tmpLastGpsPing = converters.provider.parseGpsPing(_tmp_21)
                // This is built with the same positional argument order as the participant query.
                // A constructor change must be mirrored in both places.
                _tmpParticipant =
                    Participant(_tmpId_1,_tmpFirstName, _tmpLastName, _tmpChipCode, _tmpStartNumber, _tmpStart,
                        _tmpRankingStart, _tmpFinishTime, _tmpRaceId_1, _tmpRaceDistance, _tmpCurrentPosition,
                        _tmpGender, _tmpState, _tmpPositions, _tmpSpeed_1, _tmpIsFollowing, _tmpIsLinkedParticipant,
                        _tmpProfile, _tmpEvent, _tmpRace, _tmpLastPassing, _tmpPausedAt, _tmpOrder, _tmpGpsEnabled,
                        _tmpCanBeFollowed, _tmpTracxPlus, _tmpMibenixEnabled, _tmpShortcuts, _tmpLastGpsPing)
                // Only a fully converted row reaches the list. An exception from any earlier step
                // skips this add and leaves the loop.
                _result.add(LivePassing(_tmpId,_tmpParticipant, _tmpPassingTime, _tmpSpeed, _tmpTimeline,
                    _tmpTimelineName, _tmpRaceId, _tmpDistanceFromStart, _tmpLap, _tmpDelayedTime))
            }
        } finally {
            // The finally block closes this statement on both normal and exceptional exit, just as
            // in the participant query.
            _stmt.close()
        }
        // This list is empty when the race has no stored passings.
        return _result
    }
}
