/*
 * Implements one two-argument function object whose Int field a selects one of 28 numbered cases
 * or a default branch, with the three untyped slots b, c and d holding the values that branch
 * needs. In most branches p1 is a composer and p2 an Int of changed bits, and the branch either
 * emits a piece of UI or forwards the slots to another composable. Case 3 and method h take Float
 * arguments instead, and method a moves chart markers. Cases 13 to 27, except 15, run in private
 * methods. Nothing is shared between calls except the four fields set by a constructor and the
 * callbacks kept in composer slots, so a constructor must pair each kind with slot values of the
 * types its branch casts to.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material

import g3.*
import b4.*
import a4.a
import sp.a
import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.media3.exoplayer.ExoPlayer
import badge.Badges
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.maratoncdmxtelcel.R
import common.Common
import compare.CompareArgs
import compare.CompareItem
import compare.CompareState
import app.compare.ParticipantDetailViewModel as CompareViewModel
import dialog.DialogState
import dialog.Dialogs
import domain.CompareOptions
import domain.ParticipantMarker
import domain.WeatherForecast
import explore.ExploreLazyProvider
import explore.ExploreViewModel
import explore.PerformanceForecast
import favourites.FavouritesViewModel
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import ui.modifiers.j
import b2.a
import b2.c
import b2.d
import b2.g
import b2.h
import b2.k
import lists.Lists
import location.LocationCard
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.date
import nu.veldezo.event_core.data.model.description
import nu.veldezo.event_core.data.model.isHighlighted
import nu.veldezo.event_core.data.model.isSponsored
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.DraveRoVideoFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import palette.Palette
import picker.Picker
import dravero.DraveRoVideo
import app.layout.VideoPlaybackViewModel as DraveRoVideoViewModel
import app.route.RouteMapProviderFactory as RouteAction
import shortcuts.ShortcutState
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemePalette
import app.tracking.TrackingMapAction as TrackingAction
import tracking.TrackingCallback
import app.ui.list.FeaturedUpdateItem
import app.ui.list.GeneralUpdateItem
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.valentinilk.shimmer.Shimmer

/**
 * Each instance keeps one fixed behaviour, because a is assigned once and never changes. A kind
 * paired with wrongly typed slots is not caught at construction; it throws ClassCastException on
 * the first invoke that reaches the cast.
 */
class i0_2 : Function2<Any?, Any?, Any?> {
    /**
     * Read by invoke as the branch selector. The values 0 to 27 pick a numbered case, and any
     * other value, negative ones included, goes to the else branch that renders Common.TopBar.
     */
    @JvmField
    val a: Int

    /**
     * Holds the first captured value, and its type depends on a: a MutableState in cases 0, 2 and
     * 25, a fragment in cases 4, 14, 18 and 27, a String in cases 6, 8 and 21. Slots c and d
     * follow the same per-kind rule.
     */
    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(ignored: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        // The leading Int parameter is never stored. Only kind decides the branch, and first,
        // second and third land in b, c and d in that order.
        this.a = kind
        this.b = first
        this.c = second
        this.d = third
    }

    /**
     * Has the same layout as the five-argument form with kind moved to the end, so equal arguments
     * give identical fields.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.a = kind
        this.b = first
        this.c = second
        this.d = third
    }

    /**
     * Always produces kind 25, handled by method u. The modifier goes into c and the state into b,
     * which reverses the parameter order and matches where u reads them back.
     */
    constructor(modifier: androidx.compose.ui.Modifier, state: androidx.compose.runtime.MutableState<Any?>, content: o3.c_2) {
        this.a = 25
        this.c = modifier
        this.b = state
        this.d = content
    }

