/*
 * Acts as one function object whose behaviour is fixed by the integer caseId it is built with, so
 * one class can serve many unrelated callbacks. Each call to invoke casts its untyped argument to
 * the type its case expects, then does one of these: clears a view binding, returns a constant,
 * maps model data, formats a query pair, logs, clips drawing or creates animation state. An
 * argument of the wrong type throws ClassCastException. An id with no branch throws whatever
 * FailureFactory.create builds from the argument.
 */
package app.replay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import animation.SliderState
import app.dispatch5.DispatchingWrapper
import app.event.model.AbstractPlaceholder
import app.event.model.GpsLiveTrackingSession
import app.event.model.SectionState
import app.event.model.StartRacePreviewAction
import app.ui.binding.FragmentJalmeLorBinding
import app.ui.binding.FragmentSponsorListBinding
import app.ui.binding.recyclerView
import com.google.android.gms.maps.model.Marker
import com.thecloseapp.close.channel.sdk.CloseChannelError
import failure.FailureFactory
import java.time.LocalDate
import logging.AppLog
import app.replay.ValueMapper
import motion.AnimatedFloatState
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.global.Feature
import registerbinding.MaterialRegisterBinding
import registerbinding.SportunityRegisterBinding
import timingloop.toListItem
import io.ktor.http.encodeURLParameter as encodeParameter

/**
 * caseId is set once and never changes, so each instance always takes the same branch.
 */
class CallbackDispatcher(val caseId: Int) : (Any?) -> Any? {

    // This variant has no own branch and always ends in the failing else branch.
    constructor(wrapper: DispatchingWrapper) : this(29)

    /**
     * The casts are unchecked for generic types, so wrong element types in a Pair or Triple only
     * fail later, when the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(any: Any?): Any? = when (caseId) {
        // Setting the adapter to null detaches it from the RecyclerView. Unit is returned because
        // this case produces no value.
        0 -> {
            val binding = any as FragmentJalmeLorBinding
            binding.recyclerView.adapter = null
            Unit
        }
        // Cases 1, 2 and 15 use the argument only for the cast check and return fixed numbers of
        // different types: Double, Int and Float.
        1 -> {
            any as SliderState
            0.2
        }
        2 -> {
            any as SliderState
            0
        }
        3 -> {
            any as Marker
            Unit
        }
        4 -> (any as Race?)?.name
        // A null race or null loop list gives an empty list. Hidden loops are removed before
        // conversion, and the order is kept.
        5 -> {
            val race = any as Race?
            (race?.timingLoops ?: emptyList()).filter { !it.hidden }.map { it.toListItem() }
        }
        6 -> {
            // The second list comes first. For example, first [a] and second [b, c] give [b, c,
            // a]. A null list is treated as empty.
            val (first, second) = any as Pair<List<Any?>?, List<Any?>?>
            buildList {
                addAll(second ?: emptyList())
                addAll(first ?: emptyList())
            }
        }
        7 -> {
            // A null flag becomes false and a null list becomes empty, but a null poi is passed on
            // as null.
            val (flag, pois, poi) = any as Triple<Boolean?, List<Poi>?, Poi?>
            SectionState(flag ?: false, pois ?: emptyList(), poi)
        }
        8 -> {
            // A null state is not a StartRacePreviewAction, so for null the result equals the
            // WEATHER flag.
            val state = any as AbstractPlaceholder?
            Feature.WEATHER.isEnabled && state !is StartRacePreviewAction
        }
        // A null cache or null poi list yields an empty list.
        9 -> (any as PoiCache?)?.pois ?: emptyList<Poi>()
        10 -> {
            val binding = any as FragmentSponsorListBinding
            binding.recyclerView.adapter = null
            Unit
        }
        11 -> {
            val binding = any as MaterialRegisterBinding
            binding.linkText.text = ""
            binding.linkText.movementMethod = null
            Unit
        }
        12 -> {
            val binding = any as SportunityRegisterBinding
            binding.linkText.text = ""
            binding.linkText.movementMethod = null
            Unit
        }
        13 -> {
            // Key and value are URL-encoded with spaces as plus. For example, ("q", "a b") gives
            // "q=a+b". A null value gives the bare key with no "=".
            val pair = any as Pair<String, Any?>
            val key = pair.first.encodeParameter(true)
            val value = pair.second
            if (value != null) "$key=${value.toString().encodeParameter(true)}" else key
        }
        14 -> {
            // This is the same as case 13 but without encoding. The value is written through its
            // toString.
            val pair = any as Pair<String, Any?>
            val key = pair.first
            val value = pair.second
            if (value != null) "$key=$value" else key
        }
        15 -> {
            any as SliderState
            6.5f
        }
        16 -> {
            any as Participant
            Unit
        }
        17 -> {
            val error = any as CloseChannelError
            AppLog.log("Close Channel SDK Error:$error")
            Unit
        }
        // A null session compares unequal to Started and gives false.
        18 -> (any as GpsLiveTrackingSession?)?.sessionState == GpsSessionState.Started
        19 -> {
            val error = any as CloseChannelError
            AppLog.log("Close Channel SDK registering properties failed:$error")
            Unit
        }
        20 -> {
            val isPushEnabled = any as Boolean
            AppLog.log("register push - isPushEnabled:$isPushEnabled")
            Unit
        }
        21 -> {
            any as ReplayPassing
            Unit
        }
        22 -> {
            any as LocalDate
            Unit
        }
        // Cases 23 and 24 both pass the raw argument to ValueMapper.map.
        23 -> ValueMapper.map(any)
        24 -> ValueMapper.map(any)
        // This returns the whole matched text, not a capture group.
        25 -> (any as MatchResult).value
        26 -> {
            val scope = any as ContentDrawScope
            // Clip only the top edge; the other sides stay unbounded.
            scope.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE) {
                scope.drawContent()
            }
            Unit
        }
        27 -> {
            val value = any as Float
            // The Animatable starts at the given value and uses the Float vector converter.
            AnimatedFloatState(Animatable(value, Float.VectorConverter))
        }
        28 -> {
            any as Marker
            Unit
        }
        else -> throw FailureFactory.create(any)
    }
}
