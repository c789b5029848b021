/*
 * Implements one FlowCollector whose emit picks one of fifteen behaviours by caseId, reading its
 * inputs from the untyped arg and target fields cast to what that branch expects. The branches
 * cover interaction tracking, offset animation, Paging loading and presenting, mapping
 * participants to tracks, carousel selection, error capture, side-effect forwarding and a one-time
 * sharing start. The secondary constructor fixes caseId 14, which reaches the else branch. All
 * casts are unchecked, so a mismatched arg or target fails with ClassCastException at the first
 * emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import android.os.Build
import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.rippleDefaultTweenSpec as DefaultTweenSpec
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material3.m3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.x_2
import androidx.compose.ui.input.pointer.stateLayer
import androidx.paging.GenerationalViewportHint
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.PageFetcherSnapshot
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import app.participant.ui.ParticipantItem
import app.participant.ui.entry
import app.event.model.PlaceholderItem
import carousel.CarouselItem
import com.mylaps.eventapp.maratoncdmxtelcel.R
import feed.FeedMessage
import feed.FeedViewModel
import indication.InteractionTracker
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import routes.RoutesViewModel
import session.EventSession
import tracks.ParticipantTrack
import tracks.TracksState

/**
 * caseId selects the branch of emit, and arg and target carry that branch's two inputs, whose
 * types differ per case, so a caller must pair them exactly as the chosen branch casts them.
 */