    /**
     * Returns Unit on every branch. The UI branches run a guard, composer.Q(changed and 1,
     * (changed and 3) != 2), that chooses between emitting content and calling composer.T().
     * Forwarding branches cast p1 to g3.o_2 and pass the slots on with no guard, and for them p2
     * only has to be an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Fetched on every call, even by branches that ignore it. Only cases 9 and 11 use it,
        // deriving modifiers through boxScope.a and boxScope.b.
        val boxScope = f2.t_2.a
        // Compared by identity (===) with what composer.N() returns. A match means no value is
        // stored yet, so the branch builds its callback and hands it to composer.k0.
        val empty = g3.n_2.a
        when (a) {
            // Wraps content in g3.u_2.a. The b4.y_2 held in state is unwrapped to its field a,
            // rebuilt through b4.y_2.d and passed through w0_2.a.a. It is paired with a lambda
            // that o3.d_2.d builds from k0_2(padding, content, 0), and 56 is passed as the flag
            // word.
            0 -> {
                // The slot holds a MutableState, but this branch only reads value, and it reads it
                // during this pass.
                val state: androidx.compose.runtime.State<Any?> = b as androidx.compose.runtime.MutableState<Any?>
                val padding = c as androidx.compose.foundation.layout.PaddingValues
                // Accepts either a ComposableLambda or any other Function3. Anything else fails
                // the second cast with ClassCastException.
                val content = d as? androidx.compose.runtime.internal.ComposableLambda ?: d as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                // The guard works like this. changed = 2 gives (2 and 3) = 2, so the second
                // argument is false. changed = 6 also masks to 2. changed = 3 masks to 3, so the
                // second argument is true. Only bit 0 of changed goes in as the first argument.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    g3.u_2.a(
                        w0_2.a.a(b4.y_2.d((state.value as b4.y_2).a)),
                        o3.d_2.d(-869936862, k0_2(padding, content, 0), composer),
                        composer,
                        56,
                    )
                } else {
                    // On the skip path nothing is emitted; composer.T() is called instead.
                    composer.T()
                }
                return Unit
            }
            // Emits one node and runs content inside it. The node's modifier applies f2.c_2.D to
            // the given modifier with v2_2.d, then an IntrinsicSize.Max through f2.c_2.L, then
            // z1.n_2.v with scrollState and true.
            1 -> {
                val modifier = b as androidx.compose.ui.Modifier
                val scrollState = c as z1.s1_2
                val content = d as o3.c_2
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val scrollModifier = z1.n_2.v(
                        f2.c_2.L(f2.c_2.D(modifier, 0.0f, v2_2.d, 1), IntrinsicSize.Max),
                        scrollState,
                        true,
                    )
                    // Builds the policy from f2.w_2.a with f2.i_2.c and v3.c_2.m, the same pair
                    // method p uses for its outer column.
                    val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
                    // Hashes composer.T before the node is opened. The hash is written through
                    // a2.n_2.v only when the node is new (composer.S) or composer.N() returns a
                    // different value.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    // The modifier chain is resolved with v3.a_2.c before the node is opened, and
                    // is applied last through setter g_2.d.
                    val materialized = v3.a_2.c(composer, scrollModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Opens the node. After composer.d0(), composer.S chooses between
                    // composer.l(nodeFactory) and composer.n0(). The policy (g_2.g), locals
                    // (g_2.f), key hash and modifier (g_2.d) are then set in that order, and the
                    // composer.q(true) after content closes this node.
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composer.S || composer.N() != keyHash) {
                        a2.n_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // content receives androidx.compose.foundation.layout.ColumnScope.a and the fixed flag 6. The incoming changed bits
                    // are not forwarded.
                    content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6)
                    // Matches the composer.d0() above and comes after content.invoke.
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            // Emits a box whose modifier comes from outlineCutout on the "border" id, using the
            // size held in state and the padding. Content is optional; when present it is invoked
            // inside the box with 0.
            2 -> {
                val state: androidx.compose.runtime.State<Any?> = b as androidx.compose.runtime.MutableState<Any?>
                val padding = c as androidx.compose.foundation.layout.PaddingValues
                val content = d as Function2<Any?, Any?, Any?>?
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val borderId = androidx.compose.ui.layout.x_2.m("border")
                    // state.value must be an a4.e_2. Its field a is read and immediately wrapped
                    // in a new a4.e_2 for outlineCutout.
                    val size = (state.value as a4.e_2).a
                    val drawn = borderId.outlineCutout(a4.e_2(size), padding)
                    // Gets the box policy from f2.p_2.d with v3.c_2.a and true; method u passes
                    // true as well, while the boxes in cases 9 and 11 pass false.
                    val boxPolicy = f2.p_2.d(v3.c_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = v3.a_2.c(composer, drawn)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composer.S || composer.N() != keyHash) {
                        a2.n_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // Both paths open a group with composer.Z, under different keys, and the
                    // single composer.q(false) below closes whichever one was opened. Null content
                    // just leaves its group empty.
                    if (content == null) {
                        composer.Z(-1295979683)
                    } else {
                        composer.Z(235288868)
                        content.invoke(composer, 0)
                    }
                    // Closes the content group first and then the box node, the reverse of the
                    // order they were opened.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            // This is not a UI branch: p1 is a Float and p2 is cast to Float but unused. consumed
            // records how much of p1 has already been applied, so each call forwards only the new
            // part. For example, with consumed at 0 and p1 at 10, 10 is forwarded; if the mapped
            // result is 10, consumed becomes 10, and a next p1 of 15 forwards only 5.
            3 -> {
                val consumed = b as Ref.FloatRef
                val logic = c as b2.r2_2
                val scope = d as b2.p2_2
                val delta = p1 as Float
                p2 as Float
                // Takes the not-yet-applied amount, delta minus consumed.element, and converts it
                // with logic.d and then logic.h before it reaches the inner object.
                val available = logic.h(logic.d(delta - consumed.element))
                val inner = scope.a
                // scope.a.c receives its own field k, the converted amount and 1. Its result is
                // mapped back through logic.g and logic.d before being added, matching the units
                // in which delta is compared with consumed.
                val used = logic.d(logic.g(inner.c(inner.k, available, 1)))
                consumed.element += used
                return Unit
            }
            // Shows comparison content. The state's items are turned into recoloured CompareItem
            // entries and passed with options and three cached callbacks to ew.g0_2.b.
            4 -> {
                val fragment = b as CompareToMyFavouritesFragment
                val viewModelLazy = fragment.viewModelLazy
                val favouritesLazy = fragment.favouritesViewModelLazy
                val state = c as CompareState
                val options = d as CompareOptions
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Caches close against the fragment. It is rebuilt only when
                    // composer.i(fragment) is true or nothing is stored yet, so while the fragment
                    // is unchanged ew.g0_2.b keeps getting the same Function0.
                    val changedFragment = composer.i(fragment)
                    var close = composer.N()
                    if (changedFragment || close === empty) {
                        close = fragment::close
                        composer.k0(close)
                    }
                    val onClose = close as Function0<Unit>
                    val items = state.items as Iterable<CompareItem>
                    // Own participant gets the default colour, the others their assigned one or black
                    val coloredItems = items.map { item ->
                        val participant: Participant = item.participant
                        val values = item.values
                        val color: Int
                        // The own-participant test reads fragment.argsLazy and compares ids with
                        // == once per item, so at most one id gets defaultColor if ids are unique.
                        if (participant.id == (fragment.argsLazy.value as CompareArgs).participantId) {
                            color = (favouritesLazy.value as FavouritesViewModel).colors.defaultColor
                        } else {
                            // A participant missing from participantColors, or mapped to null,
                            // yields null here. The cast throws if colors holds a map that is not
                            // a LinkedHashMap.
                            val assigned = ((favouritesLazy.value as FavouritesViewModel).colors.participantColors
                                as LinkedHashMap<Any?, Int?>)[item.participant.id]
                            color = assigned ?: -16777216
                        }
                        CompareItem(color, values, participant)
                    }
                    // viewModelLazy.value is read twice, once for each callback. Each callback has
                    // its own composer.i test and its own stored slot, and they are read in this
                    // fixed order.
                    val viewModel = viewModelLazy.value
                    val changedViewModel = composer.i(viewModel)
                    var fetchFinishTimes = composer.N()
                    if (changedViewModel || fetchFinishTimes === empty) {
                        fetchFinishTimes = viewModel::fetchFinishTimeData
                        composer.k0(fetchFinishTimes)
                    }
                    val onFetchFinishTimes = fetchFinishTimes as Function0<Unit>
                    val statsViewModel = viewModelLazy.value
                    val changedStatsViewModel = composer.i(statsViewModel)
                    var fetchStats = composer.N()
                    if (changedStatsViewModel || fetchStats === empty) {
                        fetchStats = statsViewModel::fetchAthleteStats
                        composer.k0(fetchStats)
                    }
                    // The flag word 24576 is passed as a constant, and the incoming changed bits
                    // are not forwarded.
                    ew.g0_2.b(
                        onClose,
                        coloredItems,
                        options,
                        onFetchFinishTimes,
                        fetchStats as Function1<Int, Unit>,
                        composer,
                        24576,
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            // Forwards the slots without a guard. p1 is cast to g3.o_2 rather than g3.t_2, p2 only
            // has to be an Int, and the slots go straight to Dialogs.Dialog together with
            // g3.u_2.J(3457).
            5 -> {
                val dialogState = b as DialogState
                val onResult = c as Function1<Any?, Unit>
                val content = d as o3.c_2
                val composer = p1 as g3.o_2
                p2 as Int
                Dialogs.Dialog(dialogState, onResult, content, composer, g3.u_2.J(3457))
                return Unit
            }
            6 -> {
                val text = b as String
                val onValue = c as Function1<Any?, Unit>
                val onClick = d as Function0<Unit>
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // All three composer.g calls run on every pass, because Boolean or does not
                    // short-circuit. The action is rebuilt when any of them reports true.
                    val changedAny = composer.g(text) or composer.g(onValue) or composer.g(onClick)
                    var action = composer.N()
                    if (changedAny || action === empty) {
                        // Combines text, onValue and onClick into one Function0 through k1_2 with
                        // 3. That action is how text reaches k2_2.a.
                        action = androidx.compose.material3.k1_2(text, onValue, onClick, 3)
                        composer.k0(action)
                    }
                    // k2_2.a receives 24576, 14, null, the cached action, Dialogs.defaultContent
                    // and false.
                    k2_2.a(24576, 14, composer, null, action as Function0<Unit>, Dialogs.defaultContent, false)
                } else {
                    composer.T()
                }
                return Unit
            }
            // Shows a forecast card on the route map. The title, the context-dependent
            // description, the value, the probability text, the icon and the colour all come from
            // the forecast, and the click action is cached against the fragment.
            7 -> {
                val forecast = b as WeatherForecast
                val context = c as Context
                val fragment = d as RouteMapFragment
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val title = forecast.title()
                    val description = forecast.description(context)
                    val value = forecast.value
                    // Scales the probability to a percentage and truncates it toward zero. For
                    // example, 0.456 gives 45.6, then 45, then "45%"; 1.0 gives "100%".
                    val probability = "${(forecast.probability * 100.0).toInt()}%"
                    val iconRes = forecast.type.iconRes
                    val color = forecast.color()
                    val changedFragment = composer.i(fragment)
                    var onClick = composer.N()
                    if (changedFragment || onClick === empty) {
                        // Binds RouteAction with 3 to the fragment. Method g is identical except
                        // that it builds TrackingAction with 6.
                        onClick = RouteAction(fragment, 3)
                        composer.k0(onClick)
                    }
                    kk.f_2.c(title, description, value, probability, iconRes, color, onClick as Function0<Unit>, composer, 0)
                } else {
                    composer.T()
                }
                return Unit
            }
            // Forwards to LocationCard.Card with g3.u_2.J(1) and no guard.
            8 -> {
                val title = b as String
                val subtitle = c as String
                val position = d as LatLng
                val composer = p1 as g3.o_2
                p2 as Int
                LocationCard.Card(title, subtitle, position, composer, g3.u_2.J(1))
                return Unit
            }
            // Shows a featured update card. A full-size box holds the image and an overlay. Inside
            // it, a box padded by 16f holds an optional badge row and a text column with label,
            // title, description and formatted date, all drawn in b4.y_2.e.
            9 -> {
                val featured = b as ListUpdate.Featured
                val shimmer = c as com.valentinilk.shimmer.Shimmer
                val context = d as Context
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                // Reads top before the guard, but it is used only by the two row policies inside
                // it.
                val top = v3.c_2.j
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val fillMax = f2.f2_2.c
                    val topStart = v3.c_2.a
                    val boxPolicy = f2.p_2.d(topStart, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = v3.a_2.c(composer, fillMax)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Opens the outer box node. This box, the inner box, the text column and the
                    // date row are closed innermost first by the four composer.q(true) calls at
                    // the end of this branch; the optional badge row closes itself.
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // The key hash for this node goes through g3.u_2.v and g3.u_2.A separately.
                    // Nested nodes below use the combined a2.n_2.w call with the same two setters.
                    g3.u_2.v(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, materialized, setModifier)
                    val imageUrl = featured.imageUrl
                    val highlighted = featured.isHighlighted
                    // Draws the image with the fill modifier wrapped by zr.g_2.b together with the
                    // shimmer, scaled by androidx.compose.ui.layout.i_2.b.
                    ic.k_2.a(imageUrl, zr.g_2.b(fillMax, shimmer), androidx.compose.ui.layout.i_2.b, composer, 1572912, 1976)
                    // highlighted picks the overlay. It is either a two-colour brush from
                    // tz.z_2.c, or a three-stop brush from tz.z_2.a that stays transparent up to
                    // 0.44 and then blends to black at 1.0. Each path opens its own composer.Z
                    // group and closes it right after.
                    if (highlighted) {
                        composer.Z(381402416)
                        val colors = arrayOf(
                            b4.y_2(b4.i0_2.c(597570)),
                            b4.y_2(b4.i0_2.e(4278787650L)),
                        )
                        f2.p_2.a(z1.n_2.f(fillMax, tz.z_2.c(ff.s_2.D(colors)), null, 6), composer, 6)
                        composer.q(false)
                    } else {
                        composer.Z(381877987)
                        val transparent = b4.y_2.i
                        val black = b4.y_2.b
                        val stops = arrayOf(
                            Pair(0.0f, b4.y_2(transparent)),
                            Pair(0.44f, b4.y_2(transparent)),
                            Pair(1.0f, b4.y_2(black)),
                        )
                        // End offset packs x = 0 and y = infinity into one long
                        val end = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() and 0xffffffffL)
                        // The start offset is 0L, which packs two 0.0f values because their raw
                        // bits are all zero.
                        f2.p_2.a(z1.n_2.f(fillMax, tz.z_2.a(stops, 0L, end), null, 6), composer, 6)
                        composer.q(false)
                    }
                    // Pads the inner box by 16f through f2.c_2.B, and both the badge row and the
                    // text column sit inside it.
                    val padded = f2.c_2.B(fillMax, 16f)
                    val innerBoxPolicy = f2.p_2.d(topStart, false)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.m()
                    val innerMaterialized = v3.a_2.c(composer, padded)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, innerBoxPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, innerLocals, setLocals)
                    a2.n_2.w(innerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, innerMaterialized, setModifier)
                    val modifier = v3.o_2.b
                    // Only highlighted items get the badge row, where a weight of 1.0 is laid down
                    // just before Badges.Badge. The non-highlighted path opens an empty group, and
                    // the composer.q(false) after the if closes either one.
                    if (highlighted) {
                        composer.Z(-784569312)
                        val rowPolicy = f2.z1_2.a(f2.i_2.a, top, composer, 0)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowMaterialized = v3.a_2.c(composer, modifier)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, rowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, rowLocals, setLocals)
                        a2.n_2.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, rowMaterialized, setModifier)
                        if (!(1.0f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        f2.c_2.f(composer, f2.k1_2(1.0f, true))
                        Badges.Badge(shimmer, composer, 6)
                        composer.q(true)
                    } else {
                        composer.Z(-789121600)
                    }
                    composer.q(false)
                    // Places the text column with boxScope.a using v3.c_2.g and spaces its entries
                    // 4f apart. The label and title also get f2.c_2.F with spacing as the fourth
                    // value, and the description gets 8f there.
                    val bottomStart = boxScope.a(modifier, v3.c_2.g)
                    val spacing = 4f
                    val columnPolicy = f2.w_2.a(f2.i_2.g(spacing), v3.c_2.m, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnMaterialized = v3.a_2.c(composer, bottomStart)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, columnLocals, setLocals)
                    a2.n_2.w(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, columnMaterialized, setModifier)
                    val label = com.google.android.gms.internal.measurement.b5_2.v(composer, R.string.general_featured)
                    val typography = f7_2.b
                    // Every style comes from the typography local f7_2.b, read through composer.k
                    // and cast to e7_2. The label uses field g, the title b, the description i and
                    // the date h.
                    val labelStyle = (composer.k(typography) as e7_2).g
                    val white = b4.y_2.e
                    d7.b(
                        label, f2.c_2.F(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), white, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 432, 0, 65528,
                    )
                    val title = featured.title
                    val titleStyle = (composer.k(typography) as e7_2).b
                    d7.b(
                        title, f2.c_2.F(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), white, 0L, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, titleStyle, composer, 432, 3120, 55288,
                    )
                    val description = featured.description
                    val descriptionStyle = (composer.k(typography) as e7_2).i
                    d7.b(
                        description, f2.c_2.F(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), white, 0L, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, descriptionStyle, composer, 432, 3120, 55288,
                    )
                    val fullWidth = f2.f2_2.c(modifier, 1.0f)
                    val dateRowPolicy = f2.z1_2.a(f2.i_2.b, top, composer, 6)
                    val dateRowKeyHash = composer.T.hashCode()
                    val dateRowLocals = composer.m()
                    val dateRowMaterialized = v3.a_2.c(composer, fullWidth)
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g3.u_2.E(composer, dateRowPolicy, setMeasurePolicy)
                    g3.u_2.E(composer, dateRowLocals, setLocals)
                    a2.n_2.w(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    g3.u_2.E(composer, dateRowMaterialized, setModifier)
                    // The date is formatted by Common.formatDate using the Context from slot d,
                    // and it sits alone in a full-width row built with f2.i_2.b.
                    d7.b(
                        Common.formatDate(featured.date, context), null, white, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, (composer.k(typography) as e7_2).h, composer, 384, 0, 65530,
                    )
                    // These four calls close the date row, the text column, the inner box and the
                    // outer box, in that order.
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            // Forwards to FeaturedUpdateItem.Item with g3.u_2.J(1) and no guard.
            10 -> {
                val featured = b as ListUpdate.Featured
                val onClick = c as Function1<Any?, Unit>
                val modifier = d as androidx.compose.ui.Modifier
                val composer = p1 as g3.o_2
                p2 as Int
                FeaturedUpdateItem.Item(featured, onClick, modifier, composer, g3.u_2.J(1))
                return Unit
            }
            // Shows a general update card in a column. The image block appears only when imageUrl
            // is non-null. The text block takes one of two forms: a filled box with a placeholder
            // background and white text when there is no image and the item is highlighted, or a
            // plain padded column in every other case.
            11 -> {
                val general = b as ListUpdate.General
                // The date, the two flags and the url are read from general before the guard, so
                // this happens on skipped passes too.
                val date: ZonedDateTime = general.date
                val sponsored = general.isSponsored
                val highlighted = general.isHighlighted
                val imageUrl = general.imageUrl
                val shimmer = c as com.valentinilk.shimmer.Shimmer
                val context = d as Context
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                val topStart = v3.c_2.a
                val top = v3.c_2.j
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val arrangementTop = f2.i_2.c
                    val start = v3.c_2.m
                    val columnPolicy = f2.w_2.a(arrangementTop, start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val modifier = v3.o_2.b
                    val materialized = v3.a_2.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    g3.u_2.E(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    g3.u_2.v(composer, keyHash, setKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.g_2.k
                    g3.u_2.A(composer, applyKeyHash)
                    val setModifier = androidx.compose.ui.node.g_2.d
                    g3.u_2.E(composer, materialized, setModifier)
                    // imageUrl is read once into a local for the branch choices, while
                    // general.imageUrl is read again inside for the image call.
                    if (imageUrl != null) {
                        composer.Z(732887914)
                        val fullWidth = f2.f2_2.c(modifier, 1.0f)
                        if (!(0.3f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Combines full width with a weight of 0.3, and this box holds the image,
                        // its overlay and any badge or sponsored label.
                        val weighted = fullWidth.j(f2.k1_2(0.3f, true))
                        val boxPolicy = f2.p_2.d(topStart, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.m()
                        val boxMaterialized = v3.a_2.c(composer, weighted)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, boxPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, boxLocals, setLocals)
                        a2.n_2.w(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, boxMaterialized, setModifier)
                        val image = general.imageUrl
                        val fillMax = f2.f2_2.c
                        ic.k_2.a(
                            image, zr.g_2.b(f2.c_2.j(fillMax, 1.7777778f), shimmer), androidx.compose.ui.layout.i_2.b,
                            composer, 1572912, 1976,
                        )
                        if (highlighted) {
                            composer.Z(-1988128449)
                            val colors = arrayOf(
                                b4.y_2(b4.i0_2.c(597570)),
                                b4.y_2(b4.i0_2.e(4278787650L)),
                            )
                            f2.p_2.a(z1.n_2.f(fillMax, tz.z_2.c(ff.s_2.D(colors)), null, 6), composer, 6)
                            composer.q(false)
                        } else {
                            composer.Z(-1987549338)
                            // This overlay uses boxScope.b(modifier) instead of the fill modifier
                            // used by the highlighted overlay, and passes 0 as its flag. Its end
                            // offset ors the two halves in the opposite order to case 9, but gives
                            // the same long: the raw bits of 0.0f in the upper 32 bits and those
                            // of positive infinity in the lower 32.
                            val matchParent = boxScope.b(modifier)
                            val transparent = b4.y_2.i
                            val black = b4.y_2.b
                            val stops = arrayOf(
                                Pair(0.0f, b4.y_2(transparent)),
                                Pair(0.44f, b4.y_2(transparent)),
                                Pair(1.0f, b4.y_2(black)),
                            )
                            val startX = java.lang.Float.floatToRawIntBits(0.0f).toLong()
                            f2.p_2.a(
                                z1.n_2.f(
                                    matchParent,
                                    tz.z_2.a(
                                        stops, 0L,
                                        (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() and 0xffffffffL) or
                                            (startX shl 32),
                                    ),
                                    null,
                                    6,
                                ),
                                composer,
                                0,
                            )
                            composer.q(false)
                        }
                        // With an image, the badge row for highlighted items sits inside the image
                        // box with 16f padding, above the overlay drawn just before it.
                        if (highlighted) {
                            composer.Z(-1986761287)
                            val padded = f2.c_2.B(modifier, 16f)
                            val rowPolicy = f2.z1_2.a(f2.i_2.a, top, composer, 0)
                            val rowKeyHash = composer.T.hashCode()
                            val rowLocals = composer.m()
                            val rowMaterialized = v3.a_2.c(composer, padded)
                            composer.d0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.n0()
                            }
                            g3.u_2.E(composer, rowPolicy, setMeasurePolicy)
                            g3.u_2.E(composer, rowLocals, setLocals)
                            a2.n_2.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                            g3.u_2.E(composer, rowMaterialized, setModifier)
                            if (!(1.0f > 0.0)) {
                                g2.a_2.a("invalid weight; must be greater than zero")
                            }
                            f2.c_2.f(composer, f2.k1_2(1.0f, true))
                            Badges.Badge(shimmer, composer, 6)
                            composer.q(true)
                        } else {
                            composer.Z(-1991824579)
                        }
                        composer.q(false)
                        // With an image, the sponsored label is drawn over it through boxScope.a
                        // with v3.c_2.g and 16f padding. Without an image it appears in the text
                        // column instead.
                        if (sponsored) {
                            composer.Z(-1986431757)
                            val label = com.google.android.gms.internal.measurement.b5_2.v(composer, R.string.general_sponsored)
                            val labelStyle = (composer.k(f7_2.b) as e7_2).g
                            val white = b4.y_2.e
                            d7.b(
                                label, f2.c_2.B(boxScope.a(modifier, v3.c_2.g), 16f), white, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 384, 0, 65528,
                            )
                        } else {
                            composer.Z(-1991824579)
                        }
                        composer.q(false)
                        // Closes the image box. The composer.q(false) that follows ends the group
                        // opened with key 732887914 or 729786364.
                        composer.q(true)
                    } else {
                        composer.Z(729786364)
                    }
                    composer.q(false)
                    // Only highlighted items without an image take the filled-box form.
                    // Highlighted items with an image fall to the plain column, because their
                    // badge was already drawn over the image.
                    if (imageUrl == null && highlighted) {
                        composer.Z(735740317)
                        val fullWidth = f2.f2_2.c(modifier, 1.0f)
                        val boxPolicy = f2.p_2.d(topStart, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.m()
                        val boxMaterialized = v3.a_2.c(composer, fullWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, boxPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, boxLocals, setLocals)
                        a2.n_2.w(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, boxMaterialized, setModifier)
                        // Fills the background through boxScope.b with ThemePalette.placeholder
                        // and b4.i0_2.b, wrapped by zr.g_2.b with the shimmer. It is emitted
                        // before the text column, which comes after it inside the same box.
                        f2.p_2.a(
                            zr.g_2.b(z1.n_2.g(boxScope.b(modifier), ThemePalette.placeholder, b4.i0_2.b), shimmer),
                            composer,
                            0,
                        )
                        val paddedWidth = f2.c_2.B(f2.f2_2.c(modifier, 1.0f), 16f)
                        val innerColumnPolicy = f2.w_2.a(f2.i_2.g(4f), start, composer, 6)
                        val innerColumnKeyHash = composer.T.hashCode()
                        val innerColumnLocals = composer.m()
                        val innerColumnMaterialized = v3.a_2.c(composer, paddedWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, innerColumnPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, innerColumnLocals, setLocals)
                        a2.n_2.w(innerColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, innerColumnMaterialized, setModifier)
                        val titleRowPolicy = f2.z1_2.a(f2.i_2.a, top, composer, 0)
                        val titleRowKeyHash = composer.T.hashCode()
                        val titleRowLocals = composer.m()
                        val titleRowMaterialized = v3.a_2.c(composer, modifier)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, titleRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, titleRowLocals, setLocals)
                        a2.n_2.w(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, titleRowMaterialized, setModifier)
                        if (!(1.0f > 0.0)) {
                            g2.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = f2.k1_2(1.0f, true)
                        val title = general.title
                        val typography = f7_2.b
                        val titleStyle = (composer.k(typography) as e7_2).b
                        val white = b4.y_2.e
                        // The title carries the 1.0 weight and Badges.Badge follows it in the same
                        // row. This branch already requires highlighted, so the badge is always
                        // shown here.
                        d7.b(
                            title, weight, white, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                            384, 3120, 55288,
                        )
                        Badges.Badge(shimmer, composer, 6)
                        composer.q(true)
                        val description = general.description
                        val descriptionStyle = (composer.k(typography) as e7_2).i
                        // The description passes 3 in the position where the plain branch uses
                        // maxLines, which agrees with the no-image rule there, since this branch
                        // never has an image.
                        d7.b(
                            description, f2.c_2.F(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), white, 0L, null, 0L, null, null, 0L,
                            2, false, 3, 0, null, descriptionStyle, composer, 432, 3120, 55288,
                        )
                        val dateRowWidth = f2.f2_2.c(modifier, 1.0f)
                        val dateRowPolicy = f2.z1_2.a(f2.i_2.b, top, composer, 6)
                        val dateRowKeyHash = composer.T.hashCode()
                        val dateRowLocals = composer.m()
                        val dateRowMaterialized = v3.a_2.c(composer, dateRowWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, dateRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, dateRowLocals, setLocals)
                        a2.n_2.w(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, dateRowMaterialized, setModifier)
                        d7.b(
                            Common.formatDate(date, context), null, white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, (composer.k(typography) as e7_2).h, composer, 384, 0, 65530,
                        )
                        // These calls close the date row, the inner column and the box. The
                        // composer.q(false) then ends the group keyed 735740317.
                        composer.q(true)
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Z(737856997)
                        val paddedWidth = f2.c_2.B(f2.f2_2.c(modifier, 1.0f), 16f)
                        val spacing = 4f
                        val innerColumnPolicy = f2.w_2.a(f2.i_2.g(spacing), start, composer, 6)
                        val innerColumnKeyHash = composer.T.hashCode()
                        val innerColumnLocals = composer.m()
                        val innerColumnMaterialized = v3.a_2.c(composer, paddedWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, innerColumnPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, innerColumnLocals, setLocals)
                        a2.n_2.w(innerColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, innerColumnMaterialized, setModifier)
                        // Reached without an image only when the item is not highlighted, because
                        // the highlighted no-image case took the other branch. With an image the
                        // label was already drawn over it, so this test leaves it out.
                        if (imageUrl == null && sponsored) {
                            composer.Z(288301835)
                            val label = com.google.android.gms.internal.measurement.b5_2.v(composer, R.string.general_sponsored)
                            val labelStyle = (composer.k(f7_2.b) as e7_2).g
                            // These texts pass 0L in the colour position, while the texts over an
                            // image or on the placeholder pass b4.y_2.e there.
                            d7.b(
                                label, f2.c_2.F(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), 0L, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532,
                            )
                        } else {
                            composer.Z(279949133)
                        }
                        composer.q(false)
                        val title = general.title
                        val typography = f7_2.b
                        d7.b(
                            title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                            (composer.k(typography) as e7_2).b, composer, 0, 3120, 55294,
                        )
                        val description = general.description
                        val descriptionStyle = (composer.k(typography) as e7_2).i
                        // Without an image the description may use an extra line
                        val maxLines = if (imageUrl != null) 2 else 3
                        d7.b(
                            description, f2.c_2.F(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null, 0L, null, null, 0L, 2,
                            false, maxLines, 0, null, descriptionStyle, composer, 48, 48, 55292,
                        )
                        val dateRowWidth = f2.f2_2.c(modifier, 1.0f)
                        val dateRowPolicy = f2.z1_2.a(f2.i_2.b, top, composer, 6)
                        val dateRowKeyHash = composer.T.hashCode()
                        val dateRowLocals = composer.m()
                        val dateRowMaterialized = v3.a_2.c(composer, dateRowWidth)
                        composer.d0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        g3.u_2.E(composer, dateRowPolicy, setMeasurePolicy)
                        g3.u_2.E(composer, dateRowLocals, setLocals)
                        a2.n_2.w(dateRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g3.u_2.E(composer, dateRowMaterialized, setModifier)
                        d7.b(
                            Common.formatDate(date, context), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.k(typography) as e7_2).h, composer, 0, 0, 65534,
                        )
                        // These calls close the date row and then the inner column. The
                        // composer.q(false) ends the group keyed 737856997.
                        composer.q(true)
                        composer.q(true)
                        composer.q(false)
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.q(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            // Forwards to GeneralUpdateItem.Item with g3.u_2.J(1) and no guard.
            12 -> {
                val general = b as ListUpdate.General
                val onClick = c as Function1<Any?, Unit>
                val modifier = d as androidx.compose.ui.Modifier
                val composer = p1 as g3.o_2
                p2 as Int
                GeneralUpdateItem.Item(general, onClick, modifier, composer, g3.u_2.J(1))
                return Unit
            }
            // From here to 27, every case except 15 delegates to a private method, and each method
            // casts b, c and d to its own types.
            13 -> return a(p1, p2)
            14 -> return d(p1, p2)
            // Shows the tracking list. Two callbacks are built from TrackingCallback with 17 and
            // 18, and each is cached under its own composer.i(fragment) test and its own
            // composer.N() read, in a fixed order. They are passed with items and listState to
            // ig.l_2.d.
            15 -> {
                val items = b as List<*>
                val listState = c as j2.a0_2
                val fragment = d as TrackingMapFragment
                val composer = p1 as g3.t_2
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val changedFragment = composer.i(fragment)
                    var firstCallback = composer.N()
                    if (changedFragment || firstCallback === empty) {
                        firstCallback = TrackingCallback(fragment, 17)
                        composer.k0(firstCallback)
                    }
                    val onFirst = firstCallback as Function1<Any?, Unit>
                    val changedFragmentAgain = composer.i(fragment)
                    var secondCallback = composer.N()
                    if (changedFragmentAgain || secondCallback === empty) {
                        secondCallback = TrackingCallback(fragment, 18)
                        composer.k0(secondCallback)
                    }
                    ig.l_2.d(items, listState, onFirst, secondCallback as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.T()
                }
                return Unit
            }
            16 -> return g(p1, p2)
            17 -> return h(p1, p2)
            18 -> return k(p1, p2)
            19 -> return l(p1, p2)
            20 -> return m(p1, p2)
            21 -> return n(p1, p2)
            22 -> return o(p1, p2)
            23 -> return p(p1, p2)
            24 -> return r(p1, p2)
            25 -> return u(p1, p2)
            26 -> return v(p1, p2)
            27 -> return w(p1, p2)
            else -> {
                // Handles any a outside 0 to 27 by forwarding to Common.TopBar with g3.u_2.J(1)
                // and no guard.
                val topBarState = b as wy.i_2
                val actions = c as Function2<Any?, Any?, Any?>
                val onBack = d as Function0<Unit>
                val composer = p1 as g3.o_2
                p2 as Int
                Common.TopBar(topBarState, actions, onBack, composer, g3.u_2.J(1))
                return Unit
            }
        }
    }

    /**
     * Moves each persistent chart marker onto an existing x value, only for the side effect; the
     * list built by mapIndexed is discarded. Markers and chartMarkers are matched by position, so
     * chartMarkers needs at least as many entries as markers, or an IndexOutOfBoundsException is
     * thrown. p2 must be an ExtraStore but is not used.
     */
    private fun a(p1: Any?, p2: Any?): Any? {
        val markers = b as List<ParticipantMarker>
        val xValues = c as ArrayList<Double>
        val chartMarkers = d as ArrayList<com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker>
        val chart = p1 as sp.b_2
        p2 as com.patrykandpatrick.vico.core.common.data.ExtraStore
        markers.mapIndexed { index, marker ->
            // Snap each marker to the nearest available x value
            val closestX = xValues.minByOrNull { Math.abs(it - marker.xValue) } ?: marker.xValue
            // Logs one line per marker through ia0.b_2.a.c, before the chart update.
            ia0.b_2.a.c("Updating persistent marker for Participant: ${marker.participantId}, Closest X value: $closestX")
            // Passes the marker at the same index and the snapped x to chart.a.
            chart.a(chartMarkers[index], closestX)
        }
        return Unit
    }

