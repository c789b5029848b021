/*
 * Reads every row of the race table, ordered by start, and turns each row into a Race. Calling the
 * object with a SQLiteConnection prepares the SELECT and looks up each column position by name
 * once. It then steps through the rows and builds one Race per row. Values come from the plain
 * getters, from the converters property of the RaceRepository it holds, and from static parsers on
 * RaceRepository and TypeConverters. The statement is closed in a finally block, so a throw during
 * mapping still releases it. The kind field picks a branch, but both branches run the same SQL and
 * map the columns the same way.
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
 * Holds the RaceRepository whose converters property parses start, statistics, route and
 * timelines. Also holds an Int kind that selects the when branch in invoke. Because it is a
 * Function1, an instance can be passed to any code that expects a (SQLiteConnection) ->
 * List<Race>, and it runs on whatever connection that code supplies.
 */
internal class `AllRacesQuery`(
  private val `converters`: RaceRepository,
  private val `kind`: Int,
) : Function1<SQLiteConnection, List<Race>> {
  /**
   * Builds a new list on every call. An empty table gives an empty list, not null. Any kind other
   * than 0 falls to the else branch, which behaves the same way.
   */
  public override fun invoke(_connection: SQLiteConnection): List<Race> = when (kind) {
    0 -> {
      // Rows arrive in the order SQLite gives to the stored start values, compared before they are
      // parsed, so the list order follows the stored form of start.
      val _sql: String = "SELECT * FROM race ORDER BY start ASC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are looked up by name once, before the loop, and reused for every row. If the
        // race table lacks any of these fourteen names, getColumnIndexOrThrow throws and no row is
        // read.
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
        val _result: MutableList<Race> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so the body runs once
        // per row and never on an empty table.
        while (_stmt.step()) {
          val _item: Race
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
          // State goes through the static TypeConverters.parseRaceState, not the repository's
          // converters. A null result aborts the call in the same way as for start.
          _tmpState = TypeConverters.parseRaceState(_tmp_1)
              ?: error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
          val _tmpSport: Sport
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfSport)
          // Sport, start type and trigger type are read directly with getText and passed to static
          // parsers on RaceRepository, without the NULL check that the other text columns get.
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
          // Route is the one parsed column allowed to be absent: whatever parseAuxiliary returns,
          // null included, is stored as it is.
          _tmpRoute = converters.converters.parseAuxiliary(_tmp_5)
          val _tmpHasGpsTimelines: Boolean
          val _tmp_6: Int
          // The integer becomes a Boolean by testing against zero: a stored 1 gives true, 0 gives
          // false, and any other non-zero value such as 2 also gives true.
          _tmp_6 = _stmt.getLong(_columnIndexOfHasGpsTimelines).toInt()
          _tmpHasGpsTimelines = _tmp_6 != 0
          val _tmpTimelines: List<TimingLoop>
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfTimelines)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfTimelines)
          }
          // Timelines must parse to a non-null list. A null result throws, so every row needs a
          // timelines value that the parser accepts.
          _tmpTimelines = converters.converters.parseTimingLoopList(_tmp_7)
              ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL.")
          // register_url is the only column kept as raw nullable text, with no parser.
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
          // Arguments are passed by position, so their order must follow the Race constructor's
          // parameter order. Distance and average speed are both Double, so swapping them would
          // still compile.
          _item =
              Race(_tmpId,_tmpName,_tmpStart,_tmpDistance,_tmpState,_tmpSport,_tmpStartType,_tmpStatistics,_tmpRoute,_tmpHasGpsTimelines,_tmpTimelines,_tmpRegisterUrl,_tmpTriggerType,_tmpAverageSpeed)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    else -> {
      // Reached for every kind except 0. It repeats branch 0 step for step under suffixed names,
      // so a change to the mapping in one branch needs the same change in the other to keep the
      // result independent of kind.
      val _sql_1: String = "SELECT * FROM race ORDER BY start ASC"
      val _stmt_1: SQLiteStatement = _connection.prepare(_sql_1)
      try {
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
        val _result_1: MutableList<Race> = mutableListOf()
        while (_stmt_1.step()) {
          val _item_1: Race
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
          // The statistics text goes through the repository's parseRaceStats, and a null outcome
          // ends the call here just as it does in branch 0.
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
          _tmp_15 = _stmt_1.getLong(_columnIndexOfHasGpsTimelines_1).toInt()
          _tmpHasGpsTimelines_1 = _tmp_15 != 0
          val _tmpTimelines_1: List<TimingLoop>
          val _tmp_16: String?
          if (_stmt_1.isNull(_columnIndexOfTimelines_1)) {
            _tmp_16 = null
          } else {
            _tmp_16 = _stmt_1.getText(_columnIndexOfTimelines_1)
          }
          _tmpTimelines_1 = converters.converters.parseTimingLoopList(_tmp_16)
              ?: error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.TimingLoop>', but it was NULL.")
          val _tmpRegisterUrl_1: String?
          if (_stmt_1.isNull(_columnIndexOfRegisterUrl_1)) {
            _tmpRegisterUrl_1 = null
          } else {
            _tmpRegisterUrl_1 = _stmt_1.getText(_columnIndexOfRegisterUrl_1)
          }
          val _tmpTriggerType_1: PassingTriggerType
          val _tmp_17: String
          _tmp_17 = _stmt_1.getText(_columnIndexOfTriggerType_1)
          // The trigger type text is fetched without an isNull test, and its parsed value goes
          // straight into the Race.
          _tmpTriggerType_1 = RaceRepository.passingTriggerTypeFromString(_tmp_17)
          val _tmpAverageSpeed_1: Double
          _tmpAverageSpeed_1 = _stmt_1.getDouble(_columnIndexOfAverageSpeed_1)
          _item_1 =
              Race(_tmpId_1,_tmpName_1,_tmpStart_1,_tmpDistance_1,_tmpState_1,_tmpSport_1,_tmpStartType_1,_tmpStatistics_1,_tmpRoute_1,_tmpHasGpsTimelines_1,_tmpTimelines_1,_tmpRegisterUrl_1,_tmpTriggerType_1,_tmpAverageSpeed_1)
          _result_1.add(_item_1)
        }
        _result_1
      } finally {
        // The statement prepared for this branch is released here whether the loop finished or a
        // row failed to map.
        _stmt_1.close()
      }
    }
  }
}
