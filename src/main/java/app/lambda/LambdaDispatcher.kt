/*
 * Adapts one callable object to many unrelated callbacks: invoke picks a branch by opcode, casts
 * owner and payload to the values that branch captured, and casts the two call arguments to what
 * its caller passes. Those arguments may be a Composer with a changed mask, a View with a checked
 * flag, a measure scope with Constraints, or a player with its events. Most composable branches
 * run their body only when shouldExecute allows it and otherwise call skipToGroupEnd, reading
 * remembered callbacks in a fixed slot order. Opcode 16 builds an opcode 17 instance for its
 * content, so those two work as a pair. Opcodes outside 0 to 28 all fall to the player-surface
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambda

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.text.selection.d0_2
import androidx.compose.foundation.text.selection.n0_2
import androidx.compose.foundation.text.selection.n1_2
import androidx.compose.foundation.text.selection.a
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.i
import androidx.compose.foundation.text.selection.j
import androidx.compose.foundation.text.selection.m
import androidx.compose.foundation.text.selection.v
import androidx.compose.material.a2_2
import androidx.compose.material.d7
import androidx.compose.material.e0_2
import androidx.compose.material.e7_2
import androidx.compose.material.v4_2
import androidx.compose.material.w4_2
import androidx.compose.material.x4_2
import androidx.compose.material3.b0_2
import androidx.compose.material3.z2
import androidx.compose.ui.layout.r1_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.i0_2
import androidx.compose.ui.text.r0_2
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.y3_2
import app.compare.CompareToMyFavouritesUiState
import app.compare.ParticipantWithSplits
import compareevent.CompareToEventArgs
import comparescreen.CompareToEventScreen
import androidx.compose.foundation.contextmenu.ContextMenuScope
import kotlinx.coroutines.CoroutineScope
import app.lambda.DateFormatter
import effects.EffectLambda
import app.player.playbackInfo
import player.verifyApplicationThread
import filters.FilterOptionAdapter
import filters.onFilterChanged
import flowcollect.LifecycleFlows
import androidx.compose.foundation.gestures.ScrollScope
import graph.LineGraphScope
import graphdata.GraphPoint
import graphstyle.LineStyle
import androidx.compose.runtime.internal.ComposableLambdaImpl
import internals.ComposableLambdas
import androidx.compose.runtime.internal.RememberEventDispatcher
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import lazylayout.CachedItemContent
import lazylayout.LazyLayoutItemContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import mapoptions.MapOptionsSheet
import androidx.media3.common.BasePlayer
import androidx.media3.common.Timeline.Period
import androidx.media3.common.Player
import media.PlayerEvents
import media.flags
import androidx.media3.common.Timeline
import androidx.media3.common.VideoSize
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.race_recap.DraveRoStatusFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import app.participant.ui.CompareStateWrapper
import playersurface.PlayerSurfaces
import presentation.PresentationState
import presentation.videoSizeState
import presentation.coverSurfaceState
import presentation.lastPeriodUid
import presentation.getVideoSize
import presentation.updateCoverSurface
import app.dravero.DraveRoLoading
import app.dravero.DraveRoState
import app.dravero.DraveRoStatusUiState
import app.dravero.RecapVideoReady
import routemap.RouteMapCallback
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.State
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.foundation.gestures.ScrollingLogic
import settings.UnitPreferences
import stateflows.StateFlows
import textprocessing.ProcessTextItems
import models.MessageTicker
import models.PassingTicker
import models.Ticker
import models.participant
import models.timestamp
import models.title
import models.message
import models.imageUrl
import ticker.TrackingActive
import tracx.CompareToTracxArgs
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.k0
import androidx.compose.material.i
import app.generated.i
import g3.a
import video.VideoPlayerView
import video.VideoPlayers

/**
 * Dispatches the compiled lambda bodies by opcode.
 */
