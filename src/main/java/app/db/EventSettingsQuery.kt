/*
 * Runs a single-row SELECT on anonymous_settings for `$eventId`, reads its eventId and settings
 * columns, and builds a RaceRequest whose settings come from parsing the stored text. The parser
 * is reached through `$dao`.lazyProvider, and that value is read only once a row exists. A row
 * whose settings parse to null raises IllegalStateException instead of giving null. `$id` chooses
 * between two branches that run the same query and mapping.
 */
package app.db

import app.data.TypeConverters
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.model.RaceRequest
import nu.veldezo.event_core.data.model.EventSettings

// Loads the anonymous settings row of one event, or null when there is none.
class EventSettingsQuery(
    val `$eventId`: Long,
    val `$dao`: ActionDao,
    val `$id`: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(it: SQLiteConnection): Any? {
      val _tmp = when (`$id`) {
        0 -> {
          val _sql: String = "SELECT * FROM anonymous_settings WHERE eventId=? LIMIT 1"
          val _stmt: SQLiteStatement = it.prepare(_sql)
          try {
            var _argIndex: Int = 1
            // The event id fills the one placeholder at index 1, since SQLite parameters count
            // from 1.
            _stmt.bindLong(_argIndex, `$eventId`)
            val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
            val _columnIndexOfSettings: Int = getColumnIndexOrThrow(_stmt, "settings")
            val _result: RaceRequest?
            if (_stmt.step()) {
              val _tmpEventId: Long
              _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
              // A NULL settings column reaches the parser as null; if the parser then yields null,
              // the check below throws, so such a row never loads as a RaceRequest.
              val _tmpSettings: String?
              if (_stmt.isNull(_columnIndexOfSettings)) {
                _tmpSettings = null
              } else {
                _tmpSettings = _stmt.getText(_columnIndexOfSettings)
              }
              val _tmpParsed: EventSettings? = `$dao`.lazyProvider.value.parseEventSettings(_tmpSettings)
              if (_tmpParsed == null) {
                error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventSettings', but it was NULL.")
              }
              _result = RaceRequest(_tmpEventId, _tmpParsed)
            } else {
              _result = null
            }
            _result
          } finally {
            // The finally also covers the throw from error(), so the statement is closed on every
            // path.
            _stmt.close()
          }
        }
        else -> {
          // Same SQL, binding and mapping as id 0, so either id gives the same result for the same
          // event.
          val _sql_1: String = "SELECT * FROM anonymous_settings WHERE eventId=? LIMIT 1"
          val _stmt_1: SQLiteStatement = it.prepare(_sql_1)
          try {
            var _argIndex_1: Int = 1
            _stmt_1.bindLong(_argIndex_1, `$eventId`)
            val _columnIndexOfEventId_1: Int = getColumnIndexOrThrow(_stmt_1, "eventId")
            val _columnIndexOfSettings_1: Int = getColumnIndexOrThrow(_stmt_1, "settings")
            val _result_1: RaceRequest?
            if (_stmt_1.step()) {
              val _tmpEventId_1: Long
              _tmpEventId_1 = _stmt_1.getLong(_columnIndexOfEventId_1)
              val _tmpSettings_1: String?
              if (_stmt_1.isNull(_columnIndexOfSettings_1)) {
                _tmpSettings_1 = null
              } else {
                _tmpSettings_1 = _stmt_1.getText(_columnIndexOfSettings_1)
              }
              val _tmpParsed_1: EventSettings? = `$dao`.lazyProvider.value.parseEventSettings(_tmpSettings_1)
              if (_tmpParsed_1 == null) {
                error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.EventSettings', but it was NULL.")
              }
              _result_1 = RaceRequest(_tmpEventId_1, _tmpParsed_1)
            } else {
              _result_1 = null
            }
            _result_1
          } finally {
            _stmt_1.close()
          }
        }
      }
      return _tmp
    }
}
