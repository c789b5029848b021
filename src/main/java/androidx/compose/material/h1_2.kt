/*
 * Routes each emitted value through one of several behaviours picked by the integer in a, with b,
 * c and d holding what that behaviour needs; emit casts them back to their types. The general
 * constructor takes the kind directly. Each typed constructor fixes the kind and puts its
 * arguments into the slots its branch reads: 5 for the realtime record map, 8 for drop-while, 3
 * for running reduce and 9 for emitting under another context. Branches keep running state in Ref
 * holders or Compose state objects, so one instance carries that state across successive emit
 * calls.
 */
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package androidx.compose.material

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.p_2
import androidx.compose.runtime.MutableState
import channels.RecordChannel
import channels.RecordSink
import chart.TargetLookup
import db.Database
import db.DatabaseCalls
import flows.Markers
import kotlinx.coroutines.flow.Flow
import flowsupport.FlowInternals
import flowsupport.ThreadContexts
import keys.RecordKeys
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonPrimitive
import nu.veldezo.event_core.data.model.supabase.GpsPingSupabase
import realtime.ChangeAction
import realtime.DeleteAction
import realtime.InsertAction
import realtime.KeyColumn
import realtime.UpdateAction
import chart.MovedSelection
import chart.Selection
import chart.StaticSelection
import io.github.jan.supabase.collections.AtomicMutableMap
import tracking.TrackedValue

/**
 * Flow collector shared by several call sites; [a] selects the behaviour,
 * [b], [c] and [d] hold the captured values of that behaviour.
 */