class LambdaDispatcher(
    val opcode: Int,
    val owner: Any?,
    val payload: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Takes owner and payload first and accepts flags but drops it, so two instances that differ
     * only in flags behave the same.
     */
    constructor(owner: Any?, payload: Any?, flags: Int, opcode: Int) : this(opcode, owner, payload)

    /**
     * Each branch casts the arguments and captured values without checks. A mismatched opcode or
     * argument type ends in ClassCastException, and a null cast to a non-null type throws
     * NullPointerException. Opcodes 16 and 22 return a measure result; every other branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the value rememberedValue gives for a slot never written. Comparing against it
        // by identity tells the first composition apart from a stored value.
        val empty = Composer.Empty
        when (opcode) {
            // The incoming changed mask is cast and then discarded. render gets flags derived from
            // the constant 1 instead, together with the captured state.
            0 -> {
                val section = owner as ContentSection
                val state = payload as SectionState
                val composer = p1 as Composer
                p2 as Int
                section.render(state, composer, ComposeRuntime.updateChangedFlags(1))
                return Unit
            }
            // Builds the compare-to-event screen from the UI state: a remembered close callback
            // plus the followed participants, each paired with a display colour.
            1 -> {
                val fragment = owner as CompareToEventFragment
                val viewModelDelegate = fragment.viewModelDelegate
                val uiState = payload as CompareToMyFavouritesUiState
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                // The body runs unless shouldExecute declines. With changed = 2 the second
                // argument is false (2 and 3 = 2), which lets the composer skip; 0, 1 or 3 give
                // true. Skipping calls skipToGroupEnd so the earlier output stays in place. The
                // same guard recurs in the other composable branches below.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    // The close reference is rebuilt only when the fragment instance changed or
                    // the slot is still empty. Otherwise the stored reference is reused, so the
                    // screen receives the same callback object across recompositions.
                    if (invalid || cached === empty) {
                        cached = fragment::close
                        composer.updateRememberedValue(cached)
                    }
                    val onClose = (cached as KFunction<*>) as () -> Unit
                    // Each followed participant gets a colour. The one whose id matches the
                    // navigation argument takes the view model state colour; the others take their
                    // entry from the state's id-to-colour map. Example: ids 7 and 9 with
                    // participantId 7 and a map holding only 9 → 42 give 7 the state colour and 9
                    // the value 42. An id missing from the map gets -16777216.
                    val participants = (uiState.followedParticipants as Iterable<ParticipantWithSplits>).map { item ->
                        val participant = item.participant
                        val splits = item.splits
                        val color = if (participant.id == (fragment.navArgs.value as CompareToEventArgs).participantId) {
                            viewModelDelegate.value.state.color
                        } else {
                            val mapped = (viewModelDelegate.value as CompareStateWrapper).state.map[item.participant.id] as Int?
                            mapped ?: -16777216
                        }
                        // A new ParticipantWithSplits is built for each item, with the computed
                        // colour first and the item's splits and participant passed on unchanged.
                        ParticipantWithSplits(color, splits, participant)
                    }
                    CompareToEventScreen.Content(onClose, participants, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The View is cast only to check its type and is otherwise unused. The checked flag
            // becomes the text "true" or "false" and is reported together with the option's key,
            // so the receiver gets strings, not booleans.
            2 -> {
                val adapter = owner as FilterOptionAdapter
                val option = payload as FilterOption
                p1 as View
                val isChecked = p2 as Boolean
                adapter.onFilterChanged.invoke(option.key, isChecked.toString())
                return Unit
            }
            // As in opcode 0, the incoming mask is dropped. The captured modifier and content go
            // to n0_2.d with flags derived from updateChangedFlags(49).
            3 -> {
                val modifier = owner as Modifier
                val content = payload as ComposableLambdaImpl
                val composer = p1 as Composer
                p2 as Int
                n0_2.d(modifier, content, composer, ComposeRuntime.updateChangedFlags(49))
                return Unit
            }
            // Builds context-menu entries for the current selection. The text is the string held
            // by the result of manager.m(), or null when that result is null; a range exists only
            // when manager.v is non-null.
            4 -> {
                val manager = owner as n1_2
                val scope = payload as CoroutineScope
                val menu = p1 as ContextMenuScope
                val context = p2 as Context
                val focused = manager.j()
                val annotated = manager.m()
                val text: String? = if (annotated != null) annotated.b else null
                var range: r0_2? = null
                val selection = manager.v
                if (selection != null) {
                    // The selection packs two 32-bit ints into one Long: shr 32 gives the upper
                    // half and masking with 0xffffffff gives the lower half. Example:
                    // 0x0000000300000007 yields 3 and 7. Each half passes through mapping.b before
                    // i0_2.b packs them into one value again.
                    val packed = selection.a
                    val mapping = manager.b
                    val transformed = i0_2.b(mapping.b((packed shr 32).toInt()), mapping.b((packed and 0xffffffffL).toInt()))
                    range = r0_2(transformed)
                }
                val handler = manager.i
                // Built before the branch so both paths below can use it. Invoking it with the
                // menu adds the default entries.
                val addDefaultItems = d0_2(manager, scope, context, 1)
                val selectionLocal = androidx.compose.foundation.text.selection.w_2.a
                // This path needs API 28 or higher, both text and range present, and a handler of
                // type t_2. The handler then receives the default-items callback and decides how
                // those entries are added, and the process-text entries are appended afterwards.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null &&
                    handler is androidx.compose.foundation.text.selection.t_2
                ) {
                    handler.b(menu, text, range.a, addDefaultItems)
                    ProcessTextItems.addItems(menu, context, focused, text, range.a)
                } else {
                    // Here the defaults are added directly, so older releases and empty selections
                    // still get default entries. Process-text entries are appended only when text
                    // and range both exist.
                    addDefaultItems.invoke(menu)
                    if (text != null && range != null) {
                        ProcessTextItems.addItems(menu, context, focused, text, range.a)
                    }
                }
                return Unit
            }
            // The first float goes to target.g.i and the second to target.h.i. The first is then
            // stored in the shared FloatRef, so a later reader sees the most recent first value.
            5 -> {
                val host = owner as androidx.compose.material.n_2
                val lastValue = payload as Ref.FloatRef
                val first = p1 as Float
                val second = p2 as Float
                val target = host.a
                target.g.i(first)
                target.h.i(second)
                lastValue.element = first
                return Unit
            }
            // The content is wrapped in a composable lambda remembered under key 905505767, so the
            // same lambda object is reused across recompositions. 48 is the changed mask passed to
            // d7.a.
            6 -> {
                val host = owner as e7_2
                val content = payload as ComposableLambdaImpl
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    d7.a(host.i, ComposableLambdas.rememberComposableLambda(905505767, e0_2(content, 2), composer), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The value built by w4_2.a.a(provided) is supplied through compositionLocalProvider.
            // Composables inside content read it from composition locals rather than from
            // parameters.
            7 -> {
                val provided = owner as a2_2
                val content = payload as (Any?, Any?) -> Any?
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ComposeRuntime.compositionLocalProvider(w4_2.a.a(provided), content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the captured value to the content with mask 6. Opcodes 9, 10, 17 and 23
            // pass mask 0 instead.
            8 -> {
                val content = owner as ComposableLambdaImpl
                val value = payload as v4_2
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(value, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The owner may be a ComposableLambda or any three-argument function; both are invoked
            // the same way, with holder.a as the first argument.
            9 -> {
                val content = owner as? androidx.compose.runtime.internal.ComposableLambda ?: owner as (Any?, Any?, Any?) -> Any?
                val holder = payload as x4_2
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(holder.a, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Passes the captured ArrayList as the content's first argument, with mask 0.
            10 -> {
                val content = owner as ComposableLambdaImpl
                val list = payload as ArrayList<*>
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(list, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // As in opcode 0, the caller's mask is dropped and host.a is called with flags derived
            // from 1.
            11 -> {
                val host = owner as b0_2
                val value = payload as z2
                val composer = p1 as Composer
                p2 as Int
                host.a(value, composer, ComposeRuntime.updateChangedFlags(1))
                return Unit
            }
            // A FloatRef holds the absolute position reached so far. Only the difference from it
            // is scrolled, and the stored value advances by the amount scrollBy reports as
            // consumed. Example: stored 10 and value 25 ask for 15; if 12 is consumed the stored
            // value becomes 22, so the next call asks for the remaining gap. The second float is
            // ignored.
            12 -> {
                val offset = owner as Ref.FloatRef
                val scrollScope = payload as ScrollScope
                val value = p1 as Float
                p2 as Float
                val previous = offset.element
                offset.element = scrollScope.scrollBy(value - previous) + previous
                return Unit
            }
            // A horizontal line is drawn at the captured level only when that level is non-null.
            // The GraphPoint argument is cast and otherwise unused, so each call with the same
            // level draws the same line.
            13 -> {
                val value = owner as Double?
                val style = payload as LineStyle
                val graph = p1 as LineGraphScope
                p2 as GraphPoint
                if (value != null) {
                    graph.horizontalLine(style, value)
                }
                return Unit
            }
            // Shows the current ticker over the route map. Each ticker type opens a replace group
            // with its own key and closes it with end(false), so switching between passing,
            // message and no ticker replaces the old group's content instead of mixing slots.
            14 -> {
                val ticker = owner as Ticker?
                val fragment = payload as RouteMapFragment
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (ticker is PassingTicker) {
                        composer.startReplaceGroup(-990364527)
                        val participant = ticker.participant
                        val timestamp = ticker.timestamp
                        // removeTicker is remembered as a bound reference keyed on the view model
                        // instance, so a different view model yields a new reference.
                        val viewModel = fragment.viewModel()
                        val invalid = composer.changedInstance(viewModel)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === empty) {
                            cached = viewModel::removeTicker
                            composer.updateRememberedValue(cached)
                        }
                        // Passes 0.0f here, where the timetable branch (opcode 26) passes 0.75f.
                        // The trailing 0 and 8 are the masks for this call.
                        com.bumptech.glide.e_2.d(participant, timestamp, (cached as KFunction<*>) as () -> Unit, 0.0f, composer, 0, 8)
                        composer.end(false)
                    } else if (ticker is MessageTicker) {
                        composer.startReplaceGroup(-990008926)
                        val title = ticker.title
                        val message = ticker.message
                        val imageUrl = ticker.imageUrl
                        val timestamp = ticker.timestamp
                        val viewModel = fragment.viewModel()
                        val invalid = composer.changedInstance(viewModel)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === empty) {
                            cached = viewModel::removeTicker
                            composer.updateRememberedValue(cached)
                        }
                        com.bumptech.glide.e_2.f(title, message, imageUrl, timestamp, 0.0f, (cached as KFunction<*>) as () -> Unit, composer, 0, 16)
                        composer.end(false)
                    } else {
                        // A non-null ticker of neither subtype still opens and closes its own
                        // group before NoWhenBranchMatchedException is thrown, so no group is left
                        // open when the exception propagates.
                        if (ticker != null) {
                            composer.startReplaceGroup(-170496376)
                            composer.end(false)
                            throw NoWhenBranchMatchedException()
                        }
                        // A null ticker renders nothing but still records an empty group. This
                        // keeps the slot layout consistent between frames with and without a
                        // ticker.
                        composer.startReplaceGroup(-989578243)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // mapViewMode is collected with lifecycle awareness and trackingStatus without it.
            // Reading both values here ties the branch to the two flows, so an emission from
            // either recomposes it.
            15 -> {
                val fragment = owner as RouteMapFragment
                val onDismiss = payload as () -> Unit
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val mapViewMode = LifecycleFlows.collectAsStateWithLifecycle(fragment.viewModel().mapViewMode, composer).value as MapViewMode
                    val trackingStatus = StateFlows.collectAsState(fragment.viewModel().trackingStatus, composer).value
                    val mapType = fragment.mapType
                    val enabledLayers = fragment.enabledLayers
                    // Only a TrackingActive status counts as tracking; any other status, including
                    // null, gives false.
                    val isTracking = trackingStatus is TrackingActive
                    // All three callbacks are rebuilt when the fragment instance or the onDismiss
                    // lambda changes. They sit in consecutive remembered slots, so their order
                    // (index 0, 1, 2) must stay the same between compositions or each would read
                    // another's slot.
                    val invalidFirst = composer.changedInstance(fragment) or composer.changed(onDismiss)
                    var first = composer.rememberedValue()
                    if (invalidFirst || first === empty) {
                        first = RouteMapCallback(fragment, onDismiss, 0)
                        composer.updateRememberedValue(first)
                    }
                    val firstCallback = first as (Any?) -> Any?
                    val invalidSecond = composer.changedInstance(fragment) or composer.changed(onDismiss)
                    var second = composer.rememberedValue()
                    if (invalidSecond || second === empty) {
                        second = RouteMapCallback(fragment, onDismiss, 1)
                        composer.updateRememberedValue(second)
                    }
                    val secondCallback = second as (Any?) -> Any?
                    val invalidThird = composer.changedInstance(fragment) or composer.changed(onDismiss)
                    var third = composer.rememberedValue()
                    if (invalidThird || third === empty) {
                        third = RouteMapCallback(fragment, onDismiss, 2)
                        composer.updateRememberedValue(third)
                    }
                    // The fifth argument is fixed at false, and the three callbacks are passed in
                    // index order 0, 1, 2.
                    MapOptionsSheet.Content(
                        mapViewMode, mapType, enabledLayers, isTracking, false,
                        firstCallback, secondCallback, third as (Any?) -> Any?, composer, 0, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Measure step. The packed Constraints value feeds the box scope, then the content is
            // wrapped in an opcode 17 dispatcher carrying that scope. That dispatcher becomes a
            // ComposableLambdaImpl keyed -431986394, which scope.k0 receives together with Unit.
            // The result of measurePolicy.b is returned instead of Unit.
            16 -> {
                val measurePolicy = owner as MeasurePolicy
                val content = payload as ComposableLambdaImpl
                val scope = p1 as r1_2
                val constraints = p2 as Constraints
                val packed = constraints.value
                val boxScope = boxWithConstraintsScopeReflect(scope, packed)
                val inner = LambdaDispatcher(17, content, boxScope)
                return measurePolicy.b(scope, scope.k0(Unit, ComposableLambdaImpl(inner, true, -431986394)), constraints.value)
            }
            // Companion of opcode 16. It calls the original content with the box scope built from
            // the Constraints of the current measure pass.
            17 -> {
                val content = owner as ComposableLambdaImpl
                val boxScope = payload as BoxWithConstraintsScope
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Handles one slot value being removed at slotIndex, and the order of checks matters.
            // A node lifecycle callback is only deactivated and its data stays in the writer,
            // while a ReusableRememberObserver is left alone entirely.
            18 -> {
                val dispatcher = owner as RememberEventDispatcher
                val writer = payload as SlotWriter
                val slotIndex = p1 as Int
                if (p2 is ComposeNodeLifecycleCallback) {
                    dispatcher.deactivating(p2)
                } else if (p2 !is ReusableRememberObserver) {
                    // A holder is removed from the writer before forgetting is reported to the
                    // dispatcher. A recompose scope is removed and then released. Any other value
                    // type is ignored.
                    if (p2 is RememberObserverHolder) {
                        ComposeRuntime.removeData(writer, slotIndex, p2)
                        dispatcher.forgetting(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        ComposeRuntime.removeData(writer, slotIndex, p2)
                        p2.release()
                    }
                }
                return Unit
            }
            // Same flow as opcode 1, except that the navigation arguments are read as
            // CompareToTracxArgs and the list is rendered by y3_2.a.
            19 -> {
                val fragment = owner as CompareToTracxFragment
                val viewModelDelegate = fragment.viewModelDelegate
                val uiState = payload as CompareToMyFavouritesUiState
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === empty) {
                        val reference = fragment::close
                        composer.updateRememberedValue(reference)
                        cached = reference
                    }
                    val onClose = (cached as KFunction<*>) as () -> Unit
                    val participants = (uiState.followedParticipants as Iterable<ParticipantWithSplits>).map { item ->
                        val participant = item.participant
                        val splits = item.splits
                        val color = if (participant.id == (fragment.navArgs.value as CompareToTracxArgs).participantId) {
                            viewModelDelegate.value.state.color
                        } else {
                            // A missing map entry falls back to -16777216, the same default as
                            // opcode 1.
                            val mapped = (viewModelDelegate.value as CompareStateWrapper).state.map[item.participant.id] as Int?
                            if (mapped != null) {
                                mapped
                            } else {
                                -16777216
                            }
                        }
                        ParticipantWithSplits(color, splits, participant)
                    }
                    y3_2.a(onClose, participants, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Reading playerState.value during composition ties this branch to that State, so a
            // new player value recomposes it. The value must be an ExoPlayer or the cast fails.
            // The view's resize mode, controls flag and callbacks are read afresh on each run.
            20 -> {
                val view = owner as VideoPlayerView
                val playerState = payload as State<*>
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    VideoPlayers.VideoPlayer(
                        playerState.value as ExoPlayer,
                        view.resizeMode,
                        view.showControls,
                        view.onPlayerReady,
                        view.onPlaybackEnded,
                        view.onError,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Renders one lazy-layout item and keeps its cached index current. The item provider
            // is read from the factory at composition time rather than captured earlier.
            21 -> {
                val factory = owner as LazyLayoutItemContentFactory
                val cachedContent = payload as CachedItemContent
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val provider = factory.itemProvider.current()
                    var index = cachedContent.lastKnownIndex
                    val key = cachedContent.key
                    // The cached index is stale when the item moved; look it up again by key.
                    if (index >= provider.getItemCount() || provider.getKey(index) != key) {
                        // Example: lastKnownIndex 5 with an item count of 5 is out of range, so
                        // the key is looked up again. A hit at 2 rewrites lastKnownIndex to 2. A
                        // miss returns -1 and leaves the cached index unchanged.
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cachedContent.lastKnownIndex = index
                        }
                    }
                    // A found item is drawn inside one replace group; a missing item gets an empty
                    // group under a different key. The end(false) below closes whichever group was
                    // opened.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        LazyLayoutItemContent.skippableItem(provider, factory.saveableStateHolderReflect, index, cachedContent.key, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1668376610)
                    }
                    composer.end(false)
                    // The effect body EffectLambda(14, cachedContent) is remembered per
                    // cachedContent instance. The item key is passed as the effect key.
                    val invalid = composer.changedInstance(cachedContent)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = EffectLambda(14, cachedContent)
                        composer.updateRememberedValue(cached)
                    }
                    ComposeRuntime.disposableEffect(key, cached as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Measure step for the lazy layout. It wraps the factory and the scope in a
            // LazyLayoutMeasureScopeImpl and returns the policy's measure result directly.
            22 -> {
                val factory = owner as LazyLayoutItemContentFactory
                val measurePolicy = payload as LazyLayoutMeasurePolicy
                val scope = p1 as r1_2
                val constraints = p2 as Constraints
                return measurePolicy.measure(LazyLayoutMeasureScopeImpl(factory, scope), constraints.value)
            }
            // Forwards the lazy item scope to the content with mask 0.
            23 -> {
                val content = owner as ComposableLambdaImpl
                val itemScope = payload as LazyItemScope
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Gathers the recap screen inputs from the UI state together with six callbacks.
            // isLoading is true only for a DraveRoLoading video state, and isVideoReady only for a
            // RecapVideoReady status; any other value gives false.
            24 -> {
                val state = owner as DraveRoStatusUiState
                val fragment = payload as DraveRoStatusFragment
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val step = state.step
                    val stepCount = state.stepCount
                    val player = state.player
                    val isLoading = state.videoState is DraveRoLoading
                    val participant = state.participant
                    val showVideo = state.showVideo
                    val videoReady = state.videoReady
                    val race = state.race
                    // A null race gives an empty category list and a null title an empty string,
                    // so the screen never receives null for either.
                    val categories = race?.getCategories() ?: emptyList<Any?>()
                    val title = state.title ?: ""
                    val status = state.status
                    val initialStatus = state.initialStatus
                    val isVideoReady = status is RecapVideoReady

                    // Six remembered callbacks follow in a fixed order: main button, close,
                    // initialize player, release player, cancel rendering, share. Each reads the
                    // next remembered slot, so reordering or inserting one shifts what the others
                    // read. All but close are keyed on the instance that fragment.viewModel()
                    // returns, and it is called again for each.
                    val mainViewModel = fragment.viewModel()
                    val mainInvalid = composer.changedInstance(mainViewModel)
                    var onMainButton = composer.rememberedValue()
                    if (mainInvalid || onMainButton === empty) {
                        onMainButton = mainViewModel::onMainButtonClicked
                        composer.updateRememberedValue(onMainButton)
                    }
                    val onMainButtonClicked = onMainButton as KFunction<*>

                    val closeInvalid = composer.changedInstance(fragment)
                    var onClose = composer.rememberedValue()
                    if (closeInvalid || onClose === empty) {
                        val reference = fragment::close
                        composer.updateRememberedValue(reference)
                        onClose = reference
                    }
                    val close = onClose as KFunction<*>

                    val initViewModel = fragment.viewModel()
                    val initInvalid = composer.changedInstance(initViewModel)
                    var onInitialize = composer.rememberedValue()
                    if (initInvalid || onInitialize === empty) {
                        onInitialize = initViewModel::initializePlayer
                        composer.updateRememberedValue(onInitialize)
                    }
                    val initializePlayer = onInitialize as KFunction<*>

                    val releaseViewModel = fragment.viewModel()
                    val releaseInvalid = composer.changedInstance(releaseViewModel)
                    var onRelease = composer.rememberedValue()
                    if (releaseInvalid || onRelease === empty) {
                        onRelease = releaseViewModel::releasePlayer
                        composer.updateRememberedValue(onRelease)
                    }
                    val releasePlayer = onRelease as KFunction<*>

                    val cancelViewModel = fragment.viewModel()
                    val cancelInvalid = composer.changedInstance(cancelViewModel)
                    var onCancel = composer.rememberedValue()
                    if (cancelInvalid || onCancel === empty) {
                        onCancel = cancelViewModel::cancelVideoRendering
                        composer.updateRememberedValue(onCancel)
                    }
                    val cancelVideoRendering = onCancel as KFunction<*>

                    val shareViewModel = fragment.viewModel()
                    val shareInvalid = composer.changedInstance(shareViewModel)
                    var onShare = composer.rememberedValue()
                    if (shareInvalid || onShare === empty) {
                        onShare = shareViewModel::onShareVideoClick
                        composer.updateRememberedValue(onShare)
                    }
                    val onShareVideoClick = onShare as KFunction<*>

                    // The bound references are cast to () -> Unit at this call; the trailing zeros
                    // are the masks passed to DraveRoStatus.
                    DraveRoState.DraveRoStatus(
                        step, stepCount, player, isLoading, participant, showVideo, videoReady, title, categories,
                        status, initialStatus, isVideoReady,
                        onMainButtonClicked as () -> Unit,
                        close as () -> Unit,
                        initializePlayer as () -> Unit,
                        releasePlayer as () -> Unit,
                        cancelVideoRendering as () -> Unit,
                        onShareVideoClick as () -> Unit,
                        composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Builds a summary row for one race: display name, average speed in the preferred
            // unit, start time, and the registered and finished counts.
            25 -> {
                val race = owner as Race
                val context = payload as Context
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val name = race.displayName(context)
                    val stats = race.stats
                    val speed = race.averageSpeed
                    val unitLabel = context.getString(UnitPreferences.getUnitSpeed().unitResId)
                    // getUnitSpeed is read twice, once for the label and once to choose the
                    // branch. Any unit other than the two listed throws
                    // NoWhenBranchMatchedException.
                    val speedText = when (UnitPreferences.getUnitSpeed()) {
                        // Speed is truncated toward zero, not rounded: 42.9 shows as 42, followed
                        // by a space and the unit label.
                        UnitSpeed.KILOMETERS_PER_HOUR -> speed.toInt().toString() + " " + unitLabel
                        // Divides by 1.60934 before truncating: 40.0 becomes 24, since 40 /
                        // 1.60934 is about 24.85.
                        UnitSpeed.MILES_PER_HOUR -> (speed / 1.60934).toInt().toString() + " " + unitLabel
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val startTime = race.getStartTime()
                    // A missing start time shows a dash; otherwise the time is formatted with
                    // pattern HH:mm, for example 09:05.
                    val timeText = if (startTime != null) DateFormatter.format("HH:mm", startTime) else "-"
                    val registered = stats.registered
                    // A missing registered count, like a missing finished count below, is shown as
                    // 0.
                    val registeredText = (registered ?: 0).toString()
                    val finished = stats.finished
                    b5_2.f(name, speedText, timeText, registeredText, (finished ?: 0).toString(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same flow as opcode 14, here for the timetable, with different group keys.
            26 -> {
                val ticker = owner as Ticker?
                val fragment = payload as TimetableFragment
                val composer = (p1 as Composer) as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (ticker is PassingTicker) {
                        composer.startReplaceGroup(-1638060026)
                        val participant = ticker.participant
                        val timestamp = ticker.timestamp
                        val viewModel = fragment.viewModel()
                        val invalid = composer.changedInstance(viewModel)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === empty) {
                            cached = viewModel::removeTicker
                            composer.updateRememberedValue(cached)
                        }
                        // Differs from opcode 14 by passing 0.75f and its own masks, 3072 and 0.
                        // The remembered removeTicker reference follows the same rule.
                        com.bumptech.glide.e_2.d(participant, timestamp, (cached as KFunction<*>) as () -> Unit, 0.75f, composer, 3072, 0)
                        composer.end(false)
                    } else if (ticker is MessageTicker) {
                        composer.startReplaceGroup(-1637685825)
                        val title = ticker.title
                        val message = ticker.message
                        val imageUrl = ticker.imageUrl
                        val timestamp = ticker.timestamp
                        val viewModel = fragment.viewModel()
                        val invalid = composer.changedInstance(viewModel)
                        var cached = composer.rememberedValue()
                        if (invalid || cached === empty) {
                            cached = viewModel::removeTicker
                            composer.updateRememberedValue(cached)
                        }
                        // The message ticker changes the same way: 0.75f, with masks 24576 and 0.
                        com.bumptech.glide.e_2.f(title, message, imageUrl, timestamp, 0.75f, (cached as KFunction<*>) as () -> Unit, composer, 24576, 0)
                        composer.end(false)
                    } else {
                        // As in opcode 14, an unknown ticker type closes its group before
                        // throwing, and a null ticker gets an empty group.
                        if (ticker != null) {
                            composer.startReplaceGroup(-2131053286)
                            composer.end(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1637209975)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Reacts to one batch of player events by checking three flag bits in turn: 25, 26 and
            // 2. The checks are independent, so a single batch may update the video size, clear
            // the cover flag and re-evaluate the cover surface together.
            27 -> {
                val presentation = owner as PresentationState
                val player = payload as Player
                val eventPlayer = p1 as Player
                val events = p2 as PlayerEvents
                val flags = events.flags
                if (flags.bits.get(25)) {
                    val impl = eventPlayer as ExoPlayer
                    impl.verifyApplicationThread()
                    // The size is stored only when the event player reports a known video size and
                    // a playback state other than 1. The stored value comes from getVideoSize on
                    // the captured player.
                    if (impl.videoSize != VideoSize.UNKNOWN && impl.getPlaybackState() != 1) {
                        val size = PresentationState.getVideoSize(player)
                        presentation.videoSizeState.value = size
                    }
                }
                // Bit 26 clears the cover flag without any further check.
                if (flags.bits.get(26)) {
                    presentation.coverSurfaceState.value = false
                }
                if (flags.bits.get(2)) {
                    val basePlayer = player as BasePlayer
                    // The current timeline is used only when command 17 is available. Otherwise
                    // Timeline.EMPTY is used, which then takes the empty branch below.
                    val timeline = (if (basePlayer.isCommandAvailable(17)) {
                        (basePlayer as ExoPlayer).getCurrentTimeline()
                    } else {
                        Timeline.EMPTY
                    })!!
                    run periodCheck@{
                        // An empty timeline clears the remembered period, so the next non-empty
                        // timeline has no previous period to compare against.
                        if (timeline.isEmpty()) {
                            presentation.lastPeriodUid = null
                        } else {
                            val period = Period()
                            // When command 30 is available and track groups exist, the remembered
                            // period becomes the one playbackInfo points at, or index 0 if that
                            // timeline is empty. return@periodCheck leaves only the run block, so
                            // updateCoverSurface still runs afterwards.
                            if (basePlayer.isCommandAvailable(30)) {
                                val impl = basePlayer as ExoPlayer
                                impl.verifyApplicationThread()
                                if (!impl.playbackInfo.trackSelectorResult.tracks.groups.isEmpty()) {
                                    impl.verifyApplicationThread()
                                    var periodIndex = 0
                                    if (!impl.playbackInfo.timeline.isEmpty()) {
                                        val info = impl.playbackInfo
                                        periodIndex = info.timeline.getIndexOfPeriod(info.periodId.periodUid)
                                    }
                                    presentation.lastPeriodUid = timeline.getPeriod(periodIndex, period, true).uid
                                    return@periodCheck
                                }
                            }
                            // Otherwise a remembered period is checked against the current
                            // timeline. If the period is still present and its window is the
                            // current media item, the branch returns early.
                            val lastUid = presentation.lastPeriodUid
                            if (lastUid != null) {
                                val index = timeline.getIndexOfPeriod(lastUid)
                                if (index != -1) {
                                    val windowIndex = timeline.getPeriod(index, period, false).windowIndex
                                    // Same media item still playing: keep the current surface state.
                                    if ((basePlayer as ExoPlayer).getCurrentMediaItemIndex() == windowIndex) {
                                        // This return leaves invoke itself, not just the run
                                        // block, so updateCoverSurface is skipped. Any updates
                                        // from bits 25 and 26 in this batch were already applied
                                        // by this point.
                                        return Unit
                                    }
                                }
                                // The remembered period is missing from the timeline or belongs to
                                // another item, so it is cleared before the cover surface is
                                // updated.
                                presentation.lastPeriodUid = null
                            }
                        }
                    }
                    // Reached after an empty timeline, after the track-based update, after a
                    // remembered period is cleared, or when no period was remembered.
                    presentation.updateCoverSurface(player)
                }
                return Unit
            }
            // Same scrolling bookkeeping as opcode 12, but through the scrolling logic's scroll
            // scope. Only the gap from the stored value is scrolled, and the stored value grows by
            // the consumed part. Example: stored 4, value 10 and 6 consumed leave the stored value
            // at 10.
            28 -> {
                val offset = owner as Ref.FloatRef
                val logic = payload as ScrollingLogic
                val value = p1 as Float
                p2 as Float
                val delta = value - offset.element
                val consumed = logic.scrollScope.scrollBy(delta)
                offset.element += consumed
                return Unit
            }
            else -> {
                // Every opcode without its own branch, negative ones included, lands here. It
                // draws the player surface with the captured modifier and, like opcode 0, ignores
                // the incoming mask.
                val player = owner as Player
                val modifier = payload as Modifier
                val composer = p1 as Composer
                p2 as Int
                PlayerSurfaces.PlayerSurface(player, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
