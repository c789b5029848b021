/*
 * Runs one of fifteen behaviours behind a single three-argument callback, chosen by caseIndex (0
 * through 13, with every other value taking the last branch). Each branch casts the two captured
 * values and the three parameters to the types it expects, so a branch given the wrong types
 * throws ClassCastException. Most branches are composable bodies that take a scope, a Composer and
 * an Int of change flags, and keep their state in remembered composer slots. The rest are plain
 * callbacks: they set a ViewPager position, move a map camera, set a typeface span, or choose a
 * snap bound from two floats. The result is Unit, except for a UiModifier from cases 1 and 11 and
 * a Float from case 8.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambda

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.selection.q0_2
import androidx.compose.foundation.text.selection.s0_2
import androidx.compose.foundation.text.selection.t0_2
import androidx.compose.material.d6_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.r0_2
import androidx.compose.material.z3_2
import androidx.compose.material3.s3_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.l0_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import animation.SliderState
import bio.BioComposableSingletons
import app.ui.compose.SharedComposableEntries as SharedComposables
import camera.CameraUpdates
import app.lambda.WeightPreconditions as Preconditions
import cheersettings.CheerSettingsComposables
import cheersettings.SendCheerMessageState
import cheersettings.SendCheerMessageViewModel
import cheersettings.SettingsActionReference
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.maps.model.LatLngBounds
import com.mylaps.eventapp.maratoncdmxtelcel.R
import composable.ComposableContent
import app.db.ItemScope
import composeui.SpanStyleContext
import coroutinecontext.EmptyContext
import coroutines.CoroutineScope
import app.timeline.EventComposableCalls as EventComposables
import font.FontResolver
import font.ImmutableTypefaceResult
import font.TextWeight
import rawtypes.Function3 as ContentLambda3
import rawtypes.Function0
import rawtypes.Function1
import rawtypes.Function2 as SuspendFunction2
import androidx.compose.ui.geometry.Offset
import gestures.GestureTarget
import app.compose.bridge.ColorTokens
import app.compose.bridge.ColorUtils
import graphics.ShowcaseTargetCallback
import app.tracking.markers.HashUtils
import input.ClearOnDispose
import input.TrackingPointerHandler
import layout.Arrangements
import layout.BoxLayouts
import androidx.compose.foundation.layout.ColumnScope
import layout.ColumnLayouts
import layout.LayoutModifiers
import androidx.compose.foundation.layout.RowScope
import layout.RowLayouts
import layout.SizeModifiers
import layout.WeightModifier
import listing.ListContent
import modifier.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import modifier.UiModifier
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.JalmeLorFullScreenFragment
import pager.PagerThresholds
import pager.SnapPagerState
import pager.layoutInfo
import pager.pageSpan
import app.measure.toPx
import paragraph.ParagraphState
import profile.ProfileComposables
import kotlin.reflect.KFunction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import runtime.FlowCollectTask
import androidx.compose.runtime.Composer as GroupComposer
import composition.empty
import androidx.compose.material.endGroup
import rawtypes.MutableValueHolder
import rawtypes.State as NullableSlotFactory
import runtime.RuntimeHelpers
import runtime.StateProducerTask
import shapes.RoundedShapes
import showcase.ShowcaseScope
import showcasestyle.ShowcaseStyle
import snap.SnapThresholds
import app.event.model.StringHelpers
import spans.TypefaceSpanCompat
import app.event.EventTheme
import transitions.SharedScope
import transitions.TransitionModifiers
import typeface.TypefaceStateNode
import app.util9.CommonUtilsKt
import viewstate.FallbackViewState
import viewstate.PendingViewState
import viewstate.PrimaryViewState
import viewstate.SecondaryViewState
import viewstate.StatefulScope
import viewstate.ViewState
import viewstate.ViewStateContent
import androidx.compose.animation.AnimatedVisibilityScope
import animation.animationState
import androidx.lifecycle.getValue
import app.jalmelor.fullscreen.id
import androidx.compose.ui.text.f
import androidx.compose.ui.text.c
import androidx.compose.ui.text.e
import androidx.compose.ui.text.d
import kotlin.math.abs
import kotlin.math.min
import androidx.compose.material.d
import androidx.compose.material.g

/**
 * firstCaptured and secondCaptured mean something different in each case, and invoke reads them by
 * cast alone, so the caller must pair caseIndex with values of the matching types.
 */
class DispatchLambda(val caseIndex: Int, val firstCaptured: Any?, val secondCaptured: Any?) : ContentLambda3 {

