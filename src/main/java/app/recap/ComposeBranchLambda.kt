/*
 * Adapts ten different composable calls to one two-argument function object, so each call site can
 * hand over up to four captured values plus a branch number instead of defining its own class.
 * Each call to invoke reads the branch number, casts the four captured slots and the two arguments
 * to the types that branch expects, and forwards them. The content covers a media player, an
 * elevation chart with a stats row, a recap pager, a stopwatch panel, colour-scheme wrappers, an
 * overlay box and a camera view. Branches 1, 3 and 8 build layout nodes inline, and branches 3, 4
 * and 8 reuse values through N() and k0() rather than rebuilding them on every call.
 */
package app.recap

import androidx.media3.exoplayer.ExoPlayer
import androidx.camera.core.CameraState
import app.cameraui.CameraOptions
import app.elevation.chart.ElevationChart
import app.elevation.chart.ElevationUiStateHolder
import app.elevation.chart.state
import app.elevation.chart.ParticipantElevationInfo
import app.lambdas.ComposableContentLambda
import app.learnmore.LearnMoreViewModel
import app.learnmore.RecapScreen
import app.overlay.OverlayContent
import app.pager.PagerContent
import app.stats.StatItem
import app.theme.AppTheme
import app.theme.TracxColors
import app.timetable.ElevationGainSlopeMapping
import app.ui.stopwatch.StopwatchScreens
import app.ui.compose.SharedComposableEntries as SharedComposables
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.util.Locale
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import g3.*
import androidx.compose.material.*
import b4.*
import o3.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * The four captured slots have no fixed types; their meaning depends on branch, and a value of the
 * wrong type in any slot fails with a ClassCastException only when invoke runs that branch.
 */
class ComposeBranchLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val branch: Int
) : (Any?, Any?) -> Unit {

    /**
     * Fills the slots for branch 4 in a different order from the parameters: player goes to
     * captured0, pagerState to captured1, pages to captured2 and fragment to captured3, which is
     * the layout branch 4 reads back.
     */
    constructor(
        pagerState: j2.b_2,
        pages: List<*>,
        player: ExoPlayer,
        fragment: TracxPlusLearnMoreFragment
    ) : this(player, pagerState, pages, fragment, 4)

    /**
     * The first argument is always cast to g3.o_2 and the second to Int, in every branch, so any
     * caller must pass values of those types.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Both values are read before the branch is chosen, so every call reads them, even in
        // branches that use neither.
        val baseModifier = v3.o_2.b
        val emptyMarker = g3.n_2.a
        // Any branch value other than 0 to 9, including negatives, falls through to the final else
        // branch.
        when (branch) {
            0 -> {
                val player = captured0 as ExoPlayer
                val onTap = captured1 as () -> Unit
                val onProgress = captured2 as () -> Unit
                val onEvent = captured3 as () -> Unit
                val composer = p1 as g3.o_2
                // The cast only checks that p2 is an Int; its value is not forwarded, and the
                // callee gets the fixed result of g3.u_2.J(1).
                p2 as Int
                SharedComposables.playerContent(player, onTap, onProgress, onEvent, composer, g3.u_2.J(1))
            }
            1 -> {
                val holder = captured0 as ElevationUiStateHolder
                val participant = captured1 as String
                val totalDistance = captured2 as String
                val totalDuration = captured3 as String
                val composer = p1 as g3.o_2
                val changed = p2 as Int
                val composerImpl = composer as g3.t_2
                // The low bits of changed become the two arguments: for changed = 2 this passes 0
                // and false, and for changed = 3 it passes 1 and true. When Q returns false, the
                // else part calls T() instead of building anything.
                if (composerImpl.Q(changed and 1, changed and 3 != 2)) {
                    // Column node
                    val measurePolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, baseModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Node emission runs in a fixed sequence: d0(), then l(nodeFactory) or n0()
                    // depending on S, then the five setter calls, then the content, then q(true).
                    // Branches 3 and 8 repeat this same sequence.
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    // The measure policy, local map, key hash and modifier are applied to the node
                    // slots in this order, and only after the node was created or reused just
                    // above.
                    g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composerImpl, keyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    // The chart content is emitted between the setters and q(true), which places
                    // it inside the column node.
                    com.google.android.gms.internal.measurement.f4_2.d(
                        holder.state,
                        participant,
                        totalDistance,
                        totalDuration,
                        composerImpl,
                        0
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
            }
            2 -> {
                // Branch 2 casts and forwards to PagerContent.show. Apart from the earlier reads
                // at the top of invoke, it emits no node of its own and does not check changed.
                val locations = captured0 as List<*>
                val elevations = captured1 as j2.a0_2
                val profileColor = captured2 as (Any?) -> Unit
                val textColor = captured3 as (Any?) -> Unit
                val composer = p1 as g3.o_2
                p2 as Int
                PagerContent.show(locations, elevations, profileColor, textColor, composer, g3.u_2.J(1))
            }
            3 -> {
                val holder = captured0 as ElevationUiStateHolder
                val locations = captured1 as List<*>
                val raceState = captured2 as RaceState
                val myParticipant = captured3 as ParticipantElevationInfo
                val composer = p1 as g3.o_2
                val changed = p2 as Int
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, changed and 3 != 2)) {
                    // Column node
                    val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val columnModifier = v3.a_2.c(composerImpl, baseModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composerImpl, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composerImpl, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composerImpl, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composerImpl, columnModifier, setModifier)
                    androidx.compose.material.d7.b(
                        com.google.android.gms.internal.measurement.b5_2.v(composerImpl, R.string.elevation),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.k(androidx.compose.material.f7_2.b) as androidx.compose.material.e7_2).b,
                        composerImpl, 0, 0, 65534
                    )
                    // The same 8-unit spacer goes above the chart and, when the stats row is
                    // shown, between the chart and the row.
                    val spacing = 8f
                    f2.c_2.f(composerImpl, f2.c_2.B(baseModifier, spacing))
                    ElevationChart.drawChart(null, holder.state, null, locations, null, composerImpl, 0, 21)
                    // The stats row is only built while the race state is not AFTER. Otherwise
                    // only Z(1860680116) runs, so the column holds just the title and the chart.
                    if (raceState != RaceState.AFTER) {
                        composerImpl.Z(1879836380)
                        f2.c_2.f(composerImpl, f2.c_2.B(baseModifier, spacing))
                        // Row node with the elevation statistics
                        val rowModifier = f2.f2_2.c(baseModifier, 1.0f)
                        // The row reuses the node factory and setter references taken from the
                        // column above, and only its policy, modifier, key hash and local map are
                        // new.
                        val rowPolicy = f2.z1_2.a(f2.i_2.g, v3.c_2.j, composerImpl, 6)
                        val rowKeyHash = composerImpl.T.hashCode()
                        val rowLocalMap = composerImpl.m()
                        val rowMaterialized = v3.a_2.c(composerImpl, rowModifier)
                        composerImpl.d0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.n0()
                        }
                        g3.u_2.E(composerImpl, rowPolicy, setMeasurePolicy)
                        g3.u_2.E(composerImpl, rowLocalMap, setLocalMap)
                        g3.u_2.v(composerImpl, rowKeyHash, setKeyHash)
                        g3.u_2.A(composerImpl, applyKeyHash)
                        g3.u_2.E(composerImpl, rowMaterialized, setModifier)
                        com.google.android.gms.internal.measurement.b5_2.v(composerImpl, R.string.elevation)
                        // Lowercasing with Locale.ROOT gives the same result whatever the device
                        // locale is.
                        val elevationLabel = com.google.android.gms.internal.measurement.b5_2
                            .v(composerImpl, R.string.elevation)
                            .lowercase(Locale.ROOT)
                        // Elevation and gain are rendered by string interpolation with a fixed "
                        // m" suffix, so no unit conversion or rounding takes place here.
                        StatItem.show(null, elevationLabel, "${myParticipant.elevation} m", composerImpl, 0, 1)
                        StatItem.show(
                            null,
                            com.google.android.gms.internal.measurement.b5_2.v(composerImpl, R.string.gain),
                            "${myParticipant.gain} m",
                            composerImpl,
                            0,
                            1
                        )
                        val slope = myParticipant.slope
                        val switchMap =
                            ElevationGainSlopeMapping.`$SwitchMap$nu$veldezo$event_core$feature$timetable$ElevationGainSlope`
                        // Indicator angle and tint per slope; the third case has no indicator
                        val slopeStyle: Pair<Float?, b4.y_2?> = when (switchMap[slope.ordinal]) {
                            // As a worked example, a slope whose switchMap entry is 2 gives an
                            // angle of 45f and a tint from the second colour value. An entry of 3
                            // leaves both null, and any entry outside 1 to 3 throws
                            // NoWhenBranchMatchedException.
                            1 -> Pair(125.0f, b4.y_2(b4.i0_2.e(4281774974L)))
                            2 -> Pair(45.0f, b4.y_2(b4.i0_2.e(4294923824L)))
                            3 -> Pair(null, null)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val angle = slopeStyle.first
                        val tint = slopeStyle.second
                        var slopeIcon: o3.c_2? = null
                        // The switch map is read a second time to decide whether an icon is built.
                        // Z is called with a different key on each path, and each path ends with
                        // q(false).
                        when (switchMap[slope.ordinal]) {
                            3 -> {
                                composerImpl.Z(1704542288)
                                composerImpl.q(false)
                            }
                            else -> {
                                composerImpl.Z(1704614705)
                                // The icon content captures the angle and tint chosen above. For
                                // entries 1 and 2 both are non-null when they reach
                                // ComposableContentLambda(7, ...).
                                slopeIcon = o3.d_2.d(1795403695, ComposableContentLambda(7, angle, tint), composerImpl)
                                composerImpl.q(false)
                            }
                        }
                        // slopeIcon stays null for switch entry 3, so the grade item is then shown
                        // without an icon.
                        StatItem.show(
                            slopeIcon,
                            com.google.android.gms.internal.measurement.b5_2.v(composerImpl, R.string.grade),
                            "${Math.abs(myParticipant.grade)} %",
                            composerImpl,
                            0,
                            0
                        )
                        // This q(true) follows the row's node sequence, matching the earlier d0()
                        // for the row.
                        composerImpl.q(true)
                    } else {
                        composerImpl.Z(1860680116)
                    }
                    // Both sides of the race-state check reach this q(false), after either
                    // Z(1879836380) or Z(1860680116). The q(true) after it matches the column's
                    // d0().
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
            }
            4 -> {
                // These casts follow the slot order set by the four-argument constructor, so
                // building branch 4 through the primary constructor needs the same order.
                val state = captured1 as j2.a0_2
                val chipColor = captured2 as List<*>
                val biggestColor = captured0 as ExoPlayer
                val fragment = captured3 as TracxPlusLearnMoreFragment
                val composer = p1 as g3.o_2
                val changed = p2 as Int
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, changed and 3 != 2)) {
                    // Function references are remembered and recreated when their receiver changes
                    val fragmentChanged = composerImpl.i(fragment)
                    var closeAction = composerImpl.N()
                    // The bound reference fragment::close is rebuilt and stored through k0 only
                    // when i(fragment) returns true or the value read from N() is emptyMarker.
                    // Otherwise the stored reference is reused.
                    if (fragmentChanged || closeAction === emptyMarker) {
                        val reference = fragment::close
                        composerImpl.k0(reference)
                        closeAction = reference
                    }
                    // fragment.viewModel is checked on its own, so a new view model causes a new
                    // initializePlayer reference even when the fragment is unchanged.
                    val viewModel: LearnMoreViewModel = fragment.viewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    var initializeAction = composerImpl.N()
                    if (viewModelChanged || initializeAction === emptyMarker) {
                        val reference = viewModel::initializePlayer
                        composerImpl.k0(reference)
                        initializeAction = reference
                    }
                    // The view model is read a second time here, and its result goes through its
                    // own i() check and N() read before releasePlayer is bound.
                    val releaseViewModel: LearnMoreViewModel = fragment.viewModel
                    val releaseViewModelChanged = composerImpl.i(releaseViewModel)
                    var releaseAction = composerImpl.N()
                    if (releaseViewModelChanged || releaseAction === emptyMarker) {
                        val reference = releaseViewModel::releasePlayer
                        composerImpl.k0(reference)
                        releaseAction = reference
                    }
                    // The three references are cast to () -> Unit only at this point. The N()
                    // result is typed Any?, so this cast is what enforces their function type.
                    RecapScreen.pagerContent(
                        state,
                        chipColor,
                        biggestColor,
                        closeAction as () -> Unit,
                        initializeAction as () -> Unit,
                        releaseAction as () -> Unit,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.T()
                }
            }
            5 -> {
                // Branch 5 forwards its slots unchanged. Unlike branches 0, 2 and 9, it passes the
                // fixed value g3.u_2.J(3121).
                val elapsedText = captured0 as String
                val staggerIndex = captured1 as String
                val accentColor = captured2 as String
                val modifier = captured3 as (Any?) -> Unit
                val composer = p1 as g3.o_2
                p2 as Int
                StopwatchScreens.timerPanel(
                    elapsedText,
                    staggerIndex,
                    accentColor,
                    modifier,
                    composer,
                    g3.u_2.J(3121)
                )
            }
            6 -> {
                val content = captured0 as app.theme.AppColors
                val groupId = captured1 as androidx.compose.material.e7_2
                val assignedTeam = captured2 as androidx.compose.material.a5_2
                val layoutStyle = captured3 as o3.c_2
                val composer = p1 as g3.o_2
                val changed = p2 as Int
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, changed and 3 != 2)) {
                    // Branches 6 and 7 make the same call and differ only in the source of colors
                    // (AppColors or TracxColors) and in the final argument, 6 here and 0 in branch
                    // 7.
                    androidx.compose.material.v0_2.e(content.colors, groupId, assignedTeam, layoutStyle, composerImpl, 6)
                } else {
                    composerImpl.T()
                }
            }
            7 -> {
                val content = captured0 as TracxColors
                val groupId = captured1 as androidx.compose.material.e7_2
                val assignedTeam = captured2 as androidx.compose.material.a5_2
                val layoutStyle = captured3 as o3.c_2
                val composer = p1 as g3.o_2
                val changed = p2 as Int
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, changed and 3 != 2)) {
                    androidx.compose.material.v0_2.e(content.colors, groupId, assignedTeam, layoutStyle, composerImpl, 0)
                } else {
                    composerImpl.T()
                }
            }
            8 -> {
                // In branch 8, captured0 is the Modifier the box starts from, captured2 is the box
                // content invoked with the composer, and captured3 supplies the overlay shown
                // after it.
                val isLoggedIn = captured0 as androidx.compose.ui.Modifier
                val userState = captured1 as androidx.compose.runtime.MutableState<Any?>
                val authPrefs = captured2 as o3.c_2
                val proceed = captured3 as OverlayContent
                val composer = p1 as g3.o_2
                val changed = p2 as Int
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, changed and 3 != 2)) {
                    // The callback is created once, from userState, when N() yields emptyMarker.
                    // There is no change check here, so later calls reuse the first callback even
                    // if a different userState is captured.
                    var layoutCallback = composerImpl.N()
                    if (layoutCallback === emptyMarker) {
                        layoutCallback = androidx.compose.material3.s3_2(userState, 18)
                        composerImpl.k0(layoutCallback)
                    }
                    // The callback is attached to the captured modifier before the box is
                    // measured, so it applies to the whole box node.
                    val boxModifier = androidx.compose.ui.layout.x_2.n(isLoggedIn, layoutCallback as (Any?) -> Unit)
                    // Box node
                    val boxPolicy = f2.p_2.d(v3.c_2.a, true)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    g3.u_2.E(composerImpl, boxPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composerImpl, keyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    // The box content is emitted before the overlay, so the overlay comes later in
                    // the box's child order.
                    authPrefs.invoke(composerImpl, 0)
                    // Like the layout callback, this one is built from userState only on the first
                    // pass, when N() yields emptyMarker.
                    var overlayCallback = composerImpl.N()
                    if (overlayCallback === emptyMarker) {
                        overlayCallback = androidx.compose.material3.p3(userState, 14)
                        composerImpl.k0(overlayCallback)
                    }
                    proceed.show(overlayCallback as () -> Unit, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
            }
            9 -> {
                // Branch 9 forwards to c_2.a, with captured3 cast to Throwable. A null slot fails
                // this cast, because Throwable is non-nullable.
                val pref = captured0 as CameraState
                val message = captured1 as androidx.compose.ui.Modifier
                val onGranted = captured2 as CameraOptions
                val onDenied = captured3 as Throwable
                val composer = p1 as g3.o_2
                p2 as Int
                androidx.camera.core.c_2.a(pref, message, onGranted, onDenied, composer, g3.u_2.J(1))
            }
            else -> {
                // Shares its first three slot types with branch 9, but forwards captured3 as
                // content to c_2.b with the fixed value J(3073).
                val cameraState = captured0 as CameraState
                val modifier = captured1 as androidx.compose.ui.Modifier
                val options = captured2 as CameraOptions
                val content = captured3 as o3.c_2
                val composer = p1 as g3.o_2
                p2 as Int
                androidx.camera.core.c_2.b(cameraState, modifier, options, content, composer, g3.u_2.J(3073))
            }
        }
    }

    /**
     * Only the sixth argument becomes the branch number; the fifth argument is not read.
     */
    constructor(c0: Any?, c1: Any?, c2: Any?, c3: Any?, unused: Int, dummy: Int) : this(
        c0,
        c1,
        c2,
        c3,
        dummy,
    )
}
