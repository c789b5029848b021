/*
 * Picks one of many small conversions by an index given at construction and applies it to one
 * untyped argument, so a single class can stand in for many different one-argument functions. Each
 * branch casts the argument to the type that branch expects. Most branches then unwrap a race,
 * tracking, context, view or navigation value. Where the input is null, they return null, an empty
 * list or a default such as -1L. The index cannot change after construction, so an instance always
 * runs the same branch.
 */
package app.dravero

import app.event.model.AbstractPlaceholder
import app.event.model.RaceHighlightsState
import app.event.model.StartRacePreviewAction
import app.mapping.toPoi
import app.tracking.ActiveCountdown
import app.tracking.GpsTrackingData
import app.tracking.InitialState
import app.tracking.LiveMapViewModel
import app.ui.util.formatLocalDate
import app.ui.util.isZeroOrNegative
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.global.Feature
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.format.FormatStyle
import androidx.navigation.NavGraph
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.compose.ui.Modifier

/**
 * caseIndex selects the branch in invoke. Because the when ends in else, a negative value or one
 * above 28 runs the navigation-tag lookup rather than failing.
 */
class BranchMapper(
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Always sets the index to 16, so an instance made this way builds GpsTrackingData from a
     * profile and race pair.
     */
    constructor(viewModel: LiveMapViewModel) : this(16)

    /**
     * Branches that use as throw ClassCastException when the argument has another type. Branches
     * that use as? or an is check turn a wrong type into null instead, so callers must pass the
     * type each index expects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> y3.h_2.b(p1 as androidx.compose.ui.Modifier, 7, b4.i0_2.b)
        
            // case 1
            1 -> 7
        
            // case 2
            2 -> Unit
        
            // case 3
            3 -> (p1 as Race?)?.name
        
            // case 4
            4 -> {
                // The pair holds the realTimelines() result first and timelines second. A null
                // race gives two empty lists, and a null value on either side becomes an empty
                // list only for that side.
                val it = p1 as Race?
                val lazyTimelines = it?.timelines ?: emptyList<Any?>()
                val realTimelines = it?.realTimelines() ?: emptyList<Any?>()
                realTimelines to lazyTimelines
            }
        
            // case 5
            5 -> p1
        
            // case 6
            6 -> {
                val items = p1 as List<Any?>
                // Expects a list of at least three items typed Int, Float and Int; a shorter list
                // or other types throw. The third item is read inside the lambda rather than here.
                j2.b_2(items[0] as Int, items[1] as Float) { items[2] as Int }
            }
        
            // case 7
            7 -> {
                // A null date stays null; otherwise it is formatted in the SHORT style.
                val date = p1 as LocalDate?
                date?.formatLocalDate(FormatStyle.SHORT)
            }
        
            // case 8
            8 -> (p1 as GpsTrackingData?)?.participantId ?: -1L
        
            // case 9
            9 -> (p1 as GpsTrackingData?)?.raceId ?: -1L
        
            // case 10
            10 -> {
                // Yields a coordinate only when the second element is InitialState, the race and
                // its timelines are non-null, and the value picked from the timelines has isGps
                // set. Every other combination gives null.
                val result = p1 as Pair<*, *>
                val race = result.first as Race?
                val state = result.second
        
                if (state is InitialState && race != null) {
                    race.timelines?.let { jv.q_2.m0(it) }
                        ?.takeIf { it.isGps }
                        ?.toLatLng()
                } else {
                    null
                }
            }
        
            // case 11
            11 -> if (p1 is ActiveCountdown) p1.countdownDuration.isZeroOrNegative() else true
        
            // case 12
            12 -> Unit
        
            // case 13
            13 -> {
                // A null flag becomes false and a null list becomes empty, while a null Poi is
                // passed on as null.
                val result = p1 as Triple<*, *, *>
                val isLive = result.first as Boolean?
                val highlights = result.second as List<Any?>?
                val summary = result.third as Poi?
                RaceHighlightsState(
                    isLive ?: false,
                    highlights ?: emptyList<Any?>(),
                    summary
                )
            }
        
            // case 14
            14 -> Feature.WEATHER.isEnabled() && p1 !is StartRacePreviewAction
        
            // case 15
            15 -> (p1 as PoiCache?)?.pois ?: emptyList<Any?>()
        
            // case 16
            16 -> {
                // Builds GpsTrackingData only if GPS tracking is enabled, the profile has a
                // participant whose raceId equals the race id, the race state is not AFTER and the
                // race has GPS timelines. For example, a participant of race 5 viewing race 6 gets
                // null.
                val result = p1 as Pair<*, *>
                val it = result.first as Profile?
                val race = result.second as Race?
                if (
                    it?.participant != null &&
                    race != null &&
                    Feature.GPS_TRACKING.isEnabled()
                ) {
                    // The participant is read again and null-checked because the earlier
                    // it?.participant test does not smart-cast the property.
                    val participant = it.participant
                    if (
                        participant != null &&
                        participant.raceId == race.id &&
                        race.state != RaceState.AFTER &&
                        race.hasGpsTimelines
                    ) {
                        GpsTrackingData(
                            participantId = participant.id,
                            raceId = race.id
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        
            // case 17
            17 -> {
                // Kotlin binds ?: tighter than ||, so this is true when records is non-empty or
                // isLive is true, and then only if the second value is not a
                // StartRacePreviewAction. For example, empty records with isLive null give false.
                val result = p1 as Triple<*, *, *>
                val records = result.first as List<Any?>?
                val it = result.second as AbstractPlaceholder?
                val isLive = result.third as Boolean?
        
                (!records.isNullOrEmpty() || isLive ?: false) &&
                    it !is StartRacePreviewAction
        
            }
        
            // case 18
            18 -> (p1 as Race?)?.name
        
            // case 19
            19 -> (p1 as Race?)?.timelines
                .orEmpty()
                .filterNot(TimingLoop::isHidden)
                .map(TimingLoop::toPoi)
        
            // case 20
            20 -> {
                // The second element's list is added before the first's, so first [a] with second
                // [b] gives [b, a]. A null list adds nothing.
                val result = p1 as Pair<*, *>
                val realPois = result.first as List<Any?>?
                val lazyPois = result.second as List<Any?>?
                buildList {
                    addAll(lazyPois ?: emptyList<Any?>())
                    addAll(realPois ?: emptyList<Any?>())
                }
            }
        
            // case 21
            21 -> (p1 as? ContextWrapper)?.baseContext
        
            // case 22
            22 -> (p1 as? ContextWrapper)?.baseContext
        
            // case 23
            23 -> ja.p_2()
        
            // case 24
            24 -> (p1 as? ContextWrapper)?.baseContext
        
            // case 25
            25 -> p1 as? Activity
        
            // case 26
            26 -> (p1 as androidx.navigation.NavDestination).c
        
            // case 27
            27 -> if (p1 is androidx.navigation.NavGraph) p1.x(p1.g.a) else null
        
            // case 28
            28 -> (p1 as View).parent as? View
        
            // else
            else -> {
                // The nav controller tag may hold the controller itself or a weak reference to it
                val tag = (p1 as View).getTag(R.id.nav_controller_view_tag)
                // Any other tag, including a missing one, gives null, and a cleared weak reference
                // also yields null.
                when (tag) {
                    is WeakReference<*> -> tag.get() as androidx.navigation.NavController?
                    is androidx.navigation.NavController -> tag
                    else -> null
                }
            }
        }
    }
}
