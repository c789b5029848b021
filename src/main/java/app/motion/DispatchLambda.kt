/*
 * Implements one Function1 whose behaviour is picked by mode. It holds four untyped slots whose
 * types depend on that mode, and each branch casts the slots and the argument p, so a mismatched
 * mode and slot set fails with ClassCastException. Mode 0 applies frame deltas through a consumer,
 * and mode 1 runs a weather_day query and maps the rows to WeatherDayEntity. Modes 2 to 4 fill a
 * chart transaction, a lazy list and a navigation call, and mode 5 updates preference id sets and
 * a counter. Mode 6 starts a text input session, mode 7 reads a channel and rewrites failures, and
 * any other mode steps an animation group by one frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import android.os.Bundle
import animation.AnimationEntry
import animation.AnimationGroup
import animation.AnimationUtils
import animation.FrameScope
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer.Transaction
import okio.BufferedSource
import columns.ColumnLookup
import composables.LambdaContent
import content.ContentLambda
import daos.WeatherDayDao
import defaults.Defaults
import entities.WeatherDayEntity
import items.ItemsLambda
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import keys.KeyFactory
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import lists.ListScope
import nu.veldezo.event_core.data.model.WeatherCondition
import prefhelpers.PrefReader
import prefs.MutablePrefs
import prefs.PrefKey
import prefs.put
import prefs.putSet
import com.patrykandpatrick.vico.core.common.data.ExtraStore.Key
import io.ktor.client.request.HttpRequestData
import routes.RouteEntry
import routes.RouteNode
import routing.Router
import routing.navigate
import sections.ScreenLambda
import sections.SectionLambda
import settings.Settings
import sqlite.Connection
import androidx.sqlite.SQLiteStatement as Statement
import androidx.compose.runtime.MutableState
import app.generated.ValueHolder
import store.PrefStore
import tasks.TaskScope
import animation.entries
import animation.startTime
import animation.runningState
import animation.activeState
import animation.spec
import animation.valueState
import animation.resetStart
import animation.startOffset
import animation.finished
import animation.owner
import animation.valueAt
import animation.isFinishedAt
import tasks.scopeContext
import animation.stop
import tasks.TaskUtils
import textinput.InputHandle
import textinput.InputState
import timeouts.TimeoutErrors
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService

/**
 * The slots are not declared in name order, since third comes first, so a positional call must
 * pass the third slot first; every branch reads them by name.
 */
