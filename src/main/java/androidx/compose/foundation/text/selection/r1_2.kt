/*
 * Routes one three-argument invoke to one of twenty-two unrelated bodies chosen by the integer
 * kind, each casting the captured value and the three arguments to its own types. The bodies are
 * composable modifier factories, composable menu, sheet and row content, coroutine completion
 * handlers that release a mutex or semaphore, fragment view set-up callbacks, chart hooks, a
 * layout measure step and a text-field selection update. Most composable bodies keep values in
 * composer slots and rebuild them only when a key check reports a change or the slot still holds
 * the shared `empty` marker. Kinds 16 and 17 work as a pair: 16 builds and refreshes a size cache,
 * then wraps it in a new kind-17 instance that reads that cache while measuring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import g3.*
import b4.*
import sb.S
import sb.b
import sb.c
import sb.d
import e5.b
import androidx.compose.ui.layout.x0
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.HandleState
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.r5_2
import androidx.compose.material.a
import androidx.compose.material.b
import androidx.compose.material.t5_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.sync.a_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ui.modifiers.b2_2
import androidx.compose.ui.text.a
import androidx.compose.ui.text.c
import androidx.compose.ui.text.d
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import androidx.lifecycle.getValue
import androidx.compose.ui.layout.C
import androidx.compose.ui.layout.a
import androidx.compose.ui.layout.b
import ui.modifiers.c2_2
import ui.modifiers.f2_2
import ui.modifiers.z1_2
import androidx.compose.runtime.State
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import androidx.compose.material.u
import androidx.compose.ui.input.pointer.c
import androidx.compose.material.g
import e5.f
import e5.g
import e5.i
import app.coroutine.session
import y5.a
import y5.b
import y5.c
import app.lambda.LambdaDispatcher
import app.dispatch2.FragmentActionLambda
import androidx.compose.ui.text.font.FontFamily.Resolver
import app.timeline.TimelineViewModel
import app.timeline.TimelineActions
import kotlin.reflect.KFunction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import app.event.model.DropdownItemWithIcon
import kotlin.coroutines.CoroutineContext
import app.theme.ThemeTypography
import androidx.compose.ui.Modifier

// Shared three-argument lambda; `a` selects which body runs and `b` is its captured value.
class r1_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
) : xv.o_2 {

    /**
     * Builds a kind-5 instance that captures only the mutex, so a later invoke releases that
     * mutex.
     */
    constructor(mutex: cz.c_2, owner: cz.b_2?) : this(5, mutex)

    /**
     * Pairing the kind with the captured value and argument types is up to the caller. A mismatch
     * fails at the first cast with ClassCastException. Kinds 0, 1 and 16 return a Modifier, kind
     * 17 returns the layout result, kind 19 returns a Boolean, and every other kind returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifier = v3.o_2.b
        // Slot values are compared with this marker by identity (===) to find a slot that has
        // never been filled.
        val empty = g3.n_2.a
        var button: MaterialButton? = null
        var moreButton: Any? = null
        val unit: Any = Unit
        // Taken once up front, so every branch casts the same captured value to the type it
        // expects.
        val captured: Any? = b
        when (a) {
            0 -> {
                // Kind 0 expects the captured value to be an n1_2 instance.
                val selectionManager = captured as n1_2
                val modifierArg = first as androidx.compose.ui.Modifier
                val composer = second as g3.o_2
                (third as Int).javaClass
                val composerImpl = composer as g3.t_2
                // The keyed Z call here is matched by q(false) just before this branch returns, so
                // any new early exit must also reach that call.
                composerImpl.Z(1980580247)
                val density = composerImpl.k(s4.g1_2.h) as l5.c_2
                var offsetRef = composerImpl.N()
                // The offset state is made only on the first pass, starting from l5.l_2(0L). Later
                // passes reuse it, so the two lambdas below share one state across recompositions.
                if (offsetRef === empty) {
                    offsetRef = g3.u_2.y(l5.l_2(0L))
                    composerImpl.k0(offsetRef)
                }
                val offsetState = offsetRef as androidx.compose.runtime.MutableState<Any?>
                val managerChanged = composerImpl.i(selectionManager)
                var positionRef = composerImpl.N()
                // The position lambda captures both the manager and the shared offset state. It is
                // rebuilt when the manager check reports a change or the slot is still empty.
                if (managerChanged || positionRef === empty) {
                    positionRef = s1_2(0, selectionManager, offsetState)
                    composerImpl.k0(positionRef)
                }
                val position = positionRef as xv.a_2
                val densityChanged = composerImpl.g(density)
                var onSizeRef = composerImpl.N()
                // The size callback captures the density and the same offset state, so a new
                // density gives a new callback. Because the state is shared, values it writes
                // reach the position lambda.
                if (densityChanged || onSizeRef === empty) {
                    onSizeRef = t1_2(density, offsetState, 0)
                    composerImpl.k0(onSizeRef)
                }
                val onSize = onSizeRef as xv.k_2
                t0_2.a
                // Both lambdas go into one a2.j_2 element, which is combined with the incoming
                // modifier. The modifier passed in is kept and extended, not replaced.
                val result = v3.a_2.a(modifierArg, a2.j_2(position, onSize, 1))
                composerImpl.q(false)
                return result
            }
            1 -> {
                // Kind 1 reads the captured r5_2 twice: field b feeds the width animation and
                // field a feeds the offset animation.
                val tabPosition = captured as r5_2
                val modifierArg = first as androidx.compose.ui.Modifier
                val composer = second as g3.o_2
                (third as Int).javaClass
                val composerImpl = composer as g3.t_2
                composerImpl.Z(-398757863)
                val width = tabPosition.b
                val easing = x1.v.a
                // Width and offset get the same spec built from x1.d_2.s(250, 2, easing), so both
                // animate on one timing.
                val animatedWidth = x1.e_2.a(width, x1.d_2.s(250, 2, easing), composerImpl, 0)
                val animatedOffset = x1.e_2.a(tabPosition.a, x1.d_2.s(250, 2, easing), composerImpl, 0)
                // The incoming modifier first goes through f2_2.c with fraction 1.0f and then
                // f2_2.q with v3.c_2.g, before the offset and width are added.
                val filled = f2_2.q(f2_2.c(modifierArg, 1.0f), v3.c_2.g, 2)
                val offsetChanged = composerImpl.g(animatedOffset)
                var offsetRef = composerImpl.N()
                // The offset lambda is keyed on the animated offset state object, so it is rebuilt
                // only when that object changes, not on every animation frame.
                if (offsetChanged || offsetRef === empty) {
                    offsetRef = t5_2(animatedOffset, 0)
                    composerImpl.k0(offsetRef)
                }
                // The width is read from animatedWidth here, during this composition pass, while
                // the offset goes in as a lambda taking Density and returning IntOffset.
                val result = f2_2.n(f2.c_2.x(filled, offsetRef as (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset), animatedWidth.value.value)
                composerImpl.q(false)
                return result
            }
            2 -> {
                // Kind 2 needs only the second argument: its field c is the position handed on.
                val onDrag = captured as xv.k_2
                val previous = first as androidx.compose.ui.input.pointer.u_2?
                val change = second as androidx.compose.ui.input.pointer.u_2
                val dragAmount = third as a4.b_2?
                val position = change.c
                // The position is wrapped in a new a4.b_2 before onDrag receives it.
                onDrag.invoke(a4.b_2(position))
                return unit
            }
            3 -> {
                // Kind 3 draws a menu anchor: a label from the options' string resource, then a
                // dropdown arrow, both in the same color.
                val options = captured as JalmeLorLineGraphOptions
                val menuScope = first as c2_2
                val composer = second as g3.o_2
                val changedFlags = third as Int
                // Worked flags: third = 16 gives 16 and 17 = 16, so shouldCompose is false; third
                // = 0 or 17 gives a result other than 16, so it is true.
                val shouldCompose = (changedFlags and 17) != 16
                val skipFlag = changedFlags and 1
                val composerImpl = composer as g3.t_2
                // When Q returns false, the branch only calls T() and emits nothing.
                if (composerImpl.Q(skipFlag, shouldCompose)) {
                    // The label comes from stringRes through b5_2.v and is then passed through
                    // x00.a_2.p before display.
                    val label = x00.a_2.p(b5_2.v(composerImpl, options.stringRes))
                    // The text style is field c of the ThemeTypography read through t50.f_2.b.
                    val textStyle = (composerImpl.k(t50.f_2.b) as app.theme.ThemeTypography).c
                    val fontWeight = e5.s_2.i
                    val color = b4.y_2.e
                    d7.b(label, null, color, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196992, 0, 65498)
                    // The arrow vector is kept in the static za.y_2.a_3 and built only when that
                    // field is still null, so later calls reuse the first result.
                    var arrowIcon = za.y_2.a_3
                    if (arrowIcon == null) {
                        // Traced path on the 24 by 24 canvas: it starts at (7,10), moves by (5,5)
                        // to (12,15), then by (5,-5) to (17,10), and closes. The result is a
                        // downward triangle with its tip at (12,15).
                        val builder = h4.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        h4.h0_2.a
                        val black = b4.y_2.b
                        val fill = b4.a1_2(black)
                        val pathNodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.0f, 10.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0f, 5.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0f, -5.0f))
                        pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
                        h4.e_2.a(builder, pathNodes, fill)
                        arrowIcon = builder.b()
                        za.y_2.a_3 = arrowIcon
                    }
                    n2_2.b(arrowIcon, null, null, color, composerImpl, 3120, 4)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            4 -> {
                // Kind 4 wraps content for the route map fragment. The inner lambda captures both
                // the fragment and the action.
                val fragment = captured as RouteMapFragment
                val action = first as xv.a_2
                val composer = second as g3.o_2
                var changedFlags = third as Int
                // When bits 2 and 4 are both clear, the action check decides which one is set.
                // Example: third = 16 with i(action) false becomes 18, and 18 and 19 = 18, so the
                // branch skips.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as g3.t_2).i(action)) 4 else 2)
                }
                val shouldCompose = (changedFlags and 19) != 18
                val skipFlag = changedFlags and 1
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(skipFlag, shouldCompose)) {
                    // The content lambda is built with o3.d_2.d under a fixed key from a
                    // LambdaDispatcher of kind 15. It is passed as the fourth argument to
                    // t50.i_2.a.
                    t50.i_2.a(null, false, null, o3.d_2.d(-1736245037, app.lambda.LambdaDispatcher(15, fragment, action), composerImpl), composerImpl, 3072, 7)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            5 -> {
                // Kinds 5 and 6 run on completion and do not depend on the cause or the context.
                val mutex = captured as cz.c_2
                val cause = first as Throwable?
                val value = second as Unit?
                val context = third as kotlin.coroutines.CoroutineContext?
                cz.MutexOwners.clear(mutex)
                // The owner record for this mutex is cleared first. Only after that is c(null)
                // called on the mutex.
                mutex.c(null)
                return unit
            }
            6 -> {
                // Kind 6 calls d() on the captured cz.h_2 each time it runs.
                val semaphore = captured as cz.h_2
                val cause = first as Throwable?
                val value = second as Unit?
                val context = third as kotlin.coroutines.CoroutineContext?
                semaphore.d()
                return unit
            }
            7 -> {
                // Kind 7 shows the timeline sheet content with a title, a color, a dismiss action
                // and a callback marking the event as already opened.
                val fragment = captured as TimelineFragment
                val sheetScope = first as androidx.compose.foundation.layout.ColumnScope
                val composer = second as g3.o_2
                val changedFlags = third as Int
                val shouldCompose = (changedFlags and 17) != 16
                val skipFlag = changedFlags and 1
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(skipFlag, shouldCompose)) {
                    val title = i00.a_2.b()
                    val color = b4.i0_2.c(i00.a_2.e())
                    val fragmentChanged = composerImpl.i(fragment)
                    var dismissRef = composerImpl.N()
                    // The dismiss action TimelineActions(fragment, 10) is rebuilt only when the
                    // fragment check reports a change or the slot is empty.
                    if (fragmentChanged || dismissRef === empty) {
                        dismissRef = app.timeline.TimelineActions(fragment, 10)
                        composerImpl.k0(dismissRef)
                    }
                    val onDismiss = dismissRef as xv.a_2
                    // The view model is fetched on every pass, and its identity is the key for the
                    // cached function reference below.
                    val viewModel = fragment.n()
                    val viewModelChanged = composerImpl.i(viewModel)
                    var openedRef = composerImpl.N()
                    if (viewModelChanged || openedRef === empty) {
                        // A bound reference to TimelineViewModel.saveAlreadyOpenedEvent. Keying it
                        // on the view model keeps a reference to an older view model from being
                        // reused.
                        openedRef = app.dispatch2.FragmentActionLambda(0, viewModel, app.timeline.TimelineViewModel::class.java, "saveAlreadyOpenedEvent", "saveAlreadyOpenedEvent()V", 0, 12)
                        composerImpl.k0(openedRef)
                    }
                    // The cached reference must pass two casts, first to KFunction and then to
                    // xv.a_2, before e50.b_2.b receives it.
                    e50.b_2.b(title, color, onDismiss, (openedRef as kotlin.reflect.KFunction<*>) as xv.a_2, composerImpl, 0)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            8 -> {
                // Kind 8 runs with the description TextView after layout. Only the first argument
                // is used.
                val fragment = captured as EventDetailBottomSheetFragment
                val textView = first as TextView
                (second as Int).javaClass
                (third as Int).javaClass
                // The line count is read before setMaxLines(3) and handed to the listener. With 7
                // lines, the listener gets 7, not 3.
                val lineCount = textView.getLineCount()
                if (lineCount > 3) {
                    textView.setMaxLines(3)
                    // The button shows only when the text needs more than three
                    // lines.
                    fragment.binding.readMore.setVisibility(View.VISIBLE)
                    fragment.binding.readMore.setOnClickListener(app.eventdetail.ReadMoreClickListener(textView, lineCount, fragment))
                }
                return unit
            }
            9 -> {
                // Kind 9 uses the same flag handling as kind 4 but builds its inner content from
                // j50.o0_2(0, fragment, action) under its own key.
                val fragment = captured as TrackingMapFragment
                val action = first as xv.a_2
                val composer = second as g3.o_2
                var changedFlags = third as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as g3.t_2).i(action)) 4 else 2)
                }
                val shouldCompose = (changedFlags and 19) != 18
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changedFlags and 1, shouldCompose)) {
                    t50.i_2.a(null, false, null, o3.d_2.d(1744983905, j50.o0_2(0, fragment, action), composerImpl), composerImpl, 3072, 7)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            10 -> {
                // The three casts fix the argument order: model (nullable), extra store, then
                // ranges.
                val chartHost = captured as yp.h_2
                // Vico's CartesianChart.prepareForTransformation(model, extraStore, ranges), through its public API: the
                // chart's layers prepare for the model (each layer gets a null model when there is none).
                chartHost.session.prepareForTransformation(
                    first as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel?,
                    second as com.patrykandpatrick.vico.core.common.data.MutableExtraStore,
                    third as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges,
                )
                return unit
            }
            11 -> {
                // Vico's CartesianChartModelWrapperState.set(model, ranges), through its public API: it keeps the
                // last model whose id differs from the new one as the previous model.
                (captured as com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState).set(
                    first as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel?,
                    second as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges,
                )
                return unit
            }
            12 -> {
                // Kinds 12 and 13 differ only in the captured type. Each turns a string resource
                // and an icon resource into one dropdown item.
                val option = captured as WeatherForecastOption
                val menuScope = first as c2_2
                val composer = second as g3.o_2
                var changedFlags = third as Int
                // Unlike kinds 4 and 9, the missing bits are filled from the g check on the menu
                // scope, not the i check.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as g3.t_2).g(menuScope)) 4 else 2)
                }
                val shouldCompose = (changedFlags and 19) != 18
                val skipFlag = changedFlags and 1
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(skipFlag, shouldCompose)) {
                    val label = b5_2.v(composerImpl, option.stringRes)
                    val resId = option.resId
                    // Only bits 2, 4 and 8 of the flags are passed down. Example: flags 20 (16
                    // plus 4) passes 4.
                    c00.d_2.g(menuScope, app.event.model.DropdownItemWithIcon(label, resId), composerImpl, changedFlags and 14)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            13 -> {
                // Kind 13 builds the same kind of dropdown item from a WeatherForecastSport's
                // string and icon resources.
                val sport = captured as WeatherForecastSport
                val menuScope = first as c2_2
                val composer = second as g3.o_2
                var changedFlags = third as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as g3.t_2).g(menuScope)) 4 else 2)
                }
                val shouldCompose = (changedFlags and 19) != 18
                val skipFlag = changedFlags and 1
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(skipFlag, shouldCompose)) {
                    val label = b5_2.v(composerImpl, sport.stringRes)
                    val resId = sport.resId
                    c00.d_2.g(menuScope, app.event.model.DropdownItemWithIcon(label, resId), composerImpl, changedFlags and 14)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            14 -> {
                // Kind 14 sets up the overview header layout once it exists. Views are found by
                // tag or id, and each step runs only when its view is found.
                val fragment = captured as MireRiaFragment
                val header = first as ConstraintLayout
                (second as Int).javaClass
                (third as Int).javaClass
                // The two animated views come from the fragment's l and m. The constraint
                // animation below runs only when both are non-null.
                val leftView = fragment.l
                val rightView = fragment.m
                // A view tagged defaultMireRia, if the header contains one, is made visible.
                val defaultOverview = header.findViewWithTag<View>("defaultMireRia")
                if (defaultOverview != null) {
                    fragment.k()
                    defaultOverview.setVisibility(View.VISIBLE)
                }
                fragment.k()
                if (leftView != null && rightView != null) {
                    val leftTransition: sb.s_2 = sb.f_2()
                    leftTransition.b(leftView)
                    // Both transitions get c = 300L and an OvershootInterpolator in d. Only the
                    // right one also gets b = 150L.
                    leftTransition.c = 300L
                    val overshootInterpolator = OvershootInterpolator()
                    leftTransition.d = overshootInterpolator
                    val rightTransition: sb.s_2 = sb.f_2()
                    rightTransition.b(rightView)
                    rightTransition.b = 150L
                    rightTransition.c = 300L
                    val overshootInterpolator2 = OvershootInterpolator()
                    rightTransition.d = overshootInterpolator2
                    // Both transitions go into one sb.y_2 set, so a single call below drives them
                    // together.
                    val transitionSet = sb.y_2()
                    transitionSet.S(leftTransition)
                    transitionSet.S(rightTransition)
                    // The constraint set starts from the header's current constraints. Only the
                    // two views' edges are changed, with c(id, 6, 6) for the left and c(id, 7, 7)
                    // for the right.
                    val constraintSet = y5.n_2()
                    constraintSet.b(header)
                    constraintSet.c(leftView.getId(), 6, 6)
                    constraintSet.c(rightView.getId(), 7, 7)
                    // The transition set is passed to sb.w_2.a before constraintSet.a(header)
                    // applies the new constraints. The steps stay in this order.
                    sb.w_2.a(header, transitionSet)
                    constraintSet.a(header)
                    // With setConstraintSet(null), the header keeps no stored constraint set after
                    // the new constraints are applied. A layout pass is then requested.
                    header.setConstraintSet(null)
                    header.requestLayout()
                }
                // The button found by id gets a click listener built from m10.e_2 with the
                // fragment.
                val actionButton = header.findViewById<View>(R.id.button)
                if (actionButton != null) {
                    actionButton.setOnClickListener(m10.e_2(fragment, 0))
                }
                fragment.k()
                fragment.k()
                fragment.k()
                fragment.k()
                fragment.k()
                val headerTitle = header.findViewWithTag<View>("headerTitle")
                if (headerTitle != null) {
                    headerTitle.setVisibility(View.VISIBLE)
                }
                val imageHeader = header.findViewWithTag<View>("imageHeader")
                // The logo is set only when the tagged view is an ImageView. Any other view type
                // under that tag is left alone.
                val headerImage: ImageView? = if (imageHeader is ImageView) imageHeader else null
                if (headerImage != null) {
                    fragment.k()
                    headerImage.setImageResource(R.drawable.chrono_race_logo)
                    headerImage.setVisibility(View.VISIBLE)
                }
                // button and moreButton are assigned together and only for a MaterialButton, so
                // the !! further down cannot meet null.
                val moreButtonView = header.findViewWithTag<View>("moreButton")
                if (moreButtonView is MaterialButton) {
                    button = moreButtonView
                    moreButton = button
                }
                if (moreButton != null) {
                    val formatArgs = arrayOfNulls<Any>(1)
                    formatArgs[0] = fragment.requireContext().getString(R.string.app_name)
                    fragment.k()
                    // The label fills the more_about format with the app_name string as its single
                    // argument.
                    button!!.setText(fragment.requireContext().getString(R.string.more_about, *formatArgs))
                    // Tapping opens through a_2, which carries the
                    // race_result_events_overview_more_url string id, the value 1 and the
                    // fragment.
                    button.setOnClickListener(a_2(R.string.race_result_events_overview_more_url, 1, fragment))
                }
                return unit
            }
            15 -> {
                // Kind 15 uses the plain 17/16 flag test without widening and builds its inner
                // content from m30.g_2(host, 0).
                val host = captured as m30.n0_2
                val action = first as xv.a_2
                val composer = second as g3.o_2
                val changedFlags = third as Int
                val shouldCompose = (changedFlags and 17) != 16
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changedFlags and 1, shouldCompose)) {
                    t50.i_2.a(null, false, null, o3.d_2.d(1904823889, m30.g_2(host, 0), composerImpl), composerImpl, 3072, 7)
                } else {
                    composerImpl.T()
                }
                return unit
            }
            16 -> {
                // Kind 16 returns a modifier that gives the content at least the size computed for
                // the captured text style under the current density, font resolver and layout
                // direction.
                val style = captured as androidx.compose.ui.text.s0_2
                val modifierArg = first as androidx.compose.ui.Modifier
                val composer = second as g3.o_2
                (third as Int).javaClass
                val composerImpl = composer as g3.t_2
                // As in kind 0, this keyed Z call is matched by q(false) right before the branch
                // returns.
                composerImpl.Z(1582736677)
                val density = composerImpl.k(s4.g1_2.h) as l5.c_2
                val fontResolver = composerImpl.k(s4.g1_2.k) as androidx.compose.ui.text.font.FontFamily.Resolver
                val direction = composerImpl.k(s4.g1_2.n) as LayoutDirection
                // The style is resolved again when the style check or the direction's ordinal
                // check reports a change. Using or rather than || runs both checks every time.
                val styleChanged = composerImpl.g(style) or composerImpl.e(direction.ordinal)
                var resolvedStyleRef = composerImpl.N()
                if (styleChanged || resolvedStyleRef === empty) {
                    resolvedStyleRef = androidx.compose.ui.text.i0_2.h(style, direction)
                    composerImpl.k0(resolvedStyleRef)
                }
                val resolvedStyle = resolvedStyleRef as androidx.compose.ui.text.s0_2
                // The typeface lookup is keyed on the resolver and the resolved style, and its
                // result is kept as a State.
                val fontChanged = composerImpl.g(fontResolver) or composerImpl.g(resolvedStyle)
                var typefaceRef = composerImpl.N()
                if (fontChanged || typefaceRef === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Null fields fall back as follows: weight to e5.s_2.f, style to 0, synthesis
                    // to 65535.
                    val fontWeight = weight ?: e5.s_2.f
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 65535
                    typefaceRef = (fontResolver as e5.j_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composerImpl.k0(typefaceRef)
                }
                val typefaceState = typefaceRef as State<Any?>
                // The cache object is created once and then updated in place. First creation fills
                // it with the unresolved style and computes f through n2.u0_2.b.
                var cacheRef = composerImpl.N()
                if (cacheRef === empty) {
                    val initialTypeface = typefaceState.getValue()
                    val newCache = n2.f1_2()
                    cacheRef = newCache
                    newCache.a = direction
                    newCache.b = density
                    newCache.c = fontResolver
                    newCache.d = style
                    newCache.e = initialTypeface
                    newCache.f = n2.u0_2.b(style, density, fontResolver)
                    composerImpl.k0(cacheRef)
                }
                val cache = cacheRef as n2.f1_2
                val typeface = typefaceState.getValue()
                // If any of the five remembered inputs differs, all five are replaced and f is
                // computed again. Otherwise the earlier size is kept.
                if (direction != cache.a || density != cache.b || fontResolver != cache.c || resolvedStyle != cache.d || typeface != cache.e) {
                    cache.a = direction
                    cache.b = density
                    cache.c = fontResolver
                    cache.d = resolvedStyle
                    cache.e = typeface
                    cache.f = n2.u0_2.b(resolvedStyle, density, fontResolver)
                }
                // The cache keeps its identity across passes, so the kind-17 lambda is normally
                // built once and reads cache.f as it stands at measure time.
                val cacheChanged = composerImpl.i(cache)
                var measureRef = composerImpl.N()
                if (cacheChanged || measureRef === empty) {
                    measureRef = r1_2(17, cache)
                    composerImpl.k0(measureRef)
                }
                // The measure lambda is attached to the shared modifier value taken at the top of
                // invoke.
                val result = androidx.compose.ui.layout.x_2.l(modifier, measureRef as Function3<Any?, Any?, Any?, Any?>)
                composerImpl.q(false)
                return result
            }
            17 -> {
                // Kind 17 is created only by kind 16 and receives the measure scope, the
                // measurable and the constraints.
                val cache = captured as n2.f1_2
                val measureScope = first as androidx.compose.ui.layout.u0_2
                val measurable = second as androidx.compose.ui.layout.r0_2
                val constraints = third as androidx.compose.ui.unit.Constraints
                // f packs two Ints: the upper 32 bits become the minimum width and the lower 32
                // bits the minimum height. For example, 0x0000006400000032 gives 100 and 50.
                val minSize = cache.f
                val packed = constraints.a
                val minWidth = l5.a_2.j(packed)
                val packedAgain = constraints.a
                // Raise the minimum constraints to the cached size, clamped to the incoming bounds.
                val placeable = measurable.C(l5.a_2.a(zv.a_2.e((minSize shr 32).toInt(), minWidth, l5.a_2.h(packedAgain)), 0, zv.a_2.e((minSize and 0xFFFFFFFFL).toInt(), l5.a_2.i(packedAgain), l5.a_2.g(packedAgain)), 0, 10, packed))
                // The reported size is the placeable's own size, so raising the minimum
                // constraints is what enlarges the content.
                val width = placeable.a
                val height = placeable.b
                // Placement is deferred to f2.k_2 built around the placeable. It runs when x0 asks
                // for placement.
                val placement = f2.k_2(placeable, 9)
                return measureScope.x0(width, height, jv.w_2.a, placement)
            }
            18 -> {
                // Kind 18 forwards the failure to the captured a40.e_2.
                val onError = captured as a40.e_2
                // Unlike kinds 5 and 6, the cause here is cast as non-null, so a null first
                // argument fails the cast.
                val cause = first as Throwable
                val context = third as kotlin.coroutines.CoroutineContext?
                onError.invoke(cause)
                return unit
            }
            19 -> {
                // Kind 19 applies a requested selection range to a text field state and reports
                // whether it changed the value.
                val selectionState = captured as w2.g_2
                var start = first as Int
                var end = second as Int
                val relativeToOriginal = third as Boolean
                // When the offsets are not relative to the original text, both ends are mapped
                // through u.a separately. When they are, they are used as given.
                if (!relativeToOriginal) {
                    start = selectionState.u.a(start)
                }
                if (!relativeToOriginal) {
                    end = selectionState.u.a(end)
                }
                // Nothing happens unless flag t is set, and the result is then false.
                val handled = if (selectionState.t) {
                    val selection = selectionState.r.b
                    androidx.compose.ui.text.r0_2.c
                    // The current selection packs its start in the upper 32 bits and its end in
                    // the lower 32 bits. A request equal to it returns false without calling
                    // anything.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xFFFFFFFFL).toInt()) {
                        // Both ends must lie in 0..length inclusive. For text length 5, (0,5)
                        // passes, while (2,6) fails: the handles are reset and false is returned.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionState.r.a.b.length) {
                            // A non-empty range given in mapped offsets sets h(true). A collapsed
                            // range, or any range given in original offsets, resets through
                            // t(false) and HandleState.None.
                            if (!relativeToOriginal && start != end) {
                                selectionState.v.h(true)
                            } else {
                                val manager = selectionState.v
                                manager.t(false)
                                manager.q(HandleState.None)
                            }
                            val onValueChange = selectionState.s.v
                            val text = selectionState.r.a
                            val range = androidx.compose.ui.text.i0_2.b(start, end)
                            // The new value keeps the same text and carries only the new range.
                            // Example: relative (1,4) on 10 characters resets the handles, sends
                            // range 1..4 and returns true.
                            onValueChange.invoke(androidx.compose.ui.text.input.w_2(text, range, null))
                            true
                        } else {
                            val manager = selectionState.v
                            manager.t(false)
                            manager.q(HandleState.None)
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                return handled
            }
            20 -> {
                // Kind 20 starts confetti inside the dialog's frame layout once its width is
                // known.
                val fragment = captured as RaceFinishDialogFragment
                val layout = first as FrameLayout
                (second as Int).javaClass
                (third as Int).javaClass
                val width = layout.getWidth()
                // The source runs from (0,0) to (width,0), along the layout's top edge, so a
                // layout of width 0 gives a single point.
                val source = com.github.jinatonic.confetti.ConfettiSource(0, 0, width, 0)
                // Eleven confetti drawables are listed here. Each one is tinted and turned into a
                // bitmap below.
                val iterable = ff.s_2.D(arrayOf<Int>(R.drawable.confetti_1, R.drawable.confetti_2, R.drawable.confetti_3, R.drawable.confetti_4, R.drawable.confetti_5, R.drawable.confetti_6, R.drawable.confetti_7, R.drawable.confetti_8, R.drawable.confetti_9, R.drawable.confetti_10, R.drawable.confetti_11)) as Iterable<Number>
                // The value from jv.r_2.S, given the fallback 10, sets the list's starting
                // capacity only and does not limit its size.
                val expectedSize = jv.r_2.S(iterable, 10)
                val bitmaps = ArrayList<Bitmap>(expectedSize)
                for (number in iterable) {
                    val resId = number.toInt()
                    // The !! makes a missing drawable throw here. The same color from i00.a_2.i()
                    // is applied to every drawable before conversion.
                    val drawable: Drawable = com.google.common.reflect.d_2.l(fragment.requireContext(), resId)!!
                    drawable.setTint(i00.a_2.i())
                    bitmaps.add(s70.g_2.E(drawable))
                }
                // Each new confetto uses a randomly chosen bitmap from the eleven, through the
                // generator's Random.
                val generator = com.github.jinatonic.confetti.ConfettoGenerator { random -> com.github.jinatonic.confetti.confetto.BitmapConfetto(bitmaps[random.nextInt(bitmaps.size)]) }
                val context: Context = fragment.requireContext()
                // Raining confetti through the library's public API (the R8-inlined ConfettiManager set-up
                // and animate()): endless emission, fading out.
                val manager = com.github.jinatonic.confetti.ConfettiManager(context, generator, source, layout)
                    .setVelocityX(0.0f, 0.2f).setVelocityY(0.5f, 0.1f).setInitialRotation(0, 360)
                    .setAccelerationY(9.0E-5f, 0.0f).setRotationalVelocity(0.36f, 0.0f)
                    .enableFadeOut(com.github.jinatonic.confetti.Utils.getDefaultAlphaInterpolator())
                    .setNumInitialCount(30).setEmissionDuration(Long.MAX_VALUE).setEmissionRate(0.03f)
                manager.animate()
                return unit
            }
            else -> {
                // The else branch covers every kind above 20 and every negative kind. It draws a
                // row holding a lock icon, a gap and the captured text.
                val text = captured as androidx.compose.ui.text.h_2
                val buttonScope = first as c2_2
                val composer = second as g3.o_2
                val changedFlags = third as Int
                // Worked flags: third = 16 skips through T(), while 0, 1 or 17 compose the row.
                val shouldCompose = (changedFlags and 17) != 16
                val skipFlag = changedFlags and 1
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(skipFlag, shouldCompose)) {
                    val alignment = v3.c_2.k
                    // The row policy comes from z1_2.a with f2.i_2.a, the v3.c_2.k alignment and
                    // 48.
                    val rowPolicy: b2_2 = z1_2.a(f2.i_2.a, alignment, composerImpl, 48)
                    val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val localMap = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    androidx.compose.ui.node.h_2.L2.javaClass
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // When S is set the node is created from the factory; otherwise n0() is
                    // called. Both happen inside the Q-guarded block.
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    // Policy, local map, key hash, the A update and the materialized modifier are
                    // written in this order, each under its own g_2 target.
                    g3.u_2.E(composerImpl, rowPolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composerImpl, compositeKeyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    // The lock vector is kept in the static w3_2.k and built from its path
                    // commands only while that field is null.
                    var lockIcon = w3_2.k
                    if (lockIcon == null) {
                        val builder = h4.e_2("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        h4.h0_2.a
                        val black = b4.y_2.b
                        val fill = b4.a1_2(black)
                        val path = de.d_2(5, false)
                        path.y(18.0f, 8.0f)
                        path.v(-1.0f)
                        path.w(17.0f, 6.0f)
                        path.p(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                        path.A(7.0f, 3.24f, 7.0f, 6.0f)
                        path.F(2.0f)
                        path.w(6.0f, 8.0f)
                        path.p(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.F(10.0f)
                        path.p(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.v(12.0f)
                        path.p(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.w(20.0f, 10.0f)
                        path.p(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.m()
                        path.y(9.0f, 6.0f)
                        path.p(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
                        path.B(3.0f, 1.34f, 3.0f, 3.0f)
                        path.F(2.0f)
                        path.w(9.0f, 8.0f)
                        path.w(9.0f, 6.0f)
                        path.m()
                        path.y(18.0f, 20.0f)
                        path.w(6.0f, 20.0f)
                        path.w(6.0f, 10.0f)
                        path.v(12.0f)
                        path.F(10.0f)
                        path.m()
                        path.y(12.0f, 17.0f)
                        path.p(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.B(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.B(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.B(0.9f, 2.0f, 2.0f, 2.0f)
                        path.m()
                        h4.e_2.a(builder, path.a, fill)
                        lockIcon = builder.b()
                        w3_2.k = lockIcon
                    }
                    val color = b4.y_2.e
                    n2_2.b(lockIcon, null, null, color, composerImpl, 3120, 4)
                    // A spacer from f2.c_2.B with 4 separates the icon from the text.
                    f2.c_2.f(composerImpl, f2.c_2.B(modifier, 4))
                    // The text uses the typography field g from the e7_2 read through f7_2.b, with
                    // weight e5.s_2.g and the same color as the icon.
                    d7.c(text, null, color, 0L, 0L, 0L, 0, false, 0, 0, null, null, androidx.compose.ui.text.s0_2.a((composerImpl.k(f7_2.b) as e7_2).g, 0L, 0L, e5.s_2.g, null, null, 0L, 0L, null, null, 16777211), composerImpl, 384, 0, 131066)
                    // The row closes with q(true), matching the d0 call above. Both sit inside the
                    // Q-guarded block, so the skip path calls neither.
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                return unit
            }
        }
    }
}