class h1_2 : FlowCollector<Any?> {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        a = kind
        b = first
        c = second
        d = third
    }

    /**
     * Stores the sink in c and the map in d, the reverse of the parameter order, because branch 5
     * reads them from those slots.
     */
    constructor(columns: ArrayList<*>, records: AtomicMutableMap<String, Any?>, sink: RecordSink) {
        a = 5
        b = columns
        d = records
        c = sink
    }

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<*>, predicate: suspend (Any?) -> Boolean) {
        a = 8
        b = matched
        c = downstream
        d = predicate
    }

    constructor(accumulator: Ref.ObjectRef<*>, operation: suspend (Any?, Any?) -> Any?, downstream: FlowCollector<*>) {
        a = 3
        b = accumulator
        c = operation
        d = downstream
    }

    /**
     * The thread context elements are worked out once here, so every emit reuses them, and d wraps
     * the downstream emit as a suspend function for the context switch.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        a = 9
        b = context
        c = ThreadContexts.threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        d = emitRef
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> {
                // Keeps the list of active interactions and launches an update for the latest one.
                val interaction = value as Interaction
                val interactions = b as ArrayList<Interaction>
                // Enter, focus and press events are appended, and the matching exit, unfocus,
                // release or cancel removes the original event. The list therefore holds only
                // interactions still in progress, most recent last, and other interaction types
                // leave it unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // For example, a press then a hover enter gives [press, enter], and a release then
                // removes the press, so last is the enter; an empty list gives null, which is
                // passed on as well.
                val last = interactions.lastOrNull()
                val scope = c as CoroutineScope
                val elevation = d as f2_2
                scope.launch(block = p_2(2, elevation, last, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                // Runs the database call for every emitted set and emits its result.
                val downstream = b as FlowCollector<Any?>
                val database = c as Database
                val block = d as (Any?) -> Any?
                val result = DatabaseCalls.perform(block, database, true, false)
                downstream.emit(result)
            }
            2 -> {
                // Moves the selection horizontally by the drag delta if it still hits a target.
                val delta = (value as Number).toFloat()
                val lookup = b as TargetLookup
                val selectionState = c as MutableState<Selection?>
                val current = selectionState.value
                if (current != null) {
                    val selection = if (current !is StaticSelection) current else null
                    if (selection != null) {
                        // Only x changes: a point at x 10 with a delta of -4 moves to x 6, and y
                        // is kept.
                        val moved = selection.point.withX(selection.point.x + delta)
                        val updated = MovedSelection(moved)
                        // A move that would hit no target is dropped, leaving both the previous
                        // selection and the flag untouched; the flag in d is set before the
                        // selection is replaced.
                        if (lookup.targetsAt(moved).isNotEmpty()) {
                            (d as MutableState<Boolean>).value = true
                            selectionState.value = updated
                        }
                    }
                }
            }
            3 -> {
                // Running reduce: the first value is taken as it is.
                val accumulator = b as Ref.ObjectRef<Any?>
                val previous = accumulator.element
                // Markers.EMPTY marks that nothing has been accumulated yet, so the first value is
                // stored as is; with addition, inputs 1, 2, 3 emit 1, 3, 6.
                accumulator.element = if (previous !== Markers.EMPTY) {
                    (c as suspend (Any?, Any?) -> Any?)(previous, value)
                } else {
                    value
                }
                (d as FlowCollector<Any?>).emit(accumulator.element)
            }
            4 -> {
                // Running fold over the current accumulator.
                val accumulator = b as Ref.ObjectRef<Any?>
                // Unlike branch 3 there is no empty check, so the caller's initial accumulator
                // seeds the fold: starting from 0, inputs 1 and 2 emit 1 then 3.
                accumulator.element = (c as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                (d as FlowCollector<Any?>).emit(accumulator.element)
            }
            5 -> {
                // Applies realtime changes to the record map and publishes its values.
                val action = value as ChangeAction
                val columns = b as ArrayList<KeyColumn>
                val records = d as AtomicMutableMap<String, Any?>
                // Inserts and updates are decoded from the record text as GpsPingSupabase rows and
                // stored under the key built from the key columns, so an update replaces the entry
                // with the same key. Other action kinds change nothing but are still published.
                when (action) {
                    is InsertAction -> {
                        val record = action.serializer().decode(GpsPingSupabase::class, action.record().toString())
                        records.put(RecordKeys.keyOf(record, columns), record)
                    }
                    is UpdateAction -> {
                        val record = action.serializer().decode(GpsPingSupabase::class, action.record().toString())
                        records.put(RecordKeys.keyOf(record, columns), record)
                    }
                    is DeleteAction -> {
                        // The delete key is the old record's key-column values in column order,
                        // joined with no separator; a missing column contributes the text null.
                        val key = columns.map { column ->
                            action.oldRecord[column.name]?.jsonPrimitive?.content
                        }.joinToString("")
                        records.remove(key)
                    }
                    else -> {}
                }
                // A fresh list of all current records is sent after every action, including
                // actions that changed nothing.
                val sink = c as RecordSink
                (sink as RecordChannel).trySend(records.values.toList())
            }
            6 -> {
                // Recomputes the flag from the tracked values while enabled.
                val enabled = value as Boolean
                // When enabled, b takes the result of the comparison function currently held in d,
                // applied to the tracked current value and its state value; disabling always sets
                // it to false.
                val tracked = c as TrackedValue
                (b as MutableState<Boolean>).value = if (enabled) {
                    ((d as MutableState<*>).value as (Any?, Any?) -> Boolean)(tracked.current(), tracked.state.value)
                } else {
                    false
                }
            }
            7 -> {
                // Emits only values that differ from the previous one.
                val previous = c as Ref.ObjectRef<Any?>
                val distinct = b as Flow<Any?>
                val last = previous.element
                // FlowInternals.NULL marks that nothing has passed yet, so the first value always
                // goes through. After that, a value equivalent to the last emitted one is dropped,
                // so with plain equality 1, 1, 2, 1 emits 1, 2, 1.
                if (last === FlowInternals.NULL || !distinct.areEquivalent(last, value)) {
                    previous.element = value
                    (d as FlowCollector<Any?>).emit(value)
                }
            }
            8 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = b as Ref.BooleanRef
                // Once a value has failed the predicate, later values skip it entirely, so the
                // predicate is never called again.
                if (matched.element) {
                    (c as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((d as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                // The first value that fails the predicate flips the flag and is also emitted;
                // with a predicate of below 3, inputs 1, 2, 5, 1 emit 5 then 1.
                matched.element = true
                (c as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Emits in the downstream context without dispatching.
                FlowInternals.withContextUndispatched(b as CoroutineContext, value, c, d as suspend (Any?) -> Any?)
            }
        }
    }
}
