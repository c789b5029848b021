/*
 * Loads at most one Race, found either by its own id or by the id of a participant entered in it,
 * depending on kind. Calling the object with a SQLiteConnection binds the stored id as the only
 * query parameter and looks up the race column positions by name. It then reads the first row, if
 * there is one, and maps it to a Race through the RaceRepository's converters property and static
 * parsers on RaceRepository and TypeConverters. When no row matches it returns null. Kinds 1 and 2
 * match race.id directly; kind 0 and every other value join participant and match participant.id.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.TypeConverters
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.RaceStats
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * id is a race id for kinds 1 and 2 and a participant id for all other kinds. The same Long is
 * bound unchanged in each case. kind is read only by the when in invoke.
 */
internal class `RaceByIdQuery`(
  private val `id`: Long,
  private val `converters`: RaceRepository,
  private val `kind`: Int,
) : Function1<SQLiteConnection, Race?> {
  /**
   * Only kinds 1 and 2 look a race up by its own key. For example, passing a race id of 7 with
   * kind 0 returns the race of the participant whose id is 7, or null if there is none.
   */
  public override fun invoke(_connection: SQLiteConnection): Race? = when (kind) {
    0 -> {
      // Selecting r.* keeps participant columns out of the result. The name lookups below
      // therefore resolve to the race's own id rather than the participant's id.
      val _sql: String = "SELECT r.* FROM race r JOIN participant p ON p.race_id = r.id WHERE p.id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1. The query has a single placeholder, so the index
        // is never advanced.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Column names come from the prepared statement, so this lookup works before step() and
        // even when no row will match. It still throws if the race table lacks one of these
        // columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStart: Int = getColumnIndexOrThrow(_stmt, "start")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfSport: Int = getColumnIndexOrThrow(_stmt, "sport")
        val _columnIndexOfStartType: Int = getColumnIndexOrThrow(_stmt, "start_type")
        val _columnIndexOfStatistics: Int = getColumnIndexOrThrow(_stmt, "statistics")
        val _columnIndexOfRoute: Int = getColumnIndexOrThrow(_stmt, "route")
        val _columnIndexOfHasGpsTimelines: Int = getColumnIndexOrThrow(_stmt, "has_gps_timelines")
        val _columnIndexOfTimelines: Int = getColumnIndexOrThrow(_stmt, "timelines")
        val _columnIndexOfRegisterUrl: Int = getColumnIndexOrThrow(_stmt, "register_url")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "trigger_type")
        val _columnIndexOfAverageSpeed: Int = getColumnIndexOrThrow(_stmt, "average_speed")
        val _result: Race?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStart: ZonedDateTime
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStart)
          }
          // Unlike the nullable route, start must parse to a value. A NULL column or a null from
          // the parser raises IllegalStateException, which passes through the finally and out of
          // invoke instead of producing null.
          _tmpStart = converters.converters.parseZonedDateTime(_tmp)
              ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          val _tmpState: RaceState
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfState)
          }
          _tmpState = TypeConverters.parseRaceState(_tmp_1)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
          val _tmpSport: Sport
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSport)
          // Sport and start type are read without a NULL check and handed to RaceRepository's
          // static parsers, whose results are used directly.
          _tmpSport = RaceRepository.sportFromString(_tmp_2)
          val _tmpStartType: RaceStartType
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfStartType)
          _tmpStartType = RaceRepository.raceStartTypeFromString(_tmp_3)
          val _tmpStatistics: RaceStats
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfStatistics)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfStatistics)
          }
          _tmpStatistics = converters.converters.parseRaceStats(_tmp_4)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL.")
          val _tmpRoute: GeometryCollection?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRoute)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRoute)
          }
          // parseAuxiliary fills the route. A null there, from an empty column or otherwise, is
          // kept and does not stop the lookup.
          _tmpRoute = converters.converters.parseAuxiliary(_tmp_5)
          val _tmpHasGpsTimelines: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHasGpsTimelines).toInt()
          // Example: a stored 0 yields false, while 1 or any other non-zero value yields true.
          _tmpHasGpsTimelines = _tmp_6 != 0
          val _tmpTimelines: List<TimingLoop>
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfTimelines)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTimelines)
          }
          _tmpTimelines = converters.converters.parseTimingLoopList(_tmp_7)
              ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL.")
          val _tmpRegisterUrl: String?
          if (_stmt.isNull(_columnIndexOfRegisterUrl)) {
            _tmpRegisterUrl = null
          } else {
            _tmpRegisterUrl = _stmt.getText(_columnIndexOfRegisterUrl)
          }
          val _tmpTriggerType: PassingTriggerType
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfTriggerType)
          _tmpTriggerType = RaceRepository.passingTriggerTypeFromString(_tmp_8)
          val _tmpAverageSpeed: Double
          _tmpAverageSpeed = _stmt.getDouble(_columnIndexOfAverageSpeed)
          // The Race built here is the only non-null value this branch can return.
          _result = Race(_tmpId,_tmpName,_tmpStart,_tmpDistance,_tmpState,_tmpSport,_tmpStartType,_tmpStatistics,_tmpRoute,_tmpHasGpsTimelines,_tmpTimelines,_tmpRegisterUrl,_tmpTriggerType,_tmpAverageSpeed)
        } else {
          // No matching row is the normal not-found case and returns null rather than throwing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally covers the found path, the not-found path and any exception raised
        // while mapping.
        _stmt.close()
      }
    }
    // Looks up the race by its own id column, without touching participant.
    1 -> {
      // A plain * is enough here because only the race table is queried, so each column name
      // appears once.
      val _sql_1: String = "SELECT * FROM race WHERE id=?"
      val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
      try {
        var _argIndex_1: Int = 1
        // The constructor's id is bound as a 64-bit integer to the single placeholder.
        _stmt_1.bindLong(_argIndex_1, id)
        // If a schema change drops or renames any of these columns, this branch throws before it
        // steps to a row.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt_1, "id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt_1, "name")
        val _columnIndexOfStart_1: Int = getColumnIndexOrThrow(_stmt_1, "start")
        val _columnIndexOfDistance_1: Int = getColumnIndexOrThrow(_stmt_1, "distance")
        val _columnIndexOfState_1: Int = getColumnIndexOrThrow(_stmt_1, "state")
        val _columnIndexOfSport_1: Int = getColumnIndexOrThrow(_stmt_1, "sport")
        val _columnIndexOfStartType_1: Int = getColumnIndexOrThrow(_stmt_1, "start_type")
        val _columnIndexOfStatistics_1: Int = getColumnIndexOrThrow(_stmt_1, "statistics")
        val _columnIndexOfRoute_1: Int = getColumnIndexOrThrow(_stmt_1, "route")
        val _columnIndexOfHasGpsTimelines_1: Int = getColumnIndexOrThrow(_stmt_1, "has_gps_timelines")
        val _columnIndexOfTimelines_1: Int = getColumnIndexOrThrow(_stmt_1, "timelines")
        val _columnIndexOfRegisterUrl_1: Int = getColumnIndexOrThrow(_stmt_1, "register_url")
        val _columnIndexOfTriggerType_1: Int = getColumnIndexOrThrow(_stmt_1, "trigger_type")
        val _columnIndexOfAverageSpeed_1: Int = getColumnIndexOrThrow(_stmt_1, "average_speed")
        val _result_1: Race?
        if (_stmt_1.step()) {
          val _tmpId_1: Long
          _tmpId_1 = _stmt_1.getLong(_columnIndexOfId_1)
          val _tmpName_1: String
          _tmpName_1 = _stmt_1.getText(_columnIndexOfName_1)
          val _tmpStart_1: ZonedDateTime
          val _tmp_9: String?
          if (_stmt_1.isNull(_columnIndexOfStart_1)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt_1.getText(_columnIndexOfStart_1)
          }
          // On SQL NULL the start text is fetched as null, so the converter decides what an absent
          // value means. A null outcome fails the call.
          _tmpStart_1 = converters.converters.parseZonedDateTime(_tmp_9)
              ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          val _tmpDistance_1: Double
          _tmpDistance_1 = _stmt_1.getDouble(_columnIndexOfDistance_1)
          val _tmpState_1: RaceState
          val _tmp_10: String?
          if (_stmt_1.isNull(_columnIndexOfState_1)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt_1.getText(_columnIndexOfState_1)
          }
          // RaceState is parsed by the static TypeConverters function. If it returns null, the
          // error message below names the expected type.
          _tmpState_1 = TypeConverters.parseRaceState(_tmp_10)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
          val _tmpSport_1: Sport
          val _tmp_11: String
          _tmp_11 = _stmt_1.getText(_columnIndexOfSport_1)
          _tmpSport_1 = RaceRepository.sportFromString(_tmp_11)
          val _tmpStartType_1: RaceStartType
          val _tmp_12: String
          _tmp_12 = _stmt_1.getText(_columnIndexOfStartType_1)
          _tmpStartType_1 = RaceRepository.raceStartTypeFromString(_tmp_12)
          val _tmpStatistics_1: RaceStats
          val _tmp_13: String?
          if (_stmt_1.isNull(_columnIndexOfStatistics_1)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt_1.getText(_columnIndexOfStatistics_1)
          }
          _tmpStatistics_1 = converters.converters.parseRaceStats(_tmp_13)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL.")
          val _tmpRoute_1: GeometryCollection?
          val _tmp_14: String?
          if (_stmt_1.isNull(_columnIndexOfRoute_1)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt_1.getText(_columnIndexOfRoute_1)
          }
          _tmpRoute_1 = converters.converters.parseAuxiliary(_tmp_14)
          val _tmpHasGpsTimelines_1: Boolean
          val _tmp_15: Int
          // The flag is read as a Long and narrowed to Int before it is compared with zero.
          _tmp_15 = _stmt_1.getLong(_columnIndexOfHasGpsTimelines_1).toInt()
          _tmpHasGpsTimelines_1 = _tmp_15 != 0
          val _tmpTimelines_1: List<TimingLoop>
          val _tmp_16: String?
          if (_stmt_1.isNull(_columnIndexOfTimelines_1)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt_1.getText(_columnIndexOfTimelines_1)
          }
          // An absent or unparseable timelines value makes the whole lookup throw, even though the
          // race row exists.
          _tmpTimelines_1 = converters.converters.parseTimingLoopList(_tmp_16)
              ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL.")
          val _tmpRegisterUrl_1: String?
          if (_stmt_1.isNull(_columnIndexOfRegisterUrl_1)) {
            _tmpRegisterUrl_1 = null
          } else {
            // register_url keeps SQL NULL as Kotlin null and any other value as its text.
            _tmpRegisterUrl_1 = _stmt_1.getText(_columnIndexOfRegisterUrl_1)
          }
          val _tmpTriggerType_1: PassingTriggerType
          val _tmp_17: String
          _tmp_17 = _stmt_1.getText(_columnIndexOfTriggerType_1)
          _tmpTriggerType_1 = RaceRepository.passingTriggerTypeFromString(_tmp_17)
          val _tmpAverageSpeed_1: Double
          _tmpAverageSpeed_1 = _stmt_1.getDouble(_columnIndexOfAverageSpeed_1)
          _result_1 = Race(_tmpId_1,_tmpName_1,_tmpStart_1,_tmpDistance_1,_tmpState_1,_tmpSport_1,_tmpStartType_1,_tmpStatistics_1,_tmpRoute_1,_tmpHasGpsTimelines_1,_tmpTimelines_1,_tmpRegisterUrl_1,_tmpTriggerType_1,_tmpAverageSpeed_1)
        } else {
          _result_1 = null
        }
        // Either the mapped Race or null leaves the try block, after the finally has run.
        _result_1
      } finally {
        _stmt_1.close()
      }
    }
    // Kind 2 runs the same SQL, binding and mapping as kind 1, so both read the same row for the
    // same id and database state.
    2 -> {
      val _sql_2: String = "SELECT * FROM race WHERE id=?"
      val _stmt_2: SQLiteStatement = _connection.prepare(_sql_2)
      try {
        var _argIndex_2: Int = 1
        // The bound value is the race id itself here, not a participant id.
        _stmt_2.bindLong(_argIndex_2, id)
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt_2, "id")
        val _columnIndexOfName_2: Int = getColumnIndexOrThrow(_stmt_2, "name")
        val _columnIndexOfStart_2: Int = getColumnIndexOrThrow(_stmt_2, "start")
        val _columnIndexOfDistance_2: Int = getColumnIndexOrThrow(_stmt_2, "distance")
        val _columnIndexOfState_2: Int = getColumnIndexOrThrow(_stmt_2, "state")
        val _columnIndexOfSport_2: Int = getColumnIndexOrThrow(_stmt_2, "sport")
        val _columnIndexOfStartType_2: Int = getColumnIndexOrThrow(_stmt_2, "start_type")
        val _columnIndexOfStatistics_2: Int = getColumnIndexOrThrow(_stmt_2, "statistics")
        val _columnIndexOfRoute_2: Int = getColumnIndexOrThrow(_stmt_2, "route")
        val _columnIndexOfHasGpsTimelines_2: Int = getColumnIndexOrThrow(_stmt_2, "has_gps_timelines")
        val _columnIndexOfTimelines_2: Int = getColumnIndexOrThrow(_stmt_2, "timelines")
        val _columnIndexOfRegisterUrl_2: Int = getColumnIndexOrThrow(_stmt_2, "register_url")
        val _columnIndexOfTriggerType_2: Int = getColumnIndexOrThrow(_stmt_2, "trigger_type")
        val _columnIndexOfAverageSpeed_2: Int = getColumnIndexOrThrow(_stmt_2, "average_speed")
        // A single step() suffices because the branch returns one Race or none.
        val _result_2: Race?
        if (_stmt_2.step()) {
          val _tmpId_2: Long
          _tmpId_2 = _stmt_2.getLong(_columnIndexOfId_2)
          val _tmpName_2: String
          _tmpName_2 = _stmt_2.getText(_columnIndexOfName_2)
          val _tmpStart_2: ZonedDateTime
          val _tmp_18: String?
          if (_stmt_2.isNull(_columnIndexOfStart_2)) {
            _tmp_18 = null
          } else {
            _tmp_18 = _stmt_2.getText(_columnIndexOfStart_2)
          }
          _tmpStart_2 = converters.converters.parseZonedDateTime(_tmp_18)
              ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          val _tmpDistance_2: Double
          _tmpDistance_2 = _stmt_2.getDouble(_columnIndexOfDistance_2)
          val _tmpState_2: RaceState
          val _tmp_19: String?
          if (_stmt_2.isNull(_columnIndexOfState_2)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt_2.getText(_columnIndexOfState_2)
          }
          // A state column that is NULL, or one the parser rejects with null, throws instead of
          // producing a Race.
          _tmpState_2 = TypeConverters.parseRaceState(_tmp_19)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
          val _tmpSport_2: Sport
          val _tmp_20: String
          _tmp_20 = _stmt_2.getText(_columnIndexOfSport_2)
          _tmpSport_2 = RaceRepository.sportFromString(_tmp_20)
          val _tmpStartType_2: RaceStartType
          val _tmp_21: String
          _tmp_21 = _stmt_2.getText(_columnIndexOfStartType_2)
          _tmpStartType_2 = RaceRepository.raceStartTypeFromString(_tmp_21)
          val _tmpStatistics_2: RaceStats
          val _tmp_22: String?
          if (_stmt_2.isNull(_columnIndexOfStatistics_2)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt_2.getText(_columnIndexOfStatistics_2)
          }
          _tmpStatistics_2 = converters.converters.parseRaceStats(_tmp_22)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL.")
          val _tmpRoute_2: GeometryCollection?
          val _tmp_23: String?
          if (_stmt_2.isNull(_columnIndexOfRoute_2)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt_2.getText(_columnIndexOfRoute_2)
          }
          // The route can stay null in the returned Race, so callers of this branch must handle a
          // race without one.
          _tmpRoute_2 = converters.converters.parseAuxiliary(_tmp_23)
          val _tmpHasGpsTimelines_2: Boolean
          val _tmp_24: Int
          _tmp_24 = _stmt_2.getLong(_columnIndexOfHasGpsTimelines_2).toInt()
          _tmpHasGpsTimelines_2 = _tmp_24 != 0
          val _tmpTimelines_2: List<TimingLoop>
          val _tmp_25: String?
          if (_stmt_2.isNull(_columnIndexOfTimelines_2)) {
            _tmp_25 = null
          } else {
            _tmp_25 = _stmt_2.getText(_columnIndexOfTimelines_2)
          }
          // The timelines parser gets null for a NULL column, and a null result from it is not
          // allowed.
          _tmpTimelines_2 = converters.converters.parseTimingLoopList(_tmp_25)
              ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL.")
          val _tmpRegisterUrl_2: String?
          if (_stmt_2.isNull(_columnIndexOfRegisterUrl_2)) {
            _tmpRegisterUrl_2 = null
          } else {
            _tmpRegisterUrl_2 = _stmt_2.getText(_columnIndexOfRegisterUrl_2)
          }
          val _tmpTriggerType_2: PassingTriggerType
          val _tmp_26: String
          _tmp_26 = _stmt_2.getText(_columnIndexOfTriggerType_2)
          _tmpTriggerType_2 = RaceRepository.passingTriggerTypeFromString(_tmp_26)
          val _tmpAverageSpeed_2: Double
          _tmpAverageSpeed_2 = _stmt_2.getDouble(_columnIndexOfAverageSpeed_2)
          // All fourteen mapped values are passed by position, so this order has to follow the
          // Race constructor's parameters.
          _result_2 = Race(_tmpId_2,_tmpName_2,_tmpStart_2,_tmpDistance_2,_tmpState_2,_tmpSport_2,_tmpStartType_2,_tmpStatistics_2,_tmpRoute_2,_tmpHasGpsTimelines_2,_tmpTimelines_2,_tmpRegisterUrl_2,_tmpTriggerType_2,_tmpAverageSpeed_2)
        } else {
          _result_2 = null
        }
        _result_2
      } finally {
        // The statement is closed before the result or the exception leaves invoke.
        _stmt_2.close()
      }
    }
    else -> {
      // Every kind other than 0, 1 and 2, negative values included, lands here and repeats kind 0:
      // id is treated as a participant id and joined to its race.
      val _sql_3: String = "SELECT r.* FROM race r JOIN participant p ON p.race_id = r.id WHERE p.id = ?"
      val _stmt_3: SQLiteStatement = _connection.prepare(_sql_3)
      try {
        var _argIndex_3: Int = 1
        // The participant id is bound to the one placeholder in the WHERE clause of the join.
        _stmt_3.bindLong(_argIndex_3, id)
        val _columnIndexOfId_3: Int = getColumnIndexOrThrow(_stmt_3, "id")
        val _columnIndexOfName_3: Int = getColumnIndexOrThrow(_stmt_3, "name")
        val _columnIndexOfStart_3: Int = getColumnIndexOrThrow(_stmt_3, "start")
        val _columnIndexOfDistance_3: Int = getColumnIndexOrThrow(_stmt_3, "distance")
        val _columnIndexOfState_3: Int = getColumnIndexOrThrow(_stmt_3, "state")
        val _columnIndexOfSport_3: Int = getColumnIndexOrThrow(_stmt_3, "sport")
        val _columnIndexOfStartType_3: Int = getColumnIndexOrThrow(_stmt_3, "start_type")
        val _columnIndexOfStatistics_3: Int = getColumnIndexOrThrow(_stmt_3, "statistics")
        val _columnIndexOfRoute_3: Int = getColumnIndexOrThrow(_stmt_3, "route")
        val _columnIndexOfHasGpsTimelines_3: Int = getColumnIndexOrThrow(_stmt_3, "has_gps_timelines")
        val _columnIndexOfTimelines_3: Int = getColumnIndexOrThrow(_stmt_3, "timelines")
        val _columnIndexOfRegisterUrl_3: Int = getColumnIndexOrThrow(_stmt_3, "register_url")
        val _columnIndexOfTriggerType_3: Int = getColumnIndexOrThrow(_stmt_3, "trigger_type")
        val _columnIndexOfAverageSpeed_3: Int = getColumnIndexOrThrow(_stmt_3, "average_speed")
        val _result_3: Race?
        if (_stmt_3.step()) {
          val _tmpId_3: Long
          _tmpId_3 = _stmt_3.getLong(_columnIndexOfId_3)
          val _tmpName_3: String
          _tmpName_3 = _stmt_3.getText(_columnIndexOfName_3)
          val _tmpStart_3: ZonedDateTime
          val _tmp_27: String?
          if (_stmt_3.isNull(_columnIndexOfStart_3)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _stmt_3.getText(_columnIndexOfStart_3)
          }
          // Because a bad start throws, a participant whose race has an unusable start makes the
          // call fail rather than return null.
          _tmpStart_3 = converters.converters.parseZonedDateTime(_tmp_27)
              ?: error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
          val _tmpDistance_3: Double
          _tmpDistance_3 = _stmt_3.getDouble(_columnIndexOfDistance_3)
          val _tmpState_3: RaceState
          val _tmp_28: String?
          if (_stmt_3.isNull(_columnIndexOfState_3)) {
            _tmp_28 = null
          } else {
            _tmp_28 = _stmt_3.getText(_columnIndexOfState_3)
          }
          // Parsing state is the only step in this branch that uses TypeConverters directly.
          _tmpState_3 = TypeConverters.parseRaceState(_tmp_28)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
          val _tmpSport_3: Sport
          val _tmp_29: String
          _tmp_29 = _stmt_3.getText(_columnIndexOfSport_3)
          _tmpSport_3 = RaceRepository.sportFromString(_tmp_29)
          val _tmpStartType_3: RaceStartType
          val _tmp_30: String
          _tmp_30 = _stmt_3.getText(_columnIndexOfStartType_3)
          _tmpStartType_3 = RaceRepository.raceStartTypeFromString(_tmp_30)
          val _tmpStatistics_3: RaceStats
          val _tmp_31: String?
          if (_stmt_3.isNull(_columnIndexOfStatistics_3)) {
            _tmp_31 = null
          } else {
            _tmp_31 = _stmt_3.getText(_columnIndexOfStatistics_3)
          }
          _tmpStatistics_3 = converters.converters.parseRaceStats(_tmp_31)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceStats', but it was NULL.")
          val _tmpRoute_3: GeometryCollection?
          val _tmp_32: String?
          if (_stmt_3.isNull(_columnIndexOfRoute_3)) {
            _tmp_32 = null
          } else {
            _tmp_32 = _stmt_3.getText(_columnIndexOfRoute_3)
          }
          // The route is the one converter result here that is not checked for null.
          _tmpRoute_3 = converters.converters.parseAuxiliary(_tmp_32)
          val _tmpHasGpsTimelines_3: Boolean
          val _tmp_33: Int
          _tmp_33 = _stmt_3.getLong(_columnIndexOfHasGpsTimelines_3).toInt()
          // Example: a has_gps_timelines of 3 gives true.
          _tmpHasGpsTimelines_3 = _tmp_33 != 0
          val _tmpTimelines_3: List<TimingLoop>
          val _tmp_34: String?
          if (_stmt_3.isNull(_columnIndexOfTimelines_3)) {
            _tmp_34 = null
          } else {
            _tmp_34 = _stmt_3.getText(_columnIndexOfTimelines_3)
          }
          _tmpTimelines_3 = converters.converters.parseTimingLoopList(_tmp_34)
              ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL.")
          val _tmpRegisterUrl_3: String?
          if (_stmt_3.isNull(_columnIndexOfRegisterUrl_3)) {
            _tmpRegisterUrl_3 = null
          } else {
            _tmpRegisterUrl_3 = _stmt_3.getText(_columnIndexOfRegisterUrl_3)
          }
          val _tmpTriggerType_3: PassingTriggerType
          val _tmp_35: String
          _tmp_35 = _stmt_3.getText(_columnIndexOfTriggerType_3)
          // Trigger type is parsed from raw text with RaceRepository's static parser, like sport
          // and start type.
          _tmpTriggerType_3 = RaceRepository.passingTriggerTypeFromString(_tmp_35)
          val _tmpAverageSpeed_3: Double
          _tmpAverageSpeed_3 = _stmt_3.getDouble(_columnIndexOfAverageSpeed_3)
          _result_3 = Race(_tmpId_3,_tmpName_3,_tmpStart_3,_tmpDistance_3,_tmpState_3,_tmpSport_3,_tmpStartType_3,_tmpStatistics_3,_tmpRoute_3,_tmpHasGpsTimelines_3,_tmpTimelines_3,_tmpRegisterUrl_3,_tmpTriggerType_3,_tmpAverageSpeed_3)
        } else {
          // A participant that is not found gives the same null as one whose race is missing.
          _result_3 = null
        }
        _result_3
      } finally {
        // The statement is closed on every exit from this branch.
        _stmt_3.close()
      }
    }
  }
}