class r0_2(
    val caseId: Int,
    val arg: Any?,
    val target: Any?
) : FlowCollector<Any?> {

    /**
     * Puts the state in arg and the scope in target to match the else branch's casts, so each
     * emitted value goes to whatever action the state holds at that moment.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>) : this(14, state, scope)

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Animates when both offsets are specified and the vertical position changed, snaps otherwise
                val other = value as Offset
                val k = arg as Animatable<Offset, AnimationVector2D>
                // An unspecified offset on either side gives nothing to interpolate between, so
                // the value jumps. Example: (10,20) to (10,40) animates, while (10,20) to (30,20)
                // snaps because only x changed.
                if (k.value.isSpecified && other.isSpecified && k.value.y != other.y) {
                    (target as CoroutineScope).launch {
                        k.animateTo(other)
                    }
                } else {
                    k.snapTo(other)
                }
            }
            1 -> {
                // Counts the active presses
                val other = value as Interaction
                val k = arg as Ref.IntRef
                if (other is PressInteraction.Press) {
                    k.element++
                } else if (other is PressInteraction.Release) {
                    k.element--
                } else if (other is PressInteraction.Cancel) {
                    k.element--
                }

                // Example: Press, Press, Release leaves 1, so b is true. Any count of zero or
                // below reads as false.
                val b = k.element > 0
                val node = target as m3_2
                // The node is written and l_2.l called only when the flag actually flips, so
                // further presses while already pressed do no work.
                if (node.r != b) {
                    node.r = b
                    androidx.compose.ui.node.l_2.l(node)
                }
            }
            2 -> {
                val m = value as List<Participant>
                val collector = arg as FlowCollector<TracksState>
                val viewModel = target as RoutesViewModel
                // Each participant's route is looked up by id, and a missing route yields an empty
                // point list, so every participant still gets a track in input order. One
                // TracksState is emitted per incoming list.
                val states = m.map { participant ->
                    val route = viewModel.routeDao.getRoute(participant.id)
                    val result = route?.points ?: emptyList()
                    ParticipantTrack(-16777216, result, participant)
                }
                collector.emit(TracksState(states))
            }
            3 -> {
                // Focused while at least one focus is not yet released
                val m = value as Interaction
                val interactions = arg as ArrayList<Interaction>
                when (m) {
                    is FocusInteraction.Focus -> {
                        interactions.add(m)
                    }

                    is FocusInteraction.Unfocus -> {
                        // Unfocus removes the Focus it refers to, not itself, so an Unfocus whose
                        // Focus was never added removes nothing.
                        interactions.remove(m.focus)
                    }
                }
                // Example: Focus A, Focus B, Unfocus A leaves [B], so the state stays true.
                val b2 = interactions.isNotEmpty()
                (target as MutableState<Boolean>).value = b2
            }
            4 -> {
                val it = value as Interaction
                val selectionManager = arg as RippleNode
                // Press interactions take the ripple path. Until the node has a valid size they
                // are queued in pendingInteractionsReflect rather than handled.
                if (it is PressInteraction) {
                    if (selectionManager.hasValidSizeReflect) {
                        selectionManager.handlePressInteractionReflect(it)
                    } else {
                        selectionManager.pendingInteractionsReflect.add(it)
                    }
                } else {
                    val scope = target as CoroutineScope
                    // The state layer is created on the first non-press interaction and stored on
                    // the node. Later emits therefore reuse the same interaction list in d and the
                    // same Animatable in c, which starts at 0f.
                    val handled = selectionManager.stateLayer
                        ?: x_2(0).also { layer ->
                            layer.a = selectionManager.boundedReflect
                            layer.b = selectionManager.rippleAlphaReflect
                            layer.c = Animatable(0f)
                            layer.d = ArrayList<Interaction>()
                            androidx.compose.ui.node.l_2.k(selectionManager)
                            selectionManager.stateLayer = layer
                        }
                    val list = handled.d as ArrayList<Interaction>
                    when (it) {
                        is HoverInteraction.Enter -> list.add(it)
                        is HoverInteraction.Exit -> list.remove(it.enter)
                        is FocusInteraction.Focus -> list.add(it)
                        is FocusInteraction.Unfocus -> list.remove(it.focus)
                        is DragInteraction.Start -> list.add(it)
                        is DragInteraction.Stop -> list.remove(it.start)
                        is DragInteraction.Cancel -> list.remove(it.start)
                        else -> return
                    }

                    // The most recently added interaction that is still active decides the layer.
                    // Field e holds the last one animated for, so nothing runs when that is
                    // unchanged. Example: hover then focus targets the focus, and removing the
                    // focus falls back to the hover.
                    val newTarget = list.lastOrNull()
                    if (handled.e != newTarget) {
                        if (newTarget != null) {
                            // The alpha comes from the function held in b, invoked on every change
                            // so the value is current.
                            val f2 = (handled.b as () -> RippleAlpha).invoke()
                            val offset = when (newTarget) {
                                is HoverInteraction.Enter -> f2.hoveredAlpha
                                is FocusInteraction.Focus -> f2.focusedAlpha
                                is DragInteraction.Start -> f2.draggedAlpha
                                else -> 0f
                            }
                            // Focus and drag fade in over 45 ms with linear easing, while hover
                            // uses DefaultTweenSpec.
                            val interaction: TweenSpec<Float> =
                                if (newTarget is HoverInteraction.Enter) DefaultTweenSpec
                                else when (newTarget) {
                                    is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                    is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                    else -> DefaultTweenSpec
                                }

                            scope.launch {
                                (handled.c as Animatable<Float, AnimationVector1D>).animateTo(offset, interaction)
                            }
                        } else {
                            // The fade-out spec follows the interaction that is ending, not the
                            // new one. A drag ending takes 150 ms linear, and the others use
                            // DefaultTweenSpec.
                            val item: TweenSpec<Float> = when (handled.e) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> DefaultTweenSpec
                                is DragInteraction.Start -> TweenSpec(durationMillis = 150, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }

                            scope.launch {
                                (handled.c as Animatable<Float, AnimationVector1D>).animateTo(0f, item)
                            }
                        }

                        // Recorded so the next emit compares against the interaction just animated
                        // for.
                        handled.e = newTarget
                    }
                }
            }
            5 -> {
                val index = (value as Number).toInt()
                val list = arg as List<CarouselItem>
                // Indexes at or past the list's size are ignored. Placeholder items do nothing,
                // and a participant item first clears the selected item, then selects that
                // participant by id.
                if (index < list.size) {
                    when (val trackingResult = list[index]) {
                        is PlaceholderItem -> {}
                        is ParticipantItem -> {
                            val fragment = target as TrackingMapFragment
                            fragment.viewModel
                                .setSelectedItem(null)
                            fragment.viewModel.selectParticipant(trackingResult.entry.participant.id)
                        }
                    }
                }
            }
            6 -> {
                val m = value as Interaction
                val interaction = target as InteractionTracker
                val history = arg as MutableObjectList<Interaction>

                // Starting interactions are appended, and each ending interaction removes the
                // start it refers to.
                if (m is HoverInteraction.Enter || m is FocusInteraction.Focus || m is PressInteraction.Press) {
                    history.add(m)
                } else if (m is HoverInteraction.Exit) {
                    history.remove(m.enter)
                } else if (m is FocusInteraction.Unfocus) {
                    history.remove(m.focus)
                } else if (m is PressInteraction.Release) {
                    history.remove(m.press)
                } else if (m is PressInteraction.Cancel) {
                    history.remove(m.press)
                }

                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var interactionFactor = 0
                // The flags are rebuilt from the whole history on every emit. Example: a hover and
                // a press still active give 2 or 4, which is 6.
                history.forEach { entry ->
                    when (entry) {
                        is HoverInteraction.Enter -> {
                            interactionFactor = interactionFactor or 2
                        }
                        is FocusInteraction.Focus -> {
                            interactionFactor = interactionFactor or 1
                        }
                        is PressInteraction.Press -> {
                            interactionFactor = interactionFactor or 4
                        }
                    }
                }

                interaction.flags.intValue = interactionFactor
            }
            7 -> {
                (arg as PageFetcherSnapshot<Any, Any>).doLoadReflect(target as LoadType, value as GenerationalViewportHint)
            }
            8 -> {
                val msg = value as PageEvent<*>
                // The verbose log line is built and written only when Log.isLoggable allows it for
                // the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected $msg"
                    Log.v("Paging", message, null)
                }
                val other = arg as PagingDataPresenter<*>
                val block = qa.n0_2(msg, other, target as PagingData<*>, null, 2)
                // withContext suspends until the block finishes on the presenter's main context,
                // so page events are handled one at a time in arrival order.
                withContext(other.mainContextReflect, block as suspend CoroutineScope.() -> Unit)
            }
            9 -> {
                val collector = arg as FlowCollector<Any?>
                // Each page event is mapped through separatorStateOnEvent on target, and the
                // result is passed downstream.
                collector.emit((target as Any).separatorStateOnEvent(value as PageEvent<Any>))
            }
            10 -> {
                // Puts a default message for the current event in front of the feed
                val thisRef = target as FeedViewModel
                val flowCollector = arg as FlowCollector<Any?>
                val type = value as PagingData<Any>
                // Suspends until participantFlow yields its first value. A null participant or
                // race leaves the race name empty.
                val profile: Participant? = thisRef.participantFlow.first()
                val raceName = profile?.race?.name

                // With no current event no message is built, and the paging data passes through
                // unchanged.
                val event = EventSession.currentEvent.value as Event?
                val message = if (event != null) {
                    // A new random id is made on every emit, so each PagingData gets a distinct
                    // header message.
                    FeedMessage(
                        UUID.randomUUID(),
                        event.id,
                        event.name ?: "",
                        raceName ?: "",
                        thisRef.context.getString(R.string.event_default_message),
                        MessageVisibility.PUBLIC,
                        emptyList(),
                        false,
                        false
                    )
                } else {
                    null
                }

                val update = if (message != null) {
                    type.insertHeaderItem(TerminalSeparatorType.FULLY_COMPLETE, message)
                } else {
                    type
                }

                flowCollector.emit(update)
            }
            11 -> {
                try {
                    (arg as FlowCollector<Any?>).emit(value)
                } catch (throwable: Throwable) {
                    // Keeps the failure for the caller before rethrowing
                    (target as Ref.ObjectRef<Throwable>).element = throwable
                    throw throwable
                }
            }
            12 -> {
                val other = arg as FlowCollector<Any?>
                val updater = target as suspend (Any?) -> Unit
                // updater completes before the value is forwarded, so downstream never sees a
                // value it has not handled. If updater throws, the value is not forwarded.
                updater(value)
                other.emit(value)
            }
            13 -> {
                // Any positive number triggers the one-time start, and zero or a negative number
                // does nothing.
                startSharingOnce((value as Number).toInt())
            }
            else -> {
                // The action is read from the state on each emit, so replacing the state's value
                // changes what later emits run.
                val action = (arg as MutableState<suspend (CoroutineScope, Any?) -> Unit>).value
                action(target as CoroutineScope, value)
            }
        }
    }

    // Sends START the first time there is a subscriber
    suspend fun startSharingOnce(index: Int) {
        if (index > 0) {
            val ref = arg as Ref.BooleanRef
            // The BooleanRef latches on the first positive value, so START is sent once even if
            // the count later drops to zero and rises again.
            if (!ref.element) {
                ref.element = true
                val flowCollector = target as FlowCollector<SharingCommand>
                flowCollector.emit(SharingCommand.START)
            }
        }
    }
}