class DispatchLambda(
    val third: Any?,
    val first: Any?,
    val second: Any?,
    val fourth: Any?,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the per-frame animation callback. Mode 8 matches no branch, so invoke falls to else,
     * where first is the optional play-time holder, second the group, third the stored duration
     * scale and fourth the scope that scale is read from.
     */
    public constructor(first: MutableState<Any?>, second: AnimationGroup, third: Ref.FloatRef, fourth: TaskScope) : this(
        third = third,
        first = first,
        second = second,
        fourth = fourth,
        mode = 8
    )

    /**
     * Returns Unit for most modes, the row list for mode 1, null for mode 5 and a new InputHandle
     * for mode 6.
     */
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val accumulated = third as Ref.FloatRef
                val scroller = first as androidx.camera.camera2.internal.h1_2
                val scope = second as DeltaScope
                val shouldStop = fourth as StopCondition
                val frame = p as FrameScope
                // Measures how far the animated value has moved past what was already applied; a
                // frame value of 30 with 20 applied gives a delta of 10.
                val delta = (frame.valueState.value as Number).toFloat() - accumulated.element
                if (!Deltas.isNegligible(delta)) {
                    // The delta goes through scroller.d and its return is subtracted: if it
                    // returns 6 of a delta of 10, the leftover of 4 ends the frame without adding
                    // anything to the total.
                    val leftover = delta - scroller.d(scope, delta)
                    // Part of the delta was not consumed, so stop here.
                    if (!Deltas.isNegligible(leftover)) {
                        frame.stop()
                        return Unit
                    }
                    // The total grows only by fully used deltas, so the next frame's delta is
                    // measured from the last point that was actually applied.
                    accumulated.element += delta
                }
                // The stop condition sees the running total on every frame, including frames whose
                // delta was negligible and skipped.
                if (shouldStop.invoke(accumulated.element) as Boolean) {
                    frame.stop()
                }
                return Unit
            }
            1 -> {
                // The four placeholders are bound in order: event id, lower date, then the upper
                // date twice.
                val eventId = third as Long?
                val dao = first as WeatherDayDao
                val from = second as ZonedDateTime
                val to = fourth as ZonedDateTime?
                val connection = p as Connection
                val _stmt: Statement =
                    connection.prepare("SELECT * FROM weather_day WHERE selectedEventId = ? AND date >= ? AND (date <= ? OR ? IS NULL)")
                try {
                    var _argIndex: Int = 1
                    if (eventId == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindLong(_argIndex, eventId)
                    }
                    _argIndex = 2
                    val _tmp: String? = dao.converters().fromDateTime(from)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 3
                    val _tmp_1: String? = dao.converters().fromDateTime(to)
                    if (_tmp_1 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_1)
                    }
                    _argIndex = 4
                    val _tmp_2: String? = dao.converters().fromDateTime(to)
                    if (_tmp_2 == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp_2)
                    }
                    // Columns are found by name once, before any row is stepped, so the mapping
                    // does not depend on the column order of SELECT *.
                    val _columnIndexOfDate: Int = ColumnLookup.indexOf(_stmt, "date")
                    val _columnIndexOfTemperatureMax: Int = ColumnLookup.indexOf(_stmt, "temperatureMax")
                    val _columnIndexOfTemperatureMin: Int = ColumnLookup.indexOf(_stmt, "temperatureMin")
                    val _columnIndexOfConditionCode: Int = ColumnLookup.indexOf(_stmt, "conditionCode")
                    val _columnIndexOfWindSpeedAvg: Int = ColumnLookup.indexOf(_stmt, "windSpeedAvg")
                    val _columnIndexOfHumidity: Int = ColumnLookup.indexOf(_stmt, "humidity")
                    val _columnIndexOfPrecipitationChance: Int = ColumnLookup.indexOf(_stmt, "precipitationChance")
                    val _columnIndexOfPrecipitationAmount: Int = ColumnLookup.indexOf(_stmt, "precipitationAmount")
                    val _columnIndexOfMaxUvIndex: Int = ColumnLookup.indexOf(_stmt, "maxUvIndex")
                    val _columnIndexOfWindSpeed: Int = ColumnLookup.indexOf(_stmt, "windSpeed")
                    val _columnIndexOfLastUpdatedTimestamp: Int = ColumnLookup.indexOf(_stmt, "lastUpdatedTimestamp")
                    val _columnIndexOfSelectedEventId: Int = ColumnLookup.indexOf(_stmt, "selectedEventId")
                    val _result: ArrayList<WeatherDayEntity> = ArrayList<WeatherDayEntity>()
                    while (_stmt.step()) {
                        val _tmpDate: ZonedDateTime
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfDate)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfDate)
                        }
                        // A date column that is NULL, or that the converter turns into null, stops
                        // the whole read with IllegalStateException; the finally block still
                        // closes the statement.
                        val _tmp_4: ZonedDateTime? = dao.converters().toDateTime(_tmp_3)
                        if (_tmp_4 == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                        } else {
                            _tmpDate = _tmp_4
                        }
                        val _tmpTemperatureMax: Double
                        _tmpTemperatureMax = _stmt.getDouble(_columnIndexOfTemperatureMax)
                        val _tmpTemperatureMin: Double
                        _tmpTemperatureMin = _stmt.getDouble(_columnIndexOfTemperatureMin)
                        val _tmpConditionCode: WeatherCondition
                        val _tmp_5: String
                        _tmp_5 = _stmt.getText(_columnIndexOfConditionCode)
                        _tmpConditionCode = WeatherDayDao.toCondition(_tmp_5)
                        val _tmpWindSpeedAvg: Double
                        _tmpWindSpeedAvg = _stmt.getDouble(_columnIndexOfWindSpeedAvg)
                        val _tmpHumidity: Double
                        _tmpHumidity = _stmt.getDouble(_columnIndexOfHumidity)
                        val _tmpPrecipitationChance: Double
                        _tmpPrecipitationChance =
                            _stmt.getDouble(_columnIndexOfPrecipitationChance)
                        val _tmpPrecipitationAmount: Double
                        _tmpPrecipitationAmount =
                            _stmt.getDouble(_columnIndexOfPrecipitationAmount)
                        val _tmpMaxUvIndex: Int
                        val _tmp_6: Long
                        _tmp_6 = _stmt.getLong(_columnIndexOfMaxUvIndex)
                        // maxUvIndex is read as a Long and narrowed with toInt, which keeps only
                        // the low 32 bits.
                        _tmpMaxUvIndex = _tmp_6.toInt()
                        val _tmpWindSpeed: Double
                        _tmpWindSpeed = _stmt.getDouble(_columnIndexOfWindSpeed)
                        val _tmpLastUpdatedTimestamp: Long
                        _tmpLastUpdatedTimestamp = _stmt.getLong(_columnIndexOfLastUpdatedTimestamp)
                        val _tmpSelectedEventId: Long
                        _tmpSelectedEventId = _stmt.getLong(_columnIndexOfSelectedEventId)
                        _result.add(
                            WeatherDayEntity(
                                _tmpDate,
                                _tmpTemperatureMax,
                                _tmpTemperatureMin,
                                _tmpConditionCode,
                                _tmpWindSpeedAvg,
                                _tmpHumidity,
                                _tmpPrecipitationChance,
                                _tmpPrecipitationAmount,
                                _tmpMaxUvIndex,
                                _tmpWindSpeed,
                                _tmpLastUpdatedTimestamp,
                                _tmpSelectedEventId
                            )
                        )
                    }
                    // Rows come back in the order the statement yields them, since the query has
                    // no ORDER BY.
                    return _result
                } finally {
                    // Runs on both return and throw, so the prepared statement is released
                    // whichever way the read ends.
                    _stmt.close()
                }
            }
            2 -> {
                val firstList = third as ArrayList<*>
                val secondList = first as ArrayList<*>
                val key = second as Key<Any>
                val settings = fourth as androidx.compose.runtime.State<*>
                val builder = p as Transaction
                android.support.v4.media.session.b_2.p(builder, ItemsLambda(firstList, secondList, 2))
                // The current settings value is stored under key in the transaction extras; the !!
                // throws NullPointerException when the state holds null.
                builder.extras { it[key] = settings.value!! }
                return Unit
            }
            3 -> {
                val primaryItems = third as List<*>
                val secondaryItems = first as List<*>
                val onItem = second as Function1<*, *>
                val onAction = fourth as Function0<*>
                val scope = p as androidx.compose.foundation.lazy.LazyListScope
                // The first two items are added only for non-empty lists, while the action item is
                // always added, so two empty lists still yield one item. Each LambdaContent
                // carries its own fixed integer and the flag true.
                if (!(primaryItems as Collection<*>).isEmpty()) {
                    ListScope.item(
                        scope,
                        LambdaContent(
                            ContentLambda(primaryItems, onItem, 10),
                            true,
                            -703043976
                        )
                    )
                }
                if (!(secondaryItems as Collection<*>).isEmpty()) {
                    ListScope.item(
                        scope,
                        LambdaContent(
                            SectionLambda(secondaryItems, 2),
                            true,
                            -409430663
                        )
                    )
                }
                ListScope.item(
                    scope,
                    LambdaContent(
                        ScreenLambda(
                            1,
                            onAction
                        ),
                        true,
                        -1705483610
                    )
                )
                return Unit
            }
            4 -> {
                val handled = third as Ref.BooleanRef
                val router = first as Router
                val node = second as RouteNode
                val args = fourth as Bundle
                val entry = p as RouteEntry
                // handled is set before navigate runs, so it reads true even if navigate throws.
                handled.element = true
                router.navigate(node, args, entry, Defaults.NONE)
                return Unit
            }
            5 -> {
                val store = third as PrefStore
                val id = first as String
                val name = second as String
                val setKey = fourth as PrefKey
                val prefs = p as MutablePrefs
                val zero: Long = 0L
                // Branches on whether id equals the last recorded id, with the given default used
                // when none is stored.
                if ((PrefReader.getOrDefault(prefs, PrefStore.LAST_ID_KEY, "") as String) == id) {
                    val key = store.findKey(prefs, id)
                    // For a repeat of the last id, nothing changes unless a stored key exists
                    // whose name differs from name. In that case the id is removed from store and
                    // added back to setKey's set, and the count stays as it is.
                    if (key != null && key.name != name) {
                        synchronized(store) {
                            store.remove(prefs, id)
                            // The stored set is copied into a new HashSet before adding, so the
                            // value read from prefs is not changed in place.
                            val ids = HashSet(
                                PrefReader.getOrDefault(
                                    prefs,
                                    setKey,
                                    HashSet<String>()
                                ) as Collection<String>
                            )
                            ids.add(id)
                            prefs.putSet(setKey, ids)
                        }
                    }
                } else {
                    // Counter trace: a stored count of 29 enters eviction, which writes current
                    // minus 1, that is 28, and the final put below adds 1, leaving 29. Any other
                    // count just rises by one. The test is an equality, so only exactly 29 enters
                    // eviction.
                    var count = PrefReader.getOrDefault(prefs, PrefStore.COUNT_KEY, zero) as Long
                    // When the count reaches 30, the smallest stored value is dropped first.
                    if (count + 1L == 30L) {
                        synchronized(store) {
                            // The count is read again inside the lock, and the value written after
                            // eviction is based on this reading rather than the one taken before
                            // locking.
                            val current = PrefReader.getOrDefault(prefs, PrefStore.COUNT_KEY, zero) as Long
                            var oldestKeyName: String = ""
                            var oldestSet: Set<String> = HashSet()
                            var oldest: String? = null
                            // Scans every Set-valued entry of prefs, not only setKey, for the
                            // lexicographically smallest string; with equal strings the first one
                            // met wins, because ties are skipped.
                            for (entry in prefs.asMap().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    val values: Set<String> = value as Set<String>
                                    for (item in values) {
                                        if (oldest != null && oldest.compareTo(item) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = entry.key.name
                                        oldest = item
                                        oldestSet = values
                                    }
                                }
                            }
                            // The set holding the smallest string is rewritten without it, under a
                            // key rebuilt from that entry's name.
                            val remaining = HashSet<String?>(oldestSet)
                            remaining.remove(oldest)
                            prefs.putSet(KeyFactory.stringSetKey(oldestKeyName), remaining)
                            count = current - 1L
                            prefs.put(PrefStore.COUNT_KEY, count)
                        }
                    }
                    // For a new id, id joins setKey's set, the count rises by one and id becomes
                    // the last recorded id, so an immediate repeat takes the first branch.
                    val ids = HashSet(PrefReader.getOrDefault(prefs, setKey, HashSet<String>()) as Collection<String>)
                    ids.add(id)
                    prefs.putSet(setKey, ids)
                    prefs.put(PrefStore.COUNT_KEY, count + 1L)
                    prefs.put(PrefStore.LAST_ID_KEY, id)
                }
                return null
            }
            6 -> {
                val state = third as InputState
                val service = first as androidx.compose.ui.text.input.TextInputService
                val value = second as androidx.compose.ui.text.input.w_2
                val options = fourth as androidx.compose.ui.text.input.ImeOptions
                // Only an active state starts a session; otherwise nothing is started, and a fresh
                // InputHandle is still returned.
                if (state.isActive()) {
                    val processor = state.processor
                    val onValueChange = state.onValueChange
                    val onAction = state.onAction
                    // The session reference starts empty and is passed into the edit callback,
                    // then filled after startInput returns, so the callback can reach its own
                    // session; a callback run before that point would see null.
                    val sessionRef = Ref.ObjectRef<androidx.compose.ui.text.input.d0_2>()
                    val editCallback = androidx.compose.foundation.text.selection.d0_2(processor, onValueChange, sessionRef, 25)
                    val session = service.startInput(value, options, editCallback as (List<androidx.compose.ui.text.input.EditCommand>) -> Unit, onAction)
                    sessionRef.element = session
                    state.session = session
                }
                return InputHandle()
            }
            7 -> {
                val bytesRead = third as Ref.IntRef
                val channel: ReadableByteChannel = first as BufferedSource
                val request = second as HttpRequestData
                val context = fourth as CoroutineContext
                val byteBuffer: ByteBuffer = p as ByteBuffer
                try {
                    // read fills byteBuffer and stores how many bytes it took, which per
                    // ReadableByteChannel is -1 at end of stream.
                    bytesRead.element = channel.read(byteBuffer)
                    return Unit
                } catch (ex: Throwable) {
                    var cause: Throwable = ex
                    // Prefer the job's cancellation cause when there is one.
                    val cancellation = runCatching {
                        TaskUtils.jobOf(context).cancellationCause()
                    }.getOrNull() as CancellationException?
                    if (cancellation != null) {
                        // runCatching turns a failed job lookup into null, which keeps the caught
                        // exception; otherwise the cancellation cause replaces it.
                        cause = cancellation
                    }
                    // A cancellation cause is never a SocketTimeoutException, so only an original
                    // timeout is wrapped here, together with the request, by
                    // TimeoutErrors.socketTimeout.
                    if (cause is SocketTimeoutException) {
                        cause = TimeoutErrors.socketTimeout(request, cause as IOException)
                    }
                    throw cause
                }
            }
            else -> {
                val holder = first as MutableState<Any?>
                val group = second as AnimationGroup
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as TaskScope
                // p is the frame time. A value in the holder replaces it as the play time, while
                // the group start time below is still set from the frame time.
                val frameTime = p as Long
                val value = holder.value as ValueHolder?
                val playTime = if (value != null) (value.value as Number).toLong() else frameTime
                val entries = group.entries
                // Restart timing on the first frame or when the duration scale changed.
                if (group.startTime == Long.MIN_VALUE || scaleRef.element != AnimationUtils.durationScale(scope.scopeContext())) {
                    group.startTime = frameTime
                    val items = entries.content
                    var i = 0
                    val size = entries.size
                    while (i < size) {
                        val entry = items[i] as AnimationEntry
                        entry.resetStart = true
                        i++
                    }
                    scaleRef.element = AnimationUtils.durationScale(scope.scopeContext())
                }
                val scale = scaleRef.element
                // This branch does not update runningState.
                if (scale == 0f) {
                    // A zero scale snaps every animation to its target value.
                    val items = entries.content
                    var i = 0
                    val size = entries.size
                    while (i < size) {
                        val entry = items[i] as AnimationEntry
                        val target = entry.spec.targetValue
                        entry.valueState.value = target
                        entry.resetStart = true
                        i++
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated: play time 1000, start
                    // 400 and scale 2 give 300, while a scale of 0.5 would give 1200.
                    val scaledPlayTime = ((playTime - group.startTime) / scale).toLong()

                    val items = entries.content
                    var i = 0
                    val size = entries.size
                    var allFinished = true
                    while (i < size) {
                        val entry = items[i] as AnimationEntry
                        if (!entry.finished) {
                            entry.owner.activeState.value = false

                            // A newly started entry measures its time from the current play time.
                            if (entry.resetStart) {
                                entry.resetStart = false
                                // An entry flagged at scaled time 300 stores 300, and at scaled
                                // time 450 its own time is 150.
                                entry.startOffset = scaledPlayTime
                            }
                            val offsetPlayTime = scaledPlayTime - entry.startOffset

                            val current = entry.spec.valueAt(offsetPlayTime)
                            entry.valueState.value = current

                            // A finished entry is not updated again here, and finished is never
                            // cleared in this method.
                            entry.finished = entry.spec.isFinishedAt(offsetPlayTime)
                        }
                        if (!entry.finished) {
                            allFinished = false
                        }
                        i++
                    }
                    // runningState is true while any entry is unfinished; an empty group sets it
                    // false.
                    group.runningState.value = !allFinished
                }

                return Unit
            }
        }
    }
}
