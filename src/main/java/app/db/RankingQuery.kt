/*
 * Reads rows from the ranking table and maps each row into a Ranking: either all rankings of one
 * race as a list, or a single ranking by its id. RankingQuery is a function object over an
 * SQLiteConnection, with key bound as the only parameter and queryKind choosing the shape. Kinds 0
 * and 2 filter on race_id and return a list. Kind 1 and every other kind filter on id and return
 * the first row or null. status and timingType are stored as enum names and decoded by the parser
 * functions on RankingConverters' companion, which throw on unknown names.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.TimingType

/**
 * key is a race id for kinds 0 and 2 and a ranking id for all other kinds. The result is a
 * MutableList<Ranking> or a Ranking?, typed as Any?, so callers must cast according to the kind
 * they passed.
 */
class RankingQuery(
  val key: Long,
  val converters: RankingConverters,
  val queryKind: Int,
) : (SQLiteConnection) -> Any? {
  override fun invoke(p1: SQLiteConnection): Any? =
    when (queryKind) {
      // Kind 0 collects every matching row. With no match the loop never runs and an empty list is
      // returned, not null.
      0 -> {
        val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM ranking WHERE race_id=?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfFilterable: Int = getColumnIndexOrThrow(_stmt, "filterable")
          // This column is named timingType in camel case, unlike the snake_case names around it;
          // the lookup string must match it exactly.
          val _columnIndexOfTimingType: Int = getColumnIndexOrThrow(_stmt, "timingType")
          val _result: MutableList<Ranking> = mutableListOf()
          // Each step() advances one row and returns false after the last one, which ends the
          // loop.
          while (_stmt.step()) {
            val _item: Ranking
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpRaceId: Long
            _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId)
            val _tmpStatus: RankingStatus
            val _tmp: String
            // status is read without an isNull check and must hold an exact enum name, OFFICIAL or
            // UNOFFICIAL. Any other text, including a lower-case official, makes
            // parseRankingStatus throw IllegalArgumentException, which fails the whole list;
            // finally still closes the statement.
            _tmp = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = RankingConverters.parseRankingStatus(_tmp)
            val _tmpFilterable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfFilterable).toInt()
            // A non-zero value means filterable, so 1 gives true and 0 gives false.
            _tmpFilterable = _tmp_1 != 0
            val _tmpTimingType: TimingType
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTimingType)
            // timingType must be CHIPTIME, RACETIME or GUNTIME; anything else throws in the same
            // way as status.
            _tmpTimingType = RankingConverters.parseTimingType(_tmp_2)
            _item =
              Ranking(_tmpId,_tmpName,_tmpRaceId,_tmpStatus,_tmpFilterable,_tmpTimingType)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      // Kind 1 filters on id and reads only the first row, returning null when none matches.
      1 -> {
        val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM ranking WHERE id=?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfFilterable: Int = getColumnIndexOrThrow(_stmt, "filterable")
          val _columnIndexOfTimingType: Int = getColumnIndexOrThrow(_stmt, "timingType")
          val _result: Ranking?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpRaceId: Long
            _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId)
            val _tmpStatus: RankingStatus
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = RankingConverters.parseRankingStatus(_tmp)
            val _tmpFilterable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfFilterable).toInt()
            _tmpFilterable = _tmp_1 != 0
            val _tmpTimingType: TimingType
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTimingType)
            _tmpTimingType = RankingConverters.parseTimingType(_tmp_2)
            _result =
              Ranking(_tmpId,_tmpName,_tmpRaceId,_tmpStatus,_tmpFilterable,_tmpTimingType)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      // Kind 2 runs the same race_id query and list mapping as kind 0, so both kinds return equal
      // lists for the same key.
      2 -> {
        val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM ranking WHERE race_id=?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfFilterable: Int = getColumnIndexOrThrow(_stmt, "filterable")
          val _columnIndexOfTimingType: Int = getColumnIndexOrThrow(_stmt, "timingType")
          val _result: MutableList<Ranking> = mutableListOf()
          while (_stmt.step()) {
            val _item: Ranking
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpRaceId: Long
            _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId)
            val _tmpStatus: RankingStatus
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = RankingConverters.parseRankingStatus(_tmp)
            val _tmpFilterable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfFilterable).toInt()
            _tmpFilterable = _tmp_1 != 0
            val _tmpTimingType: TimingType
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTimingType)
            _tmpTimingType = RankingConverters.parseTimingType(_tmp_2)
            _item =
              Ranking(_tmpId,_tmpName,_tmpRaceId,_tmpStatus,_tmpFilterable,_tmpTimingType)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
      }
      else -> {
        // Every other kind, including negative values, falls back to the same id lookup as kind 1.
        val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM ranking WHERE id=?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, key)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfRaceId: Int = getColumnIndexOrThrow(_stmt, "race_id")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfFilterable: Int = getColumnIndexOrThrow(_stmt, "filterable")
          val _columnIndexOfTimingType: Int = getColumnIndexOrThrow(_stmt, "timingType")
          val _result: Ranking?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpRaceId: Long
            _tmpRaceId = _stmt.getLong(_columnIndexOfRaceId)
            val _tmpStatus: RankingStatus
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = RankingConverters.parseRankingStatus(_tmp)
            val _tmpFilterable: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfFilterable).toInt()
            _tmpFilterable = _tmp_1 != 0
            val _tmpTimingType: TimingType
            val _tmp_2: String
            _tmp_2 = _stmt.getText(_columnIndexOfTimingType)
            _tmpTimingType = RankingConverters.parseTimingType(_tmp_2)
            _result =
              Ranking(_tmpId,_tmpName,_tmpRaceId,_tmpStatus,_tmpFilterable,_tmpTimingType)
          } else {
            _result = null
          }
          _result
        } finally {
          // The statement is closed on every exit, including a throw from either enum parser.
          _stmt.close()
        }
      }
    }
}