    /**
     * Shows the video screen. releasePlayer is cached from the fragment's view model and close
     * from the fragment, and both go to DraveRoVideo.VideoPlayer with the player and the current
     * position.
     */
    private fun d(p1: Any?, p2: Any?): Any? {
        val fragment = b as DraveRoVideoFragment
        val player = c as ExoPlayer
        val positionState = d as g3.e1_2
        val composer = p1 as g3.t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            val viewModel = fragment.viewModelLazy.value
            val changedViewModel = composer.i(viewModel)
            var releasePlayer = composer.N()
            // Rebuilds the bound reference only when composer.i(viewModel) is true or the slot is
            // still empty, so the same view model keeps the same Function0.
            if (changedViewModel || releasePlayer === g3.n_2.a) {
                releasePlayer = viewModel::releasePlayer
                composer.k0(releasePlayer)
            }
            // Reads positionState.h() on every pass that is not skipped, so the current position
            // is handed over each time.
            val position = positionState.h()
            val changedFragment = composer.i(fragment)
            var close = composer.N()
            if (changedFragment || close === g3.n_2.a) {
                close = fragment::close
                composer.k0(close)
            }
            DraveRoVideo.VideoPlayer(
                player,
                position,
                releasePlayer as Function0<Unit>,
                close as Function0<Unit>,
                composer,
                0,
            )
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Tracking-map version of case 7. Title, description, value, probability text, icon and colour
     * are derived the same way; only the click action differs, being TrackingAction with 6.
     */
    private fun g(p1: Any?, p2: Any?): Any? {
        val forecast = b as WeatherForecast
        val context = c as Context
        val fragment = d as TrackingMapFragment
        val composer = p1 as g3.t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            val title = forecast.title()
            val description = forecast.description(context)
            val value = forecast.value
            val probability = "${(forecast.probability * 100.0).toInt()}%"
            val iconRes = forecast.type.iconRes
            val color = forecast.color()
            val changedFragment = composer.i(fragment)
            var onClick = composer.N()
            if (changedFragment || onClick === g3.n_2.a) {
                onClick = TrackingAction(fragment, 6)
                composer.k0(onClick)
            }
            kk.f_2.c(title, description, value, probability, iconRes, color, onClick as Function0<Unit>, composer, 0)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * This is not a UI branch. p1 is a Float and p2 an a4.b_2, and both go with target and source
     * into a b2.r1_2, which is handed to ty.a0_2.C along with scope, null, null and 3.
     */
    private fun h(p1: Any?, p2: Any?): Any? {
        val scope = b as ty.y_2
        val target = c as kp.x_2
        val source = d as kp.w_2
        val value = p1 as Float
        val offset = p2 as a4.b_2
        ty.a0_2.C(scope, null, null, b2.r1_2(target, value, offset, source, null, 1), 3)
        return Unit
    }

    /**
     * Forwards to the EventProfileFragment's Content with the top bar state, the back action and
     * g3.u_2.J(1).
     */
    private fun k(p1: Any?, p2: Any?): Any? {
        val fragment = b as EventProfileFragment
        val topBarState = c as wy.i_2
        val onBack = d as Function0<Unit>
        val composer = p1 as g3.o_2
        p2 as Int
        fragment.Content(topBarState, onBack, composer, g3.u_2.J(1))
        return Unit
    }

    /**
     * Forwards to Lists.Items with g3.u_2.J(1). The list is cast only to List<*>, so its element
     * types are not checked here.
     */
    private fun l(p1: Any?, p2: Any?): Any? {
        val items = b as List<*>
        val onItemClick = c as Function1<Any?, Unit>
        val onClick = d as Function0<Unit>
        val composer = p1 as g3.o_2
        p2 as Int
        Lists.Items(items, onItemClick, onClick, composer, g3.u_2.J(1))
        return Unit
    }

    /**
     * Forwards to n2.h0_2.f with the modifier, the selection state, the content and g3.u_2.J(385).
     */
    private fun m(p1: Any?, p2: Any?): Any? {
        val modifier = b as androidx.compose.ui.Modifier
        val selectionState = c as androidx.compose.foundation.text.selection.n1_2
        val content = d as o3.c_2
        val composer = p1 as g3.o_2
        p2 as Int
        n2.h0_2.f(modifier, selectionState, content, composer, g3.u_2.J(385))
        return Unit
    }

    /**
     * Forwards to Picker.Options with g3.u_2.J(1). The options are cast only to List<*>.
     */
    private fun n(p1: Any?, p2: Any?): Any? {
        val title = b as String
        val options = c as List<*>
        val onSelect = d as Function1<Any?, Unit>
        val composer = p1 as g3.o_2
        p2 as Int
        Picker.Options(title, options, onSelect, composer, g3.u_2.J(1))
        return Unit
    }

    /**
     * Forwards to ve.g_2.c with g3.u_2.J(7).
     */
    private fun o(p1: Any?, p2: Any?): Any? {
        val modifier = b as androidx.compose.ui.Modifier
        val state = c as ShortcutState
        val onClick = d as Function1<Any?, Unit>
        val composer = p1 as g3.o_2
        p2 as Int
        ve.g_2.c(modifier, state, onClick, composer, g3.u_2.J(7))
        return Unit
    }

    /**
     * Shows the explore forecast section. The outer column stays empty when forecasts is empty.
     * Otherwise it holds a header row with a show-more link, a list built from a cached content
     * lambda, and a sport selector that appears only when selectedIndex is not -1.
     */
    private fun p(p1: Any?, p2: Any?): Any? {
        val forecasts = b as List<*>
        val forecast = c as PerformanceForecast
        val fragment = d as ExploreFragment
        val composer = p1 as g3.t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = f2.w_2.a(f2.i_2.c, v3.c_2.m, composer, 0)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val modifier = v3.o_2.b
            val materialized = v3.a_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            g3.u_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            g3.u_2.E(composer, locals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            g3.u_2.v(composer, keyHash, setKeyHash)
            val applyKeyHash = androidx.compose.ui.node.g_2.k
            g3.u_2.A(composer, applyKeyHash)
            val setModifier = androidx.compose.ui.node.g_2.d
            g3.u_2.E(composer, materialized, setModifier)
            // forecasts must also be a Collection, or this cast throws.
            if (!(forecasts as Collection<*>).isEmpty()) {
                composer.Z(1061173164)
                val rowPolicy = f2.z1_2.a(f2.i_2.a, v3.c_2.j, composer, 0)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowMaterialized = v3.a_2.c(composer, modifier)
                composer.d0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.n0()
                }
                g3.u_2.E(composer, rowPolicy, setMeasurePolicy)
                g3.u_2.E(composer, rowLocals, setLocals)
                a2.n_2.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g3.u_2.E(composer, rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    g2.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = f2.k1_2(1.0f, true)
                val header = com.google.android.gms.internal.measurement.b5_2.v(composer, R.string.explore_header_forecast)
                val typography = f7_2.b
                d7.b(
                    header, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typography) as e7_2).b, composer, 0, 0, 65532,
                )
                // The show-more action is ExploreLazyProvider with 1 (today's forecast). It is rebuilt when the fragment
                // reports a change.
                val changedFragment = composer.i(fragment)
                var showMore = composer.N()
                val empty = g3.n_2.a
                if (changedFragment || showMore === empty) {
                    showMore = ExploreLazyProvider(fragment, 1)
                    composer.k0(showMore)
                }
                // Makes the link clickable through z1.n_2.m with false and the cached showMore,
                // and its label is coloured by Palette.linkColor.
                val clickable = z1.n_2.m(modifier, false, null, null, showMore as Function0<Unit>, 15)
                val moreLabel = com.google.android.gms.internal.measurement.b5_2.v(composer, R.string.show_more_details)
                val moreStyle = (composer.k(typography) as e7_2).i
                d7.b(
                    moreLabel, clickable, Palette.linkColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, moreStyle, composer, 0, 0, 65528,
                )
                composer.q(true)
                // Calls f2.c_2.f with f2.c_2.B(modifier, 16f) between the header row and the list.
                // The same call with spacing (8f) follows the list.
                f2.c_2.f(composer, f2.c_2.B(modifier, 16f))
                val contentPadding = f2.c_2.e(0.0f, 2f, 7)
                val spacing = 8f
                val arrangement = f2.i_2.g(spacing)
                // All three composer.i checks run on every pass, because or does not
                // short-circuit. The content lambda, d0_2 with 29, is rebuilt when any of
                // forecast, forecasts or fragment changes.
                val changedAny = composer.i(forecast) or composer.i(forecasts) or composer.i(fragment)
                var content = composer.N()
                if (changedAny || content === empty) {
                    content = androidx.compose.foundation.text.selection.d0_2(forecast, forecasts, fragment, 29)
                    composer.k0(content)
                }
                // Passes the content padding (2f as its second value) and 8f spacing, with the
                // cached content lambda as the item builder.
                androidx.camera.core.c_2.e(
                    null, null, contentPadding, arrangement, null, null, false, null,
                    content as Function1<Any?, Unit>, composer, 24960, 491,
                )
                f2.c_2.f(composer, f2.c_2.B(modifier, spacing))
                // Skips the selector when selectedIndex is -1. Any other value, including one
                // outside the range of sports, is passed on unchanged.
                if (forecast.selectedIndex != -1) {
                    composer.Z(1064113018)
                    val selectedIndex = forecast.selectedIndex
                    // The primary colour comes from the ThemeLocals.colors local, cast to
                    // app.theme.AppColors.
                    val color = (composer.k(ThemeLocals.colors) as app.theme.AppColors).primary
                    val viewModel: ExploreViewModel = fragment.viewModel
                    val changedViewModel = composer.i(viewModel)
                    var onSelect = composer.N()
                    if (changedViewModel || onSelect === empty) {
                        // Binds updateSelectedPerformanceForecastSport to the view model and
                        // caches it against composer.i(viewModel).
                        onSelect = viewModel::updateSelectedPerformanceForecastSport
                        composer.k0(onSelect)
                    }
                    ff.s_2.i(
                        selectedIndex,
                        color,
                        onSelect as Function1<Any?, Unit>,
                        forecast.sports,
                        forecast.selectedSport,
                        composer,
                        0,
                    )
                } else {
                    composer.Z(1046681253)
                }
                // Closes the selector group, and the next two calls close the non-empty group and
                // then the outer column.
                composer.q(false)
            } else {
                composer.Z(1046681253)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Forwards to b5_2.d with the modifier, the shortcut, the click callback and g3.u_2.J(1).
     */
    private fun r(p1: Any?, p2: Any?): Any? {
        val modifier = b as androidx.compose.ui.Modifier
        val shortcut = c as ListShortcut
        val onClick = d as Function1<Any?, Unit>
        val composer = p1 as g3.o_2
        p2 as Int
        com.google.android.gms.internal.measurement.b5_2.d(modifier, shortcut, onClick, composer, g3.u_2.J(1))
        return Unit
    }

    /**
     * Shows a box whose modifier is built by androidx.compose.ui.layout.x_2.n with a callback from
     * s3_2(state, 15), then runs content inside it with 0.
     */
    private fun u(p1: Any?, p2: Any?): Any? {
        val modifier = c as androidx.compose.ui.Modifier
        val state = b as androidx.compose.runtime.MutableState<Any?>
        val content = d as o3.c_2
        val composer = p1 as g3.t_2
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            var onPlaced = composer.N()
            // This callback has no change test, unlike the other cached callbacks in this class.
            // It is built only while the slot holds the empty marker, so the state captured on the
            // first pass is kept on later passes.
            if (onPlaced === g3.n_2.a) {
                onPlaced = androidx.compose.material3.s3_2(state, 15)
                composer.k0(onPlaced)
            }
            val placedModifier = androidx.compose.ui.layout.x_2.n(modifier, onPlaced as Function1<Any?, Unit>)
            // Gets the box policy from f2.p_2.d with v3.c_2.a and true, the same pair case 2 uses.
            val boxPolicy = f2.p_2.d(v3.c_2.a, true)
            val keyHash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = v3.a_2.c(composer, placedModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            composer.d0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            g3.u_2.E(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
            g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
            g3.u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
            g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
            g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
            content.invoke(composer, 0)
            composer.q(true)
        } else {
            composer.T()
        }
        return Unit
    }

    /**
     * Forwards to xe.c_2.O with the distance and speed units, the items and g3.u_2.J(1).
     */
    private fun v(p1: Any?, p2: Any?): Any? {
        val unitDistance = b as UnitDistance
        val unitSpeed = c as UnitSpeed
        val items = d as List<*>
        val composer = p1 as g3.o_2
        p2 as Int
        xe.c_2.O(unitDistance, unitSpeed, items, composer, g3.u_2.J(1))
        return Unit
    }

    /**
     * Forwards to the MibenixFragment's Content with the top bar state, the back action and
     * g3.u_2.J(1), the same shape as method k.
     */
    private fun w(p1: Any?, p2: Any?): Any? {
        val fragment = b as MibenixFragment
        val topBarState = c as wy.i_2
        val onBack = d as Function0<Unit>
        val composer = p1 as g3.o_2
        p2 as Int
        fragment.Content(topBarState, onBack, composer, g3.u_2.J(1))
        return Unit
    }
}