    /**
     * Always builds case 4, where firstCaptured is the MutableValueHolder passed to s3_2 and
     * secondCaptured is the overlay content drawn inside the inner box.
     */
    constructor(firstCaptured: MutableValueHolder, secondCaptured: ComposableContent) : this(4, firstCaptured, secondCaptured)

    /**
     * The parameters come in a different order here: secondCaptured first, then a Function1 that
     * becomes firstCaptured, then caseIndex. It fits the cases whose firstCaptured is cast to
     * Function1, which are 0, 1, 10 and 11.
     */
    constructor(secondCaptured: Any?, firstCaptured: Function1, caseIndex: Int) : this(caseIndex, firstCaptured, secondCaptured)

    /**
     * p1 is a scope or view, p2 a Composer or size, and p3 change flags or a size, depending on
     * the case. Composable cases must leave the composer's groups balanced before they return.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composable branches read remembered slots in a fixed order on every pass, so adding,
        // removing or reordering a rememberedValue call shifts every later slot and hands them the
        // wrong stored objects.
        when (caseIndex) {
            0 -> {
                val host = firstCaptured as Function1
                val box = secondCaptured as TemplateSpec
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val c = composer as GroupComposer
                // The body runs only when shouldExecute agrees, based on bit 0x1 of flags and on
                // whether flags and 0x11 differs from 16. For example, flags 16 gives false and
                // flags 17 gives true. Otherwise skipToGroupEnd keeps what the last composition
                // produced.
                if (c.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The TemplateService is created on the first composition only and then
                    // reused, because the slot holds it from then on.
                    var tpl = c.rememberedValue()
                    if (tpl === ComposerDefaults.empty) {
                        tpl = TemplateService()
                        c.updateRememberedValue(tpl)
                    }
                    val ts = tpl as TemplateService
                    // Clearing before host.invoke means each pass renders only the entries that
                    // host adds now, not entries left from earlier passes.
                    ts.entries.clear()
                    host.invoke(ts)
                    ts.render(box, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val block = secondCaptured as Function0
                val host = firstCaptured as Function1
                p1 as UiModifier
                val composer = p2 as Composer
                p3 as Int
                val c = composer as GroupComposer
                // This replace group must be closed by the endGroup(false) just before the return.
                // Every remembered slot read in this case falls inside it.
                c.startReplaceGroup(759876635)

                // derivedStateOf(block) is remembered with no key, so later passes keep the
                // derived state built from the first block.
                var cacheSlot = c.rememberedValue()
                if (cacheSlot === ComposerDefaults.empty) {
                    cacheSlot = RuntimeHelpers.derivedStateOf(block)
                    c.updateRememberedValue(cacheSlot)
                }

                val cache = cacheSlot as NullableSlotFactory
                // The slider is seeded once from the Offset the derived state holds at first
                // composition. Later changes to that value do not rebuild it and reach it only
                // through the effect below.
                var scrollState = c.rememberedValue()
                if (scrollState === ComposerDefaults.empty) {
                    val first = Offset((cache.getValue() as Offset).packedValue)
                    scrollState = SliderState(first, t0_2.b, Offset(t0_2.c), 8)
                    c.updateRememberedValue(scrollState)
                }

                val slider = scrollState as SliderState
                // The effect object is rebuilt only when the slider instance changes.
                // launchedEffect is keyed on Unit, so it is launched once for the life of this
                // group.
                val sliderChanged = c.changedInstance(slider)
                var effect = c.rememberedValue()
                if (sliderChanged || effect === ComposerDefaults.empty) {
                    effect = s0_2(0, cache, slider, null)
                    c.updateRememberedValue(effect)
                }
                RuntimeHelpers.launchedEffect(c, Unit, effect as SuspendFunction2)

                val scrollValue = slider.animationState
                // scrollable is rebuilt whenever slider.animationState reports a change, so host
                // always receives a Function0 built from the current animation state.
                val m = c.changed(scrollValue)
                var scrollable = c.rememberedValue()
                if (m || scrollable === ComposerDefaults.empty) {
                    scrollable = q0_2(scrollValue, 0)
                    c.updateRememberedValue(scrollable)
                }
                // host turns the remembered Function0 into the modifier this case returns. It is
                // the one non-Unit result of the composable cases besides case 11.
                val result = host.invoke(scrollable as Function0) as UiModifier
                c.endGroup(false)
                return result
            }

            2 -> {
                val fragment = firstCaptured as JalmeLorFullScreenFragment
                val replayId = secondCaptured as Long?
                val viewPager = p1 as ViewPager2
                // Only the ViewPager is used. The two Int parameters are cast but not read.
                p2 as Int
                p3 as Int

                // Match replay pass ID with ViewPager position
                val targetPosition = fragment.replayAdapter.value.currentList.indexOfFirst { it.id == replayId }
                // The adapter list is searched by id on each call, so the position follows the
                // current list rather than any earlier index.
                viewPager.setCurrentItem(targetPosition)

                return Unit
            }

            3 -> {
                val backHandler = firstCaptured as SharedScope
                val content = secondCaptured as Function0
                val state = p1 as ShowcaseScope
                val composer = p2 as Composer
                var shouldDraw = p3 as Int
                // When bits 0x6 of the flags are clear, the composer has not said whether state
                // changed. The code then asks it directly and records 4 for changed or 2 for
                // unchanged in those bits.
                if ((shouldDraw and 6) == 0) {
                    // Bit 0x8 picks the instance comparison changedInstance instead of changed.
                    val stateChanged = if ((shouldDraw and 8) == 0) {
                        (composer as GroupComposer).changed(state)
                    } else {
                        (composer as GroupComposer).changedInstance(state)
                    }
                    shouldDraw = shouldDraw or if (stateChanged) 4 else 2
                }
                val c = composer as GroupComposer
                // The mask 0x13 against 18 lets the body be skipped only when state was marked
                // unchanged (2), bit 0x10 is set and bit 0x1 is clear. For example, flags 18 gives
                // false and 19 gives true.
                if (c.shouldExecute(shouldDraw and 1, (shouldDraw and 0x13) != 18)) {
                    val borderColor = EventTheme.accentColor(c)
                    val interactiveColor = ColorTokens.contentColor
                    // The style is built from the theme accent colour, read through the composer
                    // on each pass, and ColorTokens.contentColor. Neither is remembered, so a
                    // theme change shows up on the next recomposition.
                    val borderStyle = ShowcaseStyle(1.0f, borderColor, interactiveColor)
                    val showcaseState = state.state
                    val maxHeight = ShowcaseTargetCallback(15, showcaseState, borderStyle)
                    // The target callback is applied first and the shared scope from backHandler
                    // is layered on top. That combined modifier is what EventComposables.render
                    // receives along with content.
                    val modifier = TransitionModifiers.applyScope(x_2.n(Modifier, maxHeight), backHandler, null, 6)

                    EventComposables.render(modifier, content, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val mapController = firstCaptured as MutableValueHolder
                val overlay = secondCaptured as ComposableContent
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val overlayModifier = SizeModifiers.fillMaxSize
                val c = composer as GroupComposer
                // Both s3_2 objects in this case are stored once with no key check, so later
                // compositions keep the instances built around the first mapController.
                var controller = c.rememberedValue()
                if (controller === ComposerDefaults.empty) {
                    controller = s3_2(mapController, 4)
                    c.updateRememberedValue(controller)
                }

                // The outer box fills the available size, after x_2.o has applied the first
                // remembered function.
                val mapFill = x_2.o(overlayModifier, controller as Function1)
                val boxAlignment = BoxLayouts.measurePolicy(Alignments.overlayAlignment, false)
                // The compositeKeyHashCode, folded to an Int, is handed to the node so it can
                // identify its position in the composition.
                val sourcePositionKey = java.lang.Long.hashCode(c.compositeKeyHashCode)
                val composition = c.currentCompositionLocalMap()

                val modifiedModifier = c.materialize(mapFill)
                val layoutNodeFactory = g_2.b
                // startNode followed by createNode while inserting, or useNode otherwise, opens
                // the outer layout node. Its matching close is the second endGroup(true) at the
                // end of this case.
                c.startNode()
                if (c.inserting) c.createNode(layoutNodeFactory) else c.useNode()

                // The five node updates run in a set order: measure policy, composition local map,
                // key hash, reconcile, then modifier. The inner box repeats the same order.
                val setMeasurePolicy = g_2.g
                RuntimeHelpers.updateNode(c, boxAlignment, setMeasurePolicy)
                val setLocalMap = g_2.f
                RuntimeHelpers.updateNode(c, composition, setLocalMap)
                val setKeyHash = g_2.j
                RuntimeHelpers.updateKeyHash(c, sourcePositionKey, setKeyHash)
                val reconcile = g_2.k
                RuntimeHelpers.reconcileNode(c, reconcile)
                val setModifier = g_2.d
                RuntimeHelpers.updateNode(c, modifiedModifier, setModifier)

                // The second remembered slot in this case sizes nothing. It drives
                // LayoutModifiers.offset for the inner box.
                var controller2 = c.rememberedValue()
                if (controller2 === ComposerDefaults.empty) {
                    controller2 = s3_2(mapController, 5)
                    c.updateRememberedValue(controller2)
                }

                val controlsFill = LayoutModifiers.offset(Modifier, controller2 as Function1)
                val controlsAlignment = BoxLayouts.measurePolicy(Alignments.innerAlignment, false)
                val sourcePositionKey2 = java.lang.Long.hashCode(c.compositeKeyHashCode)
                val composition2 = c.currentCompositionLocalMap()
                val modifiedModifier2 = c.materialize(controlsFill)
                // The inner box node is opened while the outer one is still open, so it becomes
                // the outer box's child and holds the overlay.
                c.startNode()
                if (c.inserting) c.createNode(layoutNodeFactory) else c.useNode()

                RuntimeHelpers.updateNode(c, controlsAlignment, setMeasurePolicy)
                RuntimeHelpers.updateNode(c, composition2, setLocalMap)
                // This single call covers both the key hash update and the reconcile step that the
                // outer box runs as two separate calls.
                NodeUpdates.updateKeyHashAndReconcile(sourcePositionKey2, c, setKeyHash, c, reconcile)
                RuntimeHelpers.updateNode(c, modifiedModifier2, setModifier)

                // The overlay is composed inside the inner box before either node is closed.
                overlay.invoke(c, 0)
                // The first endGroup(true) closes the inner box and the second closes the outer
                // one. Both are needed to keep the node tree balanced.
                c.endGroup(true)
                c.endGroup(true)
                return Unit
            }

            5 -> {
                val fragment = firstCaptured as EventsFilterMapFragment
                val bounds = secondCaptured as LatLngBounds
                p1 as FragmentContainerView
                val width = p2 as Int
                val height = p3 as Int

                // Nothing happens when mapController is null. Otherwise the camera is fitted to
                // bounds within the container's width and height, inset by 24 dp converted to
                // pixels.
                fragment.mapController?.moveCamera(
                    CameraUpdates.newLatLngBounds(bounds, width, height, CommonUtilsKt.dpToPx(24))
                )

                return Unit
            }

            6 -> {
                val span = firstCaptured as Spannable
                val context = secondCaptured as SpanStyleContext
                val text = p1 as j0_2
                val start = p2 as Int
                val end = p3 as Int

                val fontFamily = text.f
                val fontState = text.c ?: TextWeight.normal
                val offset = text.d?.value ?: 0
                val elevation = text.e?.value ?: 65535

                // The font resolver and the typeface tracker both live on the paragraph state, so
                // every span set through the same context shares them.
                val paragraphState = context.paragraphState as ParagraphState
                val result = (paragraphState.fontResolver as FontResolver).resolve(fontFamily, fontState, offset, elevation)

                val typeface: Typeface
                // A result that is not ImmutableTypefaceResult is wrapped in a node linked to the
                // current tracker, and that node becomes the new tracker. Each such span adds one
                // link to the chain on the paragraph state.
                if (result !is ImmutableTypefaceResult) {
                    val node = TypefaceStateNode(result, paragraphState.typefaceTracker)
                    paragraphState.typefaceTracker = node
                    typeface = node.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }

                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                // start..end does not take this typeface.
                span.setSpan(TypefaceSpanCompat(0, typeface), start, end, 33)
                return Unit
            }

            7 -> {
                val renderer = firstCaptured as ComposableContent
                val defaultContent = secondCaptured as ComposableContent
                val context = p1 as StatefulScope
                val composer = p2 as Composer
                var changed = p3 as Int

                // As in case 3, the changed state of the scope context is filled in as 4 or 2 when
                // the caller left bits 0x6 clear.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GroupComposer).changed(context)) 4 else 2
                }

                val c = composer as GroupComposer
                if (c.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val stateFlow = context.controller.stateFlow
                    val viewData = stateFlow.getValue()
                    // The collecting task is rebuilt only when EmptyContext or the stateFlow
                    // instance changes. A new flow from the controller therefore starts a fresh
                    // collection.
                    val keysChanged = c.changedInstance(EmptyContext) or c.changedInstance(stateFlow)

                    var effect = c.rememberedValue()
                    if (keysChanged || effect === ComposerDefaults.empty) {
                        effect = FlowCollectTask(1, EmptyContext, stateFlow, null)
                        c.updateRememberedValue(effect)
                    }
                    val collect = effect as SuspendFunction2

                    // The holder is seeded with the flow's value at first composition and then
                    // kept. After that, it is updated only by the producer task.
                    var holder = c.rememberedValue()
                    if (holder === ComposerDefaults.empty) {
                        holder = RuntimeHelpers.mutableStateOf(viewData)
                        c.updateRememberedValue(holder)
                    }

                    val state = holder as MutableValueHolder
                    // The producer task is rebuilt whenever the collect object is a new instance.
                    // The effect below is keyed on the stateFlow.
                    val collectChanged = c.changedInstance(collect)
                    var listener = c.rememberedValue()
                    if (collectChanged || listener === ComposerDefaults.empty) {
                        listener = StateProducerTask(collect, state, null, 1)
                        c.updateRememberedValue(listener)
                    }

                    // The launched effect restarts when stateFlow or EmptyContext changes,
                    // cancelling the previous collection.
                    RuntimeHelpers.launchedEffectKeyed(stateFlow, EmptyContext, listener as SuspendFunction2, c)

                    // Each branch leaves exactly one replace group open, and the endGroup after
                    // the when closes it. Primary and Secondary leave 1611065525 open, Pending and
                    // Fallback leave 1576407562 open, and a distinct key keeps one state's slots
                    // from being reused for another.
                    when (val current = state.getValue() as ViewState) {
                        is PrimaryViewState -> {
                            c.startReplaceGroup(1576397282)
                            // Only bits 0xE of the flags, the part that describes context, are
                            // passed on to renderer and defaultContent.
                            renderer.invoke(context, current, c, changed and 0xE)
                            c.endGroup(false)
                            c.startReplaceGroup(1611065525)
                        }

                        is PendingViewState -> {
                            c.startReplaceGroup(1611065525)
                            c.endGroup(false)
                            c.startReplaceGroup(1576407562)
                            ViewStateContent.fallback(context, null, null, null, null, null, 0.0f, false, c, changed and 0xE)
                        }

                        is SecondaryViewState -> {
                            c.startReplaceGroup(1576403106)
                            defaultContent.invoke(context, current, c, changed and 0xE)
                            c.endGroup(false)
                            c.startReplaceGroup(1611065525)
                        }

                        is FallbackViewState -> {
                            c.startReplaceGroup(1576407562)
                            ViewStateContent.fallback(context, null, null, null, null, null, 0.0f, false, c, changed and 0xE)
                        }
                    }

                    // This endGroup closes whichever replace group the matching branch left open.
                    c.endGroup(false)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val pagerState = firstCaptured as SnapPagerState
                val layoutDirection = secondCaptured as LayoutDirection
                val offset = p1 as Float
                var velocity = p2 as Float
                val velocity2 = p3 as Float

                // Pick the bound to snap to from the fling velocity and the current page offset
                var isForward = f4_2.r(pagerState, offset)
                // In horizontal layouts with a right-to-left direction, the sense of forward is
                // reversed so that snapping follows the visual direction.
                if (pagerState.layoutInfo().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // A page size of zero gives an offset of 0 and avoids dividing by zero. Otherwise,
                // for example, 1300 from f4_2.j with a page size of 1000 gives 1.3.
                val pageOffset = if (pageSize == 0) 0.0f else f4_2.j(pagerState) / pageSize
                // Only the part after the whole page count is kept. For example, 1.3 gives 0.3,
                // and -1.7 gives -0.7 because toInt truncates toward zero.
                val pageFraction = pageOffset - pageOffset.toInt()
                val density = pagerState.density
                var flingDirection = 0
                // An offset whose magnitude reaches the SnapThresholds.velocity distance in pixels
                // counts as a fling. A positive one gives direction 1 and a negative one gives
                // direction 2.
                if (!(abs(offset) < density.toPx(SnapThresholds.velocity))) {
                    flingDirection = if (offset > 0.0f) 1 else 2
                }
                // Without a fling, the bound is chosen from position. A fraction past half a page
                // snaps in the forward sense; otherwise an offset past min(distance in pixels,
                // half a page span) as a fraction of the span goes the other way.
                if (flingDirection == 0) {
                    val useUpperBound = if (abs(pageFraction) > 0.5f) {
                        isForward
                    } else if (abs(pageOffset) >= abs(min(pagerState.density.toPx(PagerThresholds.distance), pagerState.pageSpan() / 2.0f) / pagerState.pageSpan())) {
                        !isForward
                    } else {
                        // When neither distance test applies, the bound with the larger magnitude
                        // is chosen. For example, p2 -200 and p3 150 keep p2, because 200 is not
                        // less than 150.
                        !(abs(velocity) < abs(velocity2))
                    }
                    // p2 is the default result and p3 replaces it only when the upper bound is
                    // chosen. A forward fling (direction 1) always returns p3 and a backward fling
                    // keeps p2.
                    if (useUpperBound) {
                        velocity = velocity2
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        velocity = 0.0f
                    }
                } else {
                    velocity = velocity2
                }
                return velocity
            }

            9 -> {
                val profile = firstCaptured as Profile
                val onClick = secondCaptured as Function0
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int

                // The row spaces its children 16 apart. Its measure policy is computed from the
                // composer before the node opens.
                val colAlignment = RowLayouts.measurePolicy(Arrangements.spaced(16f), Alignments.rowAlignment, composer, 54)
                val c = composer as GroupComposer
                val key = java.lang.Long.hashCode(c.compositeKeyHashCode)
                val composition = c.currentCompositionLocalMap()
                val modifiedModifier = composer.materialize(Modifier)

                val layoutNodeFactory = g_2.b
                // The row node stays open until endGroup(true) at the end of this case, so the
                // avatar and name become its children.
                c.startNode()
                if (c.inserting) c.createNode(layoutNodeFactory) else c.useNode()

                RuntimeHelpers.updateNode(composer, colAlignment, g_2.g)
                RuntimeHelpers.updateNode(composer, composition, g_2.f)
                RuntimeHelpers.updateKeyHash(composer, key, g_2.j)
                RuntimeHelpers.reconcileNode(composer, g_2.k)
                RuntimeHelpers.updateNode(composer, modifiedModifier, g_2.d)

                // Profile picture
                ProfileComposables.avatar(82, profile, onClick, composer, 6, 0)

                // The name is read from the profile on each composition and drawn with
                // TextWeight.strong. Its text style is consumed from f7_2.b, so it follows
                // whatever that local provides.
                val name = profile.fullName()
                val nameColor = ColorTokens.contentColor
                val nameStyle = ((composer as GroupComposer).consume(f7_2.b) as e7_2).d
                d7.b(name, null, nameColor, 0L, TextWeight.strong, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 196992, 0, 65498)

                c.endGroup(true)
                return Unit
            }

            10 -> {
                val lines = secondCaptured as List<*>
                val link = firstCaptured as Function1
                p1 as ItemScope
                val composer = p2 as Composer
                val layout = p3 as Int
                val c = composer as GroupComposer

                // When the body is skipped, the list keeps its earlier output. Otherwise the whole
                // lines list is handed to ListContent.render with link.
                if (c.shouldExecute(layout and 1, (layout and 0x11) != 16)) {
                    ListContent.render(null, lines, link, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val modifierFn = firstCaptured as Function1
                val inputModifier = secondCaptured as GestureTarget
                p1 as UiModifier
                val composer = p2 as Composer
                p3 as Int
                val c = composer as GroupComposer

                c.startReplaceGroup(-102778667)
                // The coroutine scope is created once and lives for this group, so handlers
                // rebuilt later still launch into the same scope.
                var coroutineScope = c.rememberedValue()
                if (coroutineScope === ComposerDefaults.empty) {
                    coroutineScope = RuntimeHelpers.createCoroutineScope(EmptyContext, c)
                    c.updateRememberedValue(coroutineScope)
                }

                val scrollHistoryScope = coroutineScope as CoroutineScope
                // The nullable mutable state starts as null. Both the dispose callback and the
                // pointer handler receive the same holder.
                var scrollHistory = c.rememberedValue()
                if (scrollHistory === ComposerDefaults.empty) {
                    scrollHistory = RuntimeHelpers.mutableStateOf(null)
                    c.updateRememberedValue(scrollHistory)
                }

                val scrollHistoryState = scrollHistory as MutableValueHolder
                // rememberUpdatedState keeps one State object whose value is refreshed on each
                // pass. The handler sees the newest modifierFn without that change alone forcing a
                // rebuild.
                val modifierWithScrollHistory = RuntimeHelpers.rememberUpdatedState(modifierFn, c)

                // A changed inputModifier rebuilds the dispose callback, and the disposableEffect
                // keyed on it runs the previous callback's disposal before installing the new one.
                val targetChanged = c.changed(inputModifier)
                var scrollHistoryState2 = c.rememberedValue()
                if (targetChanged || scrollHistoryState2 === ComposerDefaults.empty) {
                    scrollHistoryState2 = ClearOnDispose(2, scrollHistoryState, inputModifier)
                    c.updateRememberedValue(scrollHistoryState2)
                }

                RuntimeHelpers.disposableEffect(inputModifier, scrollHistoryState2 as Function1, c)

                // The pointer handler is rebuilt only when one of these keys changes: the scope
                // instance, the target, or the updated-state object.
                val handlerKeysChanged = c.changedInstance(scrollHistoryScope) or c.changed(inputModifier) or
                    c.changed(modifierWithScrollHistory)
                var pointerHandler = c.rememberedValue()
                if (handlerKeysChanged || pointerHandler === ComposerDefaults.empty) {
                    pointerHandler = TrackingPointerHandler(scrollHistoryScope, scrollHistoryState, inputModifier, modifierWithScrollHistory)
                    c.updateRememberedValue(pointerHandler)
                }

                // The returned modifier is Modifier combined through l0_2.a with the target and
                // the remembered handler. The replace group is closed before it is returned.
                val finalModifier = l0_2.a(Modifier, inputModifier, pointerHandler as PointerInputEventHandler)

                c.endGroup(false)
                return finalModifier
            }

            12 -> {
                val uiState = firstCaptured as SendCheerMessageState
                val host = secondCaptured as ParticipantSendCheerMessageFragment
                p1 as ColumnScope
                val composer = p2 as Composer
                val composition = p3 as Int
                val c = composer as GroupComposer

                if (c.shouldExecute(composition and 1, (composition and 0x11) != 16)) {
                    // The visibility flag is read from uiState on every run, so the dialog follows
                    // the state instance captured here.
                    val state = uiState.isSettingsDialogVisible
                    val viewModel = host.viewModel()
                    // Each method reference is rebuilt only when host.viewModel() returns a
                    // different instance. It is stored as a KFunction and used as a Function0.
                    val viewModelChanged = c.changedInstance(viewModel)
                    var state1 = c.rememberedValue()
                    if (viewModelChanged || state1 === ComposerDefaults.empty) {
                        val reference = SettingsActionReference(
                            0,
                            viewModel,
                            SendCheerMessageViewModel::class.java,
                            "toggleSettingSelection",
                            "toggleSettingSelection()V",
                            0,
                            1
                        )
                        c.updateRememberedValue(reference)
                        state1 = reference
                    }
                    val onToggle = (state1 as KFunction<*>) as Function0

                    val viewModel2 = host.viewModel()
                    val viewModel2Changed = c.changedInstance(viewModel2)
                    var dismissAction = c.rememberedValue()
                    if (viewModel2Changed || dismissAction === ComposerDefaults.empty) {
                        val reference = SettingsActionReference(
                            0,
                            viewModel2,
                            SendCheerMessageViewModel::class.java,
                            "onDismissSettingsDialog",
                            "onDismissSettingsDialog()V",
                            0,
                            2
                        )
                        c.updateRememberedValue(reference)
                        dismissAction = reference
                    }

                    // The dialog receives the visibility flag and the two no-argument callbacks
                    // bound to the current view model.
                    CheerSettingsComposables.settingsDialog(
                        state,
                        onToggle,
                        (dismissAction as KFunction<*>) as Function0,
                        c,
                        0
                    )
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val r = firstCaptured as UiModifier
                val content = secondCaptured as ComposableContent
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int

                // The column's modifier starts from the captured r with the padding values given
                // here, so callers control the base modifier.
                val modifier = LayoutModifiers.paddingEdges(r, 0.0f, 4f, 16f, 0.0f, 9)
                val alignment = ColumnLayouts.measurePolicy(Arrangements.columnDefault, Alignments.columnAlignment, composer, 0)
                val scope2 = composer as GroupComposer
                val scrollEffect = java.lang.Long.hashCode(scope2.compositeKeyHashCode)
                val localMap = scope2.currentCompositionLocalMap()
                val modifier2 = composer.materialize(modifier)

                val layoutNodeFactory = g_2.b
                scope2.startNode()
                if (scope2.inserting) {
                    scope2.createNode(layoutNodeFactory)
                } else {
                    scope2.useNode()
                }

                RuntimeHelpers.updateNode(composer, alignment, g_2.g)
                RuntimeHelpers.updateNode(composer, localMap, g_2.f)
                RuntimeHelpers.updateKeyHash(composer, scrollEffect, g_2.j)
                RuntimeHelpers.reconcileNode(composer, g_2.k)
                RuntimeHelpers.updateNode(composer, modifier2, g_2.d)

                // content is composed first inside the column, and a 24-high spacer always follows
                // it before the node closes.
                content.invoke(composer, 0)
                LayoutModifiers.spacer(composer, SizeModifiers.height(Modifier, 24f))

                scope2.endGroup(true)
                return Unit
            }

            else -> {
                val r2 = firstCaptured as Function0
                val currentState = secondCaptured as MutableValueHolder
                p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val scope3 = composer as GroupComposer

                // As in the other ColumnScope and RowScope cases, the whole form is skipped when
                // shouldExecute declines.
                if (scope3.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The column fills the available size, takes inset padding, and then adds 16
                    // padding on every side.
                    val r = LayoutModifiers.insetPadding(SizeModifiers.fillMaxSize)
                    val padding = 16f
                    val modifier = LayoutModifiers.padding(r, padding)

                    val alignment = ColumnLayouts.measurePolicy(Arrangements.columnDefault, Alignments.columnAlignment, scope3, 0)
                    val scrollEffect = java.lang.Long.hashCode(scope3.compositeKeyHashCode)
                    val localMap = scope3.currentCompositionLocalMap()
                    val modifier2 = scope3.materialize(modifier)

                    val layoutNodeFactory = g_2.b
                    scope3.startNode()
                    if (scope3.inserting) {
                        scope3.createNode(layoutNodeFactory)
                    } else {
                        scope3.useNode()
                    }

                    RuntimeHelpers.updateNode(scope3, alignment, g_2.g)
                    RuntimeHelpers.updateNode(scope3, localMap, g_2.f)
                    RuntimeHelpers.updateKeyHash(scope3, scrollEffect, g_2.j)
                    RuntimeHelpers.reconcileNode(scope3, g_2.k)
                    RuntimeHelpers.updateNode(scope3, modifier2, g_2.d)

                    // b5_2.v is given the about description resource and its result is passed to
                    // d7.b. The style is field g of the consumed e7_2.
                    val aboutTextStyle = b5_2.v(scope3, R.string.mibenix_about_description)
                    val typography = f7_2.b
                    d7.b(
                        aboutTextStyle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (scope3.consume(typography) as e7_2).g, scope3, 0, 0, 65534
                    )

                    // The heading uses R.string.bio with the same 16 spacing and
                    // TextWeight.heading.
                    val bioTextStyle = HashUtils.spacedString(Modifier, padding, scope3, R.string.bio, scope3)
                    val titleStyle = (scope3.consume(typography) as e7_2).d
                    d7.b(
                        bioTextStyle, null, 0L, 0L, TextWeight.heading, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, scope3, 196608, 0, 65502
                    )

                    val textField = StringHelpers.spacedFullWidth(Modifier, 4f, scope3, Modifier, 1.0f)
                    // The field shows the holder's current value, and the cast fails if the holder
                    // contains anything other than a String.
                    val value = currentState.getValue() as String
                    val colorRGB = ColorUtils.colorOf(1301914031)
                    val colors = d6_2.d(
                        (scope3.consume(androidx.compose.material.t0_2.a) as r0_2).d(),
                        colorRGB,
                        scope3,
                        2097055
                    )
                    val shape = RoundedShapes.rounded(12f)
                    // The change callback is built from s3_2 with currentState and 19. It is
                    // stored once, and all later edits go through that same holder.
                    var onValueChange = scope3.rememberedValue()
                    if (onValueChange === ComposerDefaults.empty) {
                        onValueChange = s3_2(currentState, 19)
                        scope3.updateRememberedValue(onValueChange)
                    }
                    z3_2.a(
                        value, onValueChange as Function1, textField, false, null, BioComposableSingletons.textFieldSlot,
                        null, null, null, 0, 5, shape, colors, scope3, 12583344
                    )

                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill true, the spacer takes all leftover column height,
                    // which pushes the button to the bottom.
                    LayoutModifiers.spacer(scope3, WeightModifier(1.0f, true))

                    // The button runs the captured r2 when clicked and spans the full width, with
                    // its label taken from BioComposableSingletons.
                    SharedComposables.button(
                        r2,
                        SizeModifiers.fillMaxWidth(Modifier, 1.0f),
                        false,
                        null,
                        0L,
                        null,
                        BioComposableSingletons.buttonLabel,
                        scope3,
                        1572912,
                        60
                    )

                    // This endGroup(true) closes the column node opened above. The text, field,
                    // spacer and button are all its children.
                    scope3.endGroup(true)
                } else {
                    scope3.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
