/*
 * Packs many unrelated one-argument lambdas into one function class: the caseId fixed at
 * construction picks which branch invoke runs on its single argument. Most branches cast p1 to the
 * type they expect, so passing the wrong type throws ClassCastException. Cases 6, 7, 9, 17, 18,
 * 27, 28 and any unknown id ignore p1 entirely. Every result is returned as Any?, with Unit for
 * branches that only cause a side effect.
 */
package app.sequence

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import app.compose.ConstantHolder
import app.event.model.EventFilter
import app.eventlist.SelectableEventFilterPreset
import app.json.DeferredDescriptor
import app.json.DescriptorSelector
import app.jsonwriter.appendKey
import androidx.navigation.NavDestination
import app.profile2.ProfileEntry
import app.screen.ScreenModels
import app.semantics.AxisMapper
import app.semantics.SemanticKey
import app.typing.DescriptorBuilder
import app.ui.binding.EventsListBinding
import app.ui.binding.GlobalProfileBinding
import app.ui.binding.eventsRecycler
import app.ui.binding.headerRecycler
import app.ui.binding.recycler
import app.ui.util.formatDurationText
import app.viewmodel.StateViewModel

import java.time.Duration
import java.time.ZonedDateTime

import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.filter
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.components.VeldezoInput

/** Runs one of several small lambdas, chosen by [caseId]. */
class LambdaDispatch(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Same body as IteratorReference.invoke, so a non-Sequence argument fails the same
            // way.
            0 -> (p1 as Sequence<*>).iterator()
            1 -> p1 is VeldezoInput
            2 -> p1 == null
            3 -> {
                // Detaches both recyclers from their adapters, then returns Unit so the result
                // type still fits (Any?) -> Any?.
                val binding = p1 as EventsListBinding
                binding.eventsRecycler.adapter = null
                binding.headerRecycler.adapter = null
                Unit
            }
            4 -> {
                val (activePreset, presets, activeFilter) =
                    p1 as Triple<EventFilterPreset?, List<EventFilterPreset>?, EventFilter?>
                // A preset counts as selected only when it equals activePreset and its filter
                // equals activeFilter, with a null activeFilter compared as a default
                // EventFilter(); a null presets list yields an empty list rather than null.
                presets?.map { preset ->
                    SelectableEventFilterPreset(
                        preset,
                        preset == activePreset && preset.filter == (activeFilter ?: EventFilter())
                    )
                } ?: emptyList<SelectableEventFilterPreset>()
            }
            5 -> {
                (p1 as AxisMapper).set(SemanticKey.flagKey, Unit)
                Unit
            }
            6 -> Feature.TRACX_PLUS.isEnabled
            7 -> {
                // Current time of day in hours
                val time = ZonedDateTime.now()
                // Fractional hour, for example 14:30 gives 30 / 60.0 + 14 = 14.5; seconds are
                // dropped.
                time.minute / 60.0f + time.hour
            }
            // The first element must be a non-null String, or the cast throws.
            8 -> (p1 as Pair<*, *>).first as String
            9 -> ScreenModels.Default()
            10 -> formatDurationText(p1 as Duration, false, true, null)
            11 -> {
                (p1 as GlobalProfileBinding).recycler.adapter = null
                Unit
            }
            12 -> p1 is ProfileEntry
            // The SavedStateHandle is built from the creation extras before the view model exists.
            13 -> StateViewModel((p1 as CreationExtras).createSavedStateHandle())
            14 -> {
                val destination = p1 as NavDestination
                val parent = destination.parent
                // Returns the parent graph only when this destination is that graph's start node,
                // compared by id; otherwise null.
                if (parent != null && parent.start.id == destination.node.id) parent else null
            }
            15 -> {
                val destination = p1 as NavDestination
                val parent = destination.parent
                if (parent != null && parent.start.id == destination.node.id) parent else null
            }
            // Yields the destination's node id.
            16 -> (p1 as NavDestination).node.id
            17 -> Unit
            18 -> Unit
            19 -> (p1 as Char) == '-'
            20 -> (p1 as Char) == '-'
            // Accepts the letter in either case.
            21 -> {
                val c = p1 as Char
                c == 'T' || c == 't'
            }
            22 -> (p1 as Char) == ':'
            23 -> (p1 as Char) == ':'
            24 -> {
                val c = p1 as Char
                // Only the ASCII digits '0' to '9' match, not other Unicode digits.
                c in '0'..'9'
            }
            25 -> {
                // Registers five elements; each DescriptorSelector index, 0 to 4, follows the
                // order of registration.
                val builder = p1 as DescriptorBuilder
                builder.element("JsonPrimitive", DeferredDescriptor(DescriptorSelector(0)))
                builder.element("JsonNull", DeferredDescriptor(DescriptorSelector(1)))
                builder.element("JsonLiteral", DeferredDescriptor(DescriptorSelector(2)))
                builder.element("JsonObject", DeferredDescriptor(DescriptorSelector(3)))
                builder.element("JsonArray", DeferredDescriptor(DescriptorSelector(4)))
                Unit
            }
            26 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                // The key goes through appendKey, then ':' and the value's toString, so value 5
                // gives the written key followed by ":5".
                appendKey(key, builder)
                builder.append(':').append(value).toString()
            }
            27 -> ConstantHolder.value
            // Unknown case ids do nothing and return Unit instead of throwing.
            28 -> Unit
            else -> Unit
        }
    }
}
