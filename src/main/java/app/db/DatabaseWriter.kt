/*
 * Packs one `$id` and two captured values into a single Function1 whose branch runs when the
 * caller passes one argument. For ids 0 through 26 that argument is an SQLiteConnection. Most of
 * these ids hand it, with `$tmp1_adapter`, to an insert or handle method on an object reached
 * through `$tmp0_this`, while ids 11 and 25 prepare their own SQL on it. Id 27 reuses the same
 * slot for a chart model, id 28 for a RelativeLayout, and every other id for a g7.b_2 target. A
 * caller must pair each `$id` with values of the types its branch casts to, or the cast throws
 * ClassCastException.
 */
package app.db

import android.widget.RelativeLayout
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.event.model.CurrentWeatherEntity
import app.event.model.NotificationsCache
import app.event.model.ParticipantMellaRelStats
import app.event.model.ParticipantPassings
import app.event.model.ParticipantSplits
import app.event.model.RankingsCache
import app.event.model.StoredEntry
import app.event.model.StoredItem
import app.event.participantdetail.ParticipantDetailClickListener
import app.update.ParticipantUpdate
import app.update.ParticipantUpdateWithoutFollowState
import app.update.RaceUpdate
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.WeatherCondition
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import g7.d
import app.coroutine.session

// Runs the action selected by `$id` with the two captured values and the call's argument.
class DatabaseWriter(
    val `$id`: Int,
    val `$tmp0_this`: Any?,
    val `$tmp1_adapter`: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
      // Each call takes exactly one branch; any `$id` outside 0 to 28, negative ones included,
      // falls through to the final else.
      return when (`$id`) {
        // Stores one live passing through the factory held by `$tmp0_this`; id 1 below hands the
        // same factory a whole list, so the caller picks the id by whether it has one item or
        // many.
        0 -> {
          (`$tmp0_this` as ParticipantStateParser).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as LivePassing,
          )
        }
        1 -> {
          (`$tmp0_this` as ParticipantStateParser).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as List<LivePassing>,
          )
        }
        // The list goes to the store's insert as it is; an empty list gets no special check here.
        2 -> {
          (`$tmp0_this` as EntityListDao).store.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as ArrayList<Nothing>,
          )
        }
        3 -> {
          (`$tmp0_this` as NotificationsCacheDao).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as NotificationsCache,
          )
        }
        // Ids 4 and 5 both update a participant through different adapters: 4 takes a
        // ParticipantUpdateWithoutFollowState, and 5 passes a ParticipantUpdate to the
        // follow-state adapter.
        4 -> {
          (`$tmp0_this` as ParticipantRepository).updateAdapter.handle(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as ParticipantUpdateWithoutFollowState,
          )
          // The handler's result is dropped, so this branch yields Unit, as ids 5 and 11 also do.
          Unit
        }
        5 -> {
          (`$tmp0_this` as ParticipantRepository).followStateUpdateAdapter.handle(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as ParticipantUpdate,
          )
          Unit
        }
        // Inserts the full Participant through the writer, whereas ids 4 and 5 send update
        // objects.
        6 -> {
          (`$tmp0_this` as ParticipantRepository).writer.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as Participant,
          )
        }
        // Ids 7 through 10 share one shape: a different holder's `binding` receives the connection
        // and one entity.
        7 -> {
          (`$tmp0_this` as StorageProviderHolder).binding.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as ParticipantMellaRelStats,
          )
        }
        8 -> {
          (`$tmp0_this` as SyncProviderHolder).binding.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as ParticipantPassings,
          )
        }
        9 -> {
          (`$tmp0_this` as NotificationProviderHolder).binding.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as ParticipantSplits,
          )
        }
        10 -> {
          (`$tmp0_this` as LocationProviderHolder).binding.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as PoiCache,
          )
        }
        11 -> {
          // With no WHERE clause this sets the participant column on every row of profile; with
          // three profile rows, for example, all three get the same text.
          val _sql: String = "UPDATE profile SET participant = ?"
          // The statement is prepared before the participant is formatted, so the finally below
          // also closes it when formatParticipant throws.
          val _stmt: SQLiteStatement = (_connection as SQLiteConnection).prepare(_sql)
          try {
            val _tmp: String?
            _tmp = (`$tmp0_this` as TimingScope).provider.formatParticipant(`$tmp1_adapter` as Participant)
            // A null from the formatter is written as SQL NULL rather than as text, which clears
            // the column.
            if (_tmp == null) {
              _stmt.bindNull(1)
            } else {
              _stmt.bindText(1, _tmp)
            }
            // One step runs the UPDATE, and no rows are read back.
            _stmt.step()
          } finally {
            _stmt.close()
          }
          Unit
        }
        12 -> {
          (`$tmp0_this` as TimingScope).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as Profile,
          )
        }
        // Ids 13 to 15 all go through RaceRepository: 13 applies a RaceUpdate through
        // rankingLoader, and 14 and 15 insert a list or a single Race through the same raceSaver.
        13 -> {
          (`$tmp0_this` as RaceRepository).rankingLoader.handle(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as RaceUpdate,
          )
        }
        14 -> {
          (`$tmp0_this` as RaceRepository).raceSaver.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as List<Race>,
          )
        }
        15 -> {
          (`$tmp0_this` as RaceRepository).raceSaver.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as Race,
          )
        }
        16 -> {
          (`$tmp0_this` as StoredItemDao).store.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as StoredItem,
          )
        }
        17 -> {
          (`$tmp0_this` as RankingFilterDao).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as RankingFilter,
          )
        }
        18 -> {
          (`$tmp0_this` as RankingsCacheDao).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as RankingsCache,
          )
        }
        19 -> {
          (`$tmp0_this` as RankingConverters).entityInserter.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as List<Nothing>,
          )
        }
        20 -> {
          (`$tmp0_this` as ShortcutDao).store.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as Shortcut,
          )
        }
        21 -> {
          (`$tmp0_this` as ListEntryRepository).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as List<Nothing>,
          )
        }
        22 -> {
          (`$tmp0_this` as TimelineEntryRepository).factory.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as Timeline,
          )
        }
        23 -> {
          (`$tmp0_this` as TimelineProviderHolder).binding.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as StoredEntry,
          )
        }
        // Ids 24 to 26 use WeatherForecastLoader: 24 inserts a CurrentWeatherEntity through
        // timeAdapter, 25 reads one back, and 26 inserts a list through severityAdapter.
        24 -> {
          (`$tmp0_this` as WeatherForecastLoader).timeAdapter.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as CurrentWeatherEntity,
          )
        }
        25 -> {
          // Here the roles change: `$tmp0_this` holds the event id to match, and `$tmp1_adapter`
          // is the WeatherForecastLoader that converts the condition code.
          val _sql_1: String = "SELECT * FROM current_weather WHERE selectedEventId = ?"
          val _stmt_1: SQLiteStatement = (_connection as SQLiteConnection).prepare(_sql_1)
          try {
            var _argIndex: Int = 1
            val _tmp_1: Long?
            _tmp_1 = `$tmp0_this` as Long?
            if (_tmp_1 == null) {
              // A null id binds NULL. In SQL `selectedEventId = NULL` is never true, so the query
              // then finds no row and the branch returns null.
              _stmt_1.bindNull(_argIndex)
            } else {
              _stmt_1.bindLong(_argIndex, _tmp_1)
            }
            // Every index is resolved by column name before the first step, so a missing column
            // throws here even when no row would match, and the column order in the table does not
            // matter.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt_1, "id")
            val _columnIndexOfConditionCode: Int = getColumnIndexOrThrow(_stmt_1, "conditionCode")
            val _columnIndexOfDaylight: Int = getColumnIndexOrThrow(_stmt_1, "daylight")
            val _columnIndexOfHumidity: Int = getColumnIndexOrThrow(_stmt_1, "humidity")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt_1, "name")
            val _columnIndexOfPrecipitationIntensity: Int = getColumnIndexOrThrow(_stmt_1, "precipitationIntensity")
            val _columnIndexOfPressure: Int = getColumnIndexOrThrow(_stmt_1, "pressure")
            val _columnIndexOfPressureTrend: Int = getColumnIndexOrThrow(_stmt_1, "pressureTrend")
            val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt_1, "temperature")
            val _columnIndexOfTemperatureApparent: Int = getColumnIndexOrThrow(_stmt_1, "temperatureApparent")
            val _columnIndexOfTemperatureDewPoint: Int = getColumnIndexOrThrow(_stmt_1, "temperatureDewPoint")
            val _columnIndexOfUvIndex: Int = getColumnIndexOrThrow(_stmt_1, "uvIndex")
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt_1, "visibility")
            val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt_1, "windDirection")
            val _columnIndexOfWindGust: Int = getColumnIndexOrThrow(_stmt_1, "windGust")
            val _columnIndexOfWindSpeed: Int = getColumnIndexOrThrow(_stmt_1, "windSpeed")
            val _columnIndexOfLastUpdatedTimestamp: Int = getColumnIndexOrThrow(_stmt_1, "lastUpdatedTimestamp")
            val _columnIndexOfSelectedEventId: Int = getColumnIndexOrThrow(_stmt_1, "selectedEventId")
            val _result: CurrentWeatherEntity?
            if (_stmt_1.step()) {
              val _tmpId: String
              _tmpId = _stmt_1.getText(_columnIndexOfId)
              val _tmpConditionCode: WeatherCondition
              val _tmp_2: String
              _tmp_2 = _stmt_1.getText(_columnIndexOfConditionCode)
              // The condition code is stored as text and turned into a WeatherCondition by the
              // loader's parseCondition.
              _tmpConditionCode = (`$tmp1_adapter` as WeatherForecastLoader).parseCondition(_tmp_2)
              val _tmpDaylight: Boolean
              val _tmp_3: Int
              _tmp_3 = _stmt_1.getLong(_columnIndexOfDaylight).toInt()
              // Daylight is stored as an integer: any nonzero value, such as 1, reads as true, and
              // 0 reads as false.
              _tmpDaylight = _tmp_3 != 0
              val _tmpHumidity: Double
              _tmpHumidity = _stmt_1.getDouble(_columnIndexOfHumidity)
              val _tmpName: String
              _tmpName = _stmt_1.getText(_columnIndexOfName)
              val _tmpPrecipitationIntensity: Double
              _tmpPrecipitationIntensity = _stmt_1.getDouble(_columnIndexOfPrecipitationIntensity)
              val _tmpPressure: Double
              _tmpPressure = _stmt_1.getDouble(_columnIndexOfPressure)
              val _tmpPressureTrend: String
              _tmpPressureTrend = _stmt_1.getText(_columnIndexOfPressureTrend)
              val _tmpTemperature: Double
              _tmpTemperature = _stmt_1.getDouble(_columnIndexOfTemperature)
              val _tmpTemperatureApparent: Double
              _tmpTemperatureApparent = _stmt_1.getDouble(_columnIndexOfTemperatureApparent)
              val _tmpTemperatureDewPoint: Double
              _tmpTemperatureDewPoint = _stmt_1.getDouble(_columnIndexOfTemperatureDewPoint)
              val _tmpUvIndex: Int
              // Integer columns come back as Long and are narrowed with toInt(), which keeps only
              // the low 32 bits of a larger stored value.
              _tmpUvIndex = _stmt_1.getLong(_columnIndexOfUvIndex).toInt()
              val _tmpVisibility: Double
              _tmpVisibility = _stmt_1.getDouble(_columnIndexOfVisibility)
              val _tmpWindDirection: Int
              _tmpWindDirection = _stmt_1.getLong(_columnIndexOfWindDirection).toInt()
              val _tmpWindGust: Double
              _tmpWindGust = _stmt_1.getDouble(_columnIndexOfWindGust)
              val _tmpWindSpeed: Double
              _tmpWindSpeed = _stmt_1.getDouble(_columnIndexOfWindSpeed)
              val _tmpLastUpdatedTimestamp: Long
              _tmpLastUpdatedTimestamp = _stmt_1.getLong(_columnIndexOfLastUpdatedTimestamp)
              // Only selectedEventId is checked for NULL; every other column is read as a non-null
              // value.
              val _tmpSelectedEventId: Long?
              if (_stmt_1.isNull(_columnIndexOfSelectedEventId)) {
                _tmpSelectedEventId = null
              } else {
                _tmpSelectedEventId = _stmt_1.getLong(_columnIndexOfSelectedEventId)
              }
              // Only the first matching row is mapped; any further rows are left unread when the
              // statement closes.
              _result = CurrentWeatherEntity(_tmpId,_tmpConditionCode,_tmpDaylight,_tmpHumidity,_tmpName,_tmpPrecipitationIntensity,_tmpPressure,_tmpPressureTrend,_tmpTemperature,_tmpTemperatureApparent,_tmpTemperatureDewPoint,_tmpUvIndex,_tmpVisibility,_tmpWindDirection,_tmpWindGust,_tmpWindSpeed,_tmpLastUpdatedTimestamp,_tmpSelectedEventId,)
            } else {
              _result = null
            }
            _result
          } finally {
            // Closing in finally releases the statement whether mapping succeeds or throws.
            _stmt_1.close()
          }
        }
        26 -> {
          (`$tmp0_this` as WeatherForecastLoader).severityAdapter.insert(
              _connection as SQLiteConnection,
              `$tmp1_adapter` as List<Nothing>,
          )
        }
        27 -> {
          // `$tmp0_this` is one mutable ranges object that each call resets and refills. For a
          // non-null model the branch returns that same shared instance, so a later call changes
          // what earlier callers hold.
          val state = `$tmp0_this` as com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
          val holder = `$tmp1_adapter` as yp.h_2
          val model = _connection as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel?
          // Vico's CartesianChart.updateRanges through its public API: reset the ranges, let the chart (x step) and
          // its layers widen them for the model; no model gives the empty ranges.
          state.reset()
          // The reset above runs before this check, so a null model still leaves the shared state
          // cleared even though Empty is what gets returned.
          if (model != null) {
            holder.session.updateRanges(state, model)
            state
          } else {
            com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges.Empty
          }
        }
        28 -> {
          val fragment = `$tmp0_this` as ParticipantDetailAfterFragment
          val participant = `$tmp1_adapter` as Participant
          // For this id the call's argument is the view, not a connection. Clicks on it go to a
          // listener built from the captured fragment and participant, with 0 as its third
          // argument.
          val view = _connection as RelativeLayout
          view.setOnClickListener(ParticipantDetailClickListener(fragment, participant, 0))
        }
        else -> {
          // Any remaining id casts the captured values to mn.h_2 and String and the argument to
          // g7.b_2.
          val helper = `$tmp0_this` as mn.h_2
          val value = `$tmp1_adapter` as String
          val target = _connection as g7.b_2
          // target.d runs first with mn.h_2.d and the value, then helper.d runs with the target
          // and the value; the branch returns null.
          target.d(mn.h_2.d, value)
          helper.d(target, value)
          null
        }
      }
    }
}
