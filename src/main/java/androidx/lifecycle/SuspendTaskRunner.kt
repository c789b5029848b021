/*
 * Runs thirty unrelated coroutine bodies through one resumable object, chosen by taskId: ids 0 to
 * 28, plus any other id, which is handled as the image download that create builds as 29. invoke
 * gets a fresh copy from create, which copies the captured slots and puts the call argument into
 * the slot that body reads, then starts the copy through invokeSuspend with Unit. invokeSuspend
 * dispatches on taskId to an inline body or to a private method. Each body is a state machine:
 * label names the suspension point to continue from, and first to fourth hold the captured inputs
 * plus any local that must outlive a suspension. Bodies write those slots and label before every
 * call that may return COROUTINE_SUSPENDED, and the next invokeSuspend reads them back, so a copy
 * is started once and then resumed only after it has suspended. Tasks 12 and 22 build further
 * instances, of tasks 11 and 21, as nested blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.lifecycle

import actions.StartupAction
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.r3_2
import androidx.compose.material.s2_2
import androidx.compose.material.a
import androidx.compose.material.b
import androidx.compose.material.f
import androidx.compose.ui.platform.ComposeView
import animation.AnimatedValue
import animation.AnimationDefaults
import androidx.compose.animation.core.InfiniteTransition
import animation.Spec
import animation.SpringConfig
import animation.WaitCondition
import animation.animateToDefault
import animation.currentValue
import animation.targetState
import attachment.AttachmentKey
import callbacks.PagingCallback
import channels.BufferedChannel
import channels.ChannelIterator
import channels.ChannelResult
import channels.ClosedResult
import channels.FailedResult
import channels.ProducerCoroutine
import channels.ProducerScope
import chat.AttachmentLoader
import chat.DeliverFileTask
import chat.DownloadFileTask
import chat.TemplateContext
import chatactions.ChatOpener
import chatactions.FailureCallbackTask
import chatentities.ChatWithState
import chatitems.ChatSelection
import chatmodel.ChatInfo
import chatmodel.ChatRecord
import chatmodel.LocalChatStateRecord
import chatmodel.PublicImage
import chatstate.PresenceState
import coil3.decode.DataSource
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.model.transfer.ImageData
import com.garnoro.close.ui.chat.ChatScreen
import com.garnoro.close.utils.LogForCrashlyticsException
import completion.CancelJobAction
import kotlin.coroutines.Continuation
import converters.TabConverter
import coroutinebase.SuspendBlock
import coroutines.Builders
import coroutines.DispatcherRegistry
import coroutines.Scope
import coroutines.TaskJob
import countdown.CountdownViewModel
import cursors.CursorHelpers
import database.SqlQuery
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import events.EventHub
import events.SocketListener as EventListener
import events.ListenerEntry
import kotlinx.coroutines.flow.FlowCollector
import flow.FlowOperators
import kotlinx.coroutines.flow.MutableSharedFlow
import flow.SharedStream
import kotlinx.coroutines.flow.SharingStarted
import flow.SharingStarts
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import flowinternal.Symbols
import formatting.DurationFormatter
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import androidx.compose.ui.unit.IntRect
import gestures.FrameCallback
import gestures.PointerLoop
import graphics.RectConversions
import handlers.EventHandler
import helpers.Channels
import helpers.StreamHelpers
import ids.SubscriptionId
import imageloader.ImageLoaderImpl
import imagerequest.ImageErrorOutcome
import imagerequest.ImageJob
import imagerequest.ImageJobBuilder
import imagerequest.ImageOutcome
import imagerequest.ImageSuccessOutcome
import imagestate.ImageFailure
import imagestate.ImageLoaderHolder
import imagestate.ImageState
import imagestate.ImageSuccess
import kotlinx.collections.immutable.PersistentMap
import input.DurationScaleKey
import androidx.compose.ui.input.pointer.PointerInputScope
import jobs.JobEntry
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.SharingCommand
import lambdas.IndexedLambda
import links.OpenLinkTask
import listeners.RequestListener
import logging.LogConfig
import logs.Logger
import kotlinx.coroutines.internal.MainDispatcherLoader
import model.EventInfo
import navigation.CountPredicate
import navigation.OnboardingStepHandler
import nodes.NodeCallback
import nodes.NodeState
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.onboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.global.Feature
import onboarding.OnboardingNavigator
import onboarding.OnboardingViewModel
import paging.FlowBuilders
import paging.LoadStateEvent
import androidx.paging.LoadStates
import paging.PageEventStream
import paging.PageFetcherState
import paging.PagePresenter
import paging.PagingHost
import paging.SendAllTask
import paging.SendCollector
import paging.SimpleProducerScope
import paging.StateHolder
import paging.data
import paging.flow
import paging.mutex
import paging.pageEvents
import paging.stateHolder
import paging.states
import paging.UnbatchedSender
import persistentmap.PersistentHashMapImpl
import preferences.AppPreferences
import queries.QueryRunner
import racecard.RaceCardBinder
import runtime.ChannelForwarder
import runtime.CollectTask
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.RuntimeHelpers
import screens.ScreenState
import scrollcapture.ScrollCaptureHandler
import streams.CombineTask
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import tags.BoundItem
import tags.BoundItemBase
import text.StringOps
import tracking.TrackingState
import tracking.TrackingViewModel
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.time.Duration
import java.time.LocalDateTime
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Shared suspend block for many unrelated coroutine tasks; [taskId] selects the task and
 * [first]..[fourth] hold its captured values and the state kept between suspensions.
 */
class c1_2 : SuspendBlock, TwoArgFunction {
    /**
     * Resume point of the running body. 0 means not yet started. A body sets it just before each
     * call that may suspend, so the next invokeSuspend jumps to the matching branch. A label that
     * body never sets leads to IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It selects both the constructor slots that create copies and the body
     * that invokeSuspend runs. Any id other than 0 to 28 falls to the image-download body.
     */
    @JvmField
    val taskId: Int

    /**
     * Third general slot, read differently by each task: the PageFetcherState for task 13, the
     * polling Scope for task 16, the AtomicReference for task 18. Task 14 overwrites it with its
     * launched job so the job survives suspension.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth general slot, usually a callback, mutex or target object. Task 14 keeps its
     * FlowCollector here, and task 22 keeps the initial value that it hands on to each task 21
     * handler.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * First general slot. Most tasks receive their invoke argument here. Several tasks also
     * overwrite it before suspending with a local they need afterwards, such as a mutex, iterator,
     * deadline or open stream. They clear it once that value is no longer needed, so it is not
     * retained.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second general slot. create stores the invoke argument here for tasks 2, 10, 13 and 20. Task
     * 0 parks its block here while waiting for the lock.
     */
    @JvmField
    var second: Any? = null

    /**
     * Used by create for tasks 2, 10, 20 and 26, each of which later receives its invoke argument
     * in second. Like every constructor here, it passes 2 and the completion to SuspendBlock.
     */
    constructor(taskId: Int, third: Any?, fourth: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.taskId = taskId
        this.third = third
        this.fourth = fourth
    }

    /**
     * Task 23. Either removes the ComposeView in third from the ViewGroup in second, or opens the
     * sheet. The MutableState in fourth acts as a shown-before flag. The first call while b()
     * reports Hidden sets the flag and animates. A later call that finds Hidden again removes the
     * view instead of reopening it.
     */
    private fun toggleBottomSheet(result: Any?): Any? {
        val shown = fourth as MutableState<Any?>
        val sheetState = first as r3_2
        val swipeState = sheetState.b
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val done = Unit
        // Resuming at label 1 means the animation call returned, so nothing is left but to finish.
        // Any other nonzero label means this copy was resumed without being started.
        if (state != 0) {
            if (state != 1) {
                // Every body here raises this same exception for a label it never set, for example
                // invokeSuspend called on a copy that was never invoked.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(result)
            return done
        }
        com.bumptech.glide.c_2.G(result)
        // Only the Hidden value is acted on. Any other value, including one seen during an ongoing
        // transition, is only logged, so the call changes nothing.
        when (sheetState.b()) {
            ModalBottomSheetValue.Hidden -> {
                if (shown.getValue() as Boolean) {
                    (second as ViewGroup).removeView(third as ComposeView)
                    return done
                }
                // The flag is set before the animation starts, so a second call made after the
                // sheet hides again takes the removal path above.
                shown.setValue(true)
                label = 1
                // Expanded is the default target. hasExpanded records whether the anchors map
                // contains it, for use by the non-Hidden fallback below.
                val anchors: s2_2 = swipeState.f()
                var target = ModalBottomSheetValue.Expanded
                val hasExpanded = anchors.a.containsKey(target)
                // b() is read again here. In the Hidden case HalfExpanded wins whenever it is an
                // anchor, so a sheet with both anchors opens halfway. In any other case the target
                // drops back to Hidden when Expanded is not an anchor.
                when (sheetState.b()) {
                    ModalBottomSheetValue.Hidden -> {
                        val currentAnchors: s2_2 = swipeState.f()
                        val halfExpanded = ModalBottomSheetValue.HalfExpanded
                        if (currentAnchors.a.containsKey(halfExpanded)) {
                            target = halfExpanded
                        }
                    }
                    else -> {
                        if (!hasExpanded) {
                            target = ModalBottomSheetValue.Hidden
                        }
                    }
                }
                // label is already 1, so if r3_2.a suspends, the resumed call lands in the
                // finished branch above. The nested if returns COROUTINE_SUSPENDED exactly when
                // animated is that marker, and Unit otherwise.
                val animated = r3_2.a(sheetState, target, this)
                if ((if (animated != suspended) done else animated) == suspended) {
                    return suspended
                }
                return done
            }
            else -> {
                // States other than Hidden only produce a log line built from b().
                Logger.tree.log("Bottom sheet " + sheetState.b() + " state")
                return done
            }
        }
    }

    /**
     * Task 24. Reads the value held by the MutableState in second. When the value is non-null, the
     * body runs the two-argument action from third with it, then runs the no-argument callback
     * from fourth. A null value skips both, so the callback fires only after an action has run.
     */
    private fun runWithValue(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val onDone: State<Any?>
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The callback is re-read from its MutableState<Any?> after resume, so the value current at
            // completion is invoked.
            onDone = first as MutableState<Any?>
            com.bumptech.glide.c_2.G(result)
            (onDone.getValue() as NoArgFunction).invoke()
        } else {
            com.bumptech.glide.c_2.G(result)
            // The value is read once at start. A change to the state while the action runs does
            // not re-trigger it.
            val value = (second as MutableState<Any?>).getValue()
            if (value != null) {
                val actionState: State<Any?> = third as MutableState<Any?>
                onDone = fourth as MutableState<Any?>
                val action = actionState.getValue() as TwoArgFunction
                // The callback's state is parked in first before the action may suspend, because
                // the resumed branch has no other way to reach it.
                first = onDone
                label = 1
                if (action.invoke(value, this) == suspended) {
                    return suspended
                }
                (onDone.getValue() as NoArgFunction).invoke()
            }
        }
        return Unit
    }

    /**
     * Task 25. Animates the AnimatedValue in second toward the target in first with the spec read
     * from third. When the animation ends, the body passes currentValue() to the optional listener
     * in fourth. If the target already equals targetState, nothing animates and the listener is
     * not called.
     */
    private fun animateToTarget(result: Any?): Any? {
        val target = first
        val animatable = second as AnimatedValue
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            // Equality with targetState, not with the current value, decides the early exit. A
            // running animation toward the same target is left alone.
            if (target == animatable.targetState.getValue()) {
                return Unit
            }
            val specState: State<Any?> = third as MutableState<Any?>
            val springDefaults: SpringConfig = AnimationDefaults.spring
            val spec = specState.getValue() as Spec?
            label = 1
            // label 1 makes a resumed call skip straight to the listener notification below. A
            // null spec is passed through as is.
            if (animatable.animateToDefault(target, spec, this, 12) == suspended) {
                return suspended
            }
        }
        val listenerState: State<Any?> = fourth as MutableState<Any?>
        val springDefaults: SpringConfig = AnimationDefaults.spring
        // The listener state is read only after the animation finishes. A listener replaced during
        // the animation is therefore the one notified, and a null listener is skipped.
        val listener = listenerState.getValue() as OneArgFunction?
        listener?.invoke(animatable.currentValue())
        return Unit
    }

    /**
     * Task 26. Loops until a call suspends. Each pass waits for one frame of the context's frame
     * clock with a FrameCallback built from the value state, the InfiniteTransition, frameScale
     * and the scope. Whenever frameScale's a is 0.0f after a frame, the pass first waits for the
     * first value of a snapshotFlow that matches WaitCondition, then runs the next frame.
     */
    private fun awaitFrames(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val frameScale: kotlin.jvm.internal.v
        val scope: Scope
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 resumes after the wait on the snapshotFlow and goes straight back to the
                // frame loop.
                frameScale = first as kotlin.jvm.internal.v
                scope = second as Scope
                com.bumptech.glide.c_2.G(result)
            } else {
                // Label 1 resumes after a frame and must run the zero check first, exactly as the
                // loop body does after a frame that does not suspend.
                frameScale = first as kotlin.jvm.internal.v
                scope = second as Scope
                com.bumptech.glide.c_2.G(result)
                if (frameScale.a == 0.0f) {
                    val scaleStream: Flow<Any?> = RuntimeHelpers.snapshotFlow(IndexedLambda(29, scope))
                    val condition = WaitCondition(2, null)
                    second = scope
                    first = frameScale
                    label = 2
                    if (FlowOperators.firstMatching(scaleStream, condition, this) == suspended) {
                        return suspended
                    }
                }
            }
        } else {
            com.bumptech.glide.c_2.G(result)
            scope = second as Scope
            // A new holder starts at 1.0f, so the first pass goes directly to a frame without
            // waiting.
            frameScale = kotlin.jvm.internal.v()
            frameScale.a = 1.0f
        }
        while (true) {
            val valueState = third as MutableState<Any?>
            val dragHandler = fourth as InfiniteTransition
            val frameCallback = FrameCallback(valueState, dragHandler, frameScale, scope)
            // scope and frameScale are written to second and first before each suspension, because
            // a resumed call rebuilds its locals only from those slots.
            second = scope
            first = frameScale
            label = 1
            if (getContext().get(DurationScaleKey.KEY) != null) {
                throw ClassCastException()
            }
            if (RuntimeHelpers.frameClock(getContext()).withFrame(this, frameCallback) == suspended) {
                // break happens only when a call suspends, so the final return always yields
                // COROUTINE_SUSPENDED. A frame or wait that completes without suspending just
                // continues the loop.
                break
            }
            if (frameScale.a == 0.0f) {
                val scaleStream: Flow<Any?> = RuntimeHelpers.snapshotFlow(IndexedLambda(29, scope))
                val condition = WaitCondition(2, null)
                second = scope
                first = frameScale
                label = 2
                if (FlowOperators.firstMatching(scaleStream, condition, this) == suspended) {
                    break
                }
            }
        }
        return suspended
    }

    /**
     * Task 27. Converts the requested Android Rect in third to an IntRect and asks the
     * ScrollCaptureHandler in first for the image of that area within the session in second. The
     * body hands the returned IntRect, converted back to an Android Rect, to the Consumer in
     * fourth.
     */
    private fun captureScroll(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(outcome)
        } else {
            com.bumptech.glide.c_2.G(outcome)
            val handler = first as ScrollCaptureHandler
            val session = second as ScrollCaptureSession
            val rect = third as Rect
            // The copy goes field by field, so Rect(0, 100, 1080, 900) becomes IntRect(0, 100,
            // 1080, 900) with the same edge order.
            val requested = IntRect(rect.left, rect.top, rect.right, rect.bottom)
            label = 1
            // label is set to 1 first, so if requestImage suspends, its IntRect arrives later as
            // result.
            outcome = ScrollCaptureHandler.requestImage(handler, session, requested, this)
            if (outcome == suspended) {
                return suspended
            }
        }
        // On both paths outcome now holds the handler's answer: returned directly on the first
        // run, or passed in on resume.
        val captured = outcome as IntRect
        (fourth as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured))
        return Unit
    }

    /**
     * Task 28. Looks up stored metadata for the attachment key in second. A readable file on disk
     * is delivered through DeliverFileTask. Metadata whose file is missing or unreadable is
     * logged, removed and replaced by a download, and no metadata at all starts a download
     * directly. Each handoff runs on the main dispatcher via withContext, with labels 1 to 3
     * marking which one may have suspended.
     */
    private fun loadCachedFile(result: Any?): Any? {
        val loader = first as AttachmentLoader
        val store = loader.metadataStore
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            com.bumptech.glide.c_2.G(result)
            val metadata = store.find(second as AttachmentKey?)
            if (metadata != null) {
                val file = File(metadata.path)
                // Both exists and canRead must hold. A file that is present but not readable takes
                // the stale-metadata path and is downloaded again.
                if (file.exists() && file.canRead()) {
                    val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                    val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                    val deliverTask = DeliverFileTask(third as OneArgFunction?, metadata, null, 0)
                    label = 1
                    if (Builders.withContext(mainDispatcher, deliverTask, this) == suspended) {
                        return suspended
                    }
                } else {
                    LogForCrashlyticsException("File has meta data, but can not be found on disk", null)
                    val logLevel = LogConfig.level
                    // The stale entry is removed before the download starts, so a later find for
                    // this key no longer returns a path that points at nothing.
                    store.remove(metadata)
                    val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                    val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                    // The two download paths differ only in the last DownloadFileTask argument: 0
                    // after stale metadata, 1 when no metadata existed. Both pass the success
                    // callback from third and the error callback from fourth.
                    val downloadTask = DownloadFileTask(second as AttachmentKey?, loader, null, third as OneArgFunction?, fourth as OneArgFunction?, 0)
                    label = 2
                    if (Builders.withContext(mainDispatcher, downloadTask, this) == suspended) {
                        return suspended
                    }
                }
            } else {
                val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                val downloadTask = DownloadFileTask(second as AttachmentKey?, loader, null, third as OneArgFunction?, fourth as OneArgFunction?, 1)
                label = 3
                if (Builders.withContext(mainDispatcher, downloadTask, this) == suspended) {
                    return suspended
                }
            }
        } else {
            // Labels 1, 2 and 3 all resume into the same finish, because nothing runs after any of
            // the three main-dispatcher handoffs.
            if (state != 1 && state != 2 && state != 3) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(result)
        }
        return Unit
    }

    /**
     * Task 13. Takes a snapshot of the fetcher's load states while holding the StateHolder's
     * mutex, then emits it as a LoadStateEvent to the collector that create placed in second. The
     * lock is released in a finally block right after the snapshot, so it is never held across the
     * emit.
     */
    private fun readWithLock(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val collector: FlowCollector<Any?>
        val mutex: Mutex
        val holder: StateHolder
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 resumes after the emit and has nothing left to do.
                com.bumptech.glide.c_2.G(result)
                return Unit
            }
            // Label 1 resumes after lock() suspended and restores the collector, lock and holder
            // from first, fourth and second.
            collector = first as FlowCollector<Any?>
            mutex = fourth as MutexImpl
            holder = second as StateHolder
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            collector = second as FlowCollector<Any?>
            holder = (third as PageFetcherState).stateHolder
            val lock: MutexImpl = holder.mutex
            // Holder, lock and collector are saved into slots before lock() may suspend. second is
            // reused for the holder because the collector has moved to first.
            second = holder
            fourth = lock
            first = collector
            label = 1
            if (lock.lock(null, this) == suspended) {
                return suspended
            }
            mutex = lock
        }
        val snapshot: LoadStates
        try {
            snapshot = holder.data.states.snapshot()
        } finally {
            // The unlock sits in finally, so a snapshot that throws still releases the mutex
            // before the exception leaves the task.
            mutex.unlock(null)
        }
        val event = LoadStateEvent(snapshot, null)
        // The slots are cleared before emitting, so a suspended emit does not keep the holder or
        // mutex reachable from this task.
        second = null
        fourth = null
        first = null
        label = 2
        if (collector.emit(event, this) == suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Task 14. Launches SendAllTask in the scope from third, feeding a new BufferedChannel through
     * the block in second. The body then drains the channel with a ChannelIterator and emits each
     * element to the collector in fourth. When hasNext reports false, the producer job is
     * cancelled and the task ends.
     */
    private fun forwardChannel(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val job: TaskJob
        val iterator: ChannelIterator
        // askNext is false only when resuming from a suspended hasNext at label 1, because that
        // answer already arrives in outcome. Every other entry must ask the iterator first.
        var askNext = true
        if (state != 0) {
            if (state == 1) {
                iterator = first as ChannelIterator
                job = third as TaskJob
                com.bumptech.glide.c_2.G(outcome)
                askNext = false
            } else {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                iterator = first as ChannelIterator
                job = third as TaskJob
                com.bumptech.glide.c_2.G(outcome)
            }
        } else {
            com.bumptech.glide.c_2.G(outcome)
            val scope = third as Scope
            val channel: BufferedChannel = Channels.channel(0, 6, null)
            // From here on, third holds the launched job instead of the scope, so any resume reads
            // the job back from there.
            job = Builders.launch(scope, null, null, SendAllTask(channel, second as TwoArgFunction?, null), 3)
            iterator = ChannelIterator(channel)
        }
        if (askNext) {
            third = job
            first = iterator
            label = 1
            val hasNext = iterator.hasNext(this)
            if (hasNext == suspended) {
                return suspended
            }
            outcome = hasNext
        }
        while (true) {
            // outcome is always the latest hasNext answer at this point. false means the channel
            // reported no further elements, and only then is the producer job cancelled.
            if (!(outcome as Boolean)) {
                job.cancel(null)
                return Unit
            }
            val element = iterator.next()
            val collector = fourth as FlowCollector<Any?>
            third = job
            first = iterator
            label = 2
            // A resume at label 2, after a suspended emit, keeps askNext true and so asks hasNext
            // again before the next element.
            if (collector.emit(element, this) == suspended) {
                break
            }
            third = job
            first = iterator
            label = 1
            val hasNext = iterator.hasNext(this)
            if (hasNext == suspended) {
                break
            }
            outcome = hasNext
        }
        // Reached only through break, meaning either emit or hasNext suspended.
        return suspended
    }

    /**
     * Task 15. Wraps a CollectTask that forwards the flow in fourth into the producer scope from
     * first, and passes it to m1_2.n together with the lifecycle from second and the
     * Lifecycle$State from third. The task completes when that call does.
     */
    private fun repeatOnState(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            val producer = first as kotlinx.coroutines.channels.ProducerScope<Any?>
            val lifecycle = second as z_2
            val minState = third as `Lifecycle$State`
            val collectTask = CollectTask(fourth as Flow<Any?>?, producer, null, 2)
            label = 1
            if (m1_2.n(lifecycle, minState, collectTask, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Task 16. While the scope in third is active, each round loads the tracked participant and
     * reads the current TrackingState. When both exist, it publishes into participantState a copy
     * of the participant carrying a distance, then waits before the next round. The local step
     * mirrors label: 0 starts a round, 1 handles the loaded participant, 2 handles the first race
     * value.
     */
    private fun pollParticipantProgress(result: Any?): Any? {
        var outcome = result
        val tracker = fourth as TrackingViewModel
        val scope = third as Scope
        val suspended = COROUTINE_SUSPENDED
        val state = label
        var trackingState: TrackingState? = null
        var participant: Participant? = null
        var step: Int
        if (state != 0) {
            // Resuming maps label to step. Label 1 brings the participant as outcome. Label 2
            // brings the race after restoring participant and state from first and second. Label 3
            // returns from the delay into a fresh round.
            if (state == 1) {
                com.bumptech.glide.c_2.G(outcome)
                step = 1
            } else if (state == 2) {
                trackingState = second as TrackingState?
                participant = first as Participant?
                com.bumptech.glide.c_2.G(outcome)
                step = 2
            } else {
                if (state != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                com.bumptech.glide.c_2.G(outcome)
                step = 0
            }
        } else {
            com.bumptech.glide.c_2.G(outcome)
            step = 0
        }
        while (true) {
            var update = true
            var distance: Double? = null
            when (step) {
                0 -> {
                    if (Builders.isActive(scope)) {
                        val participants = tracker.participants
                        val participantId = tracker.participantId
                        third = scope
                        first = null
                        second = null
                        label = 1
                        outcome = participants.getParticipant(participantId, this)
                        if (outcome == suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    }
                    // A normal return happens here, once the scope stops being active. The other
                    // one is below, when the race value is null.
                    return Unit
                }
                1 -> {
                    participant = outcome as Participant?
                    trackingState = (tracker.progress.holder.state as StateFlow<Any?>).getValue() as TrackingState?
                    if (participant != null && trackingState != null) {
                        // Without showDistance no race lookup happens, and the participant is
                        // published with a null distance.
                        if (trackingState.showDistance) {
                            val raceStream = tracker.race.asFlow()
                            third = scope
                            first = participant
                            second = trackingState
                            label = 2
                            outcome = FlowOperators.firstValue(raceStream, this)
                            if (outcome == suspended) {
                                return suspended
                            }
                            step = 2
                            continue
                        }
                        distance = null
                    } else {
                        // A missing participant or TrackingState skips publishing this round, but
                        // the task still waits and tries again.
                        update = false
                    }
                }
                else -> {
                    // A null race ends polling entirely rather than skipping a single round.
                    val race = outcome as Race? ?: return Unit
                    val iterator = (race.timingLoops as Iterable<*>).iterator()
                    var candidate: Any?
                    var loopId: Int?
                    var wantedId: Int
                    // Finds the first timing loop whose non-null loopId equals the state's
                    // timingLoopId. For loopIds null, 4, 7 with wanted 7, the first two are
                    // skipped and the third is picked. No match leaves candidate null, so the
                    // distance is null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                        loopId = (candidate as TimingLoop).loopId
                        wantedId = trackingState!!.timingLoopId
                    } while (loopId == null || loopId != wantedId)
                    val loop = candidate as TimingLoop?
                    if (loop != null) {
                        val loopDistance = loop.distance
                        distance = loopDistance
                    } else {
                        distance = null
                    }
                }
            }
            if (update) {
                // copyWithDistance receives the participant, null, the distance and 3. The
                // resulting copy becomes participantState's value through updateState.
                val updated = Participant.copyWithDistance(participant, null, distance, 3)
                val participantState: StateFlow<Any?> = tracker.participantState
                participantState.updateState(null, updated)
            }
            // The participant and state slots are cleared before the delay, because the next round
            // reloads both.
            third = scope
            first = null
            second = null
            label = 3
            if (Builders.delay(1000L, this) == suspended) {
                return suspended
            }
            step = 0
        }
    }

    /**
     * Task 17. Rebuilds the image request from second with a RequestListener tied to the producer
     * scope, then executes it on the loader taken from the holder in fourth. The outcome becomes
     * ImageSuccess or ImageFailure, and that state is sent into the producer's channel.
     */
    private fun loadImage(result: Any?): Any? {
        var outcome = result
        val scope = first as ProducerScope
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 resumes after the send, which was the last step.
                com.bumptech.glide.c_2.G(outcome)
                return Unit
            }
            com.bumptech.glide.c_2.G(outcome)
        } else {
            com.bumptech.glide.c_2.G(outcome)
            val request = second as ImageJob
            val appContext = third as Context
            val builder = ImageJobBuilder(request, appContext)
            builder.listener = RequestListener(26, scope)
            val built: ImageJob = builder.build()
            val imageLoader = (fourth as ImageLoaderHolder).loader
            first = scope
            label = 1
            outcome = (imageLoader as ImageLoaderImpl).execute(built, this)
            if (outcome == suspended) {
                return suspended
            }
        }
        val imageResult = outcome as ImageOutcome
        val imageState: ImageState
        if (imageResult is ImageSuccessOutcome) {
            val image = imageResult.image
            val dataSource = imageResult.dataSource
            // The four DataSource values map one to one, except MEMORY_CACHE, which is reported as
            // MEMORY.
            val source = when (dataSource) {
                DataSource.NETWORK -> com.skydoves.landscapist.DataSource.NETWORK
                DataSource.MEMORY -> com.skydoves.landscapist.DataSource.MEMORY
                DataSource.MEMORY_CACHE -> com.skydoves.landscapist.DataSource.MEMORY
                DataSource.DISK -> com.skydoves.landscapist.DataSource.DISK
            }
            imageState = ImageSuccess(image, source)
        } else {
            // An outcome that is neither success nor error raises NoWhenBranchMatchedException
            // instead of sending anything.
            if (imageResult !is ImageErrorOutcome) {
                throw NoWhenBranchMatchedException()
            }
            val image = imageResult.image
            val throwable = imageResult.throwable
            imageState = ImageFailure(image, throwable)
        }
        // first is cleared so a suspended send does not keep the scope reachable from the slot.
        // Label 2 then only returns Unit.
        first = null
        label = 2
        if ((scope as ProducerCoroutine).channel.send(imageState, this) == suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Task 18. Lets only the latest call on a shared AtomicReference keep running. A new call
     * stores its JobEntry, holding the current job and a value made by the factory from the scope.
     * It cancels and joins the job of any entry it displaced, then runs the block from fourth with
     * the entry's value. On every exit, normal or by exception, it clears the reference only while
     * the reference still holds this entry.
     */
    private fun runExclusive(result: Any?): Any? {
        val holder = third as AtomicReference<Any?>
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val entry: JobEntry
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 resumes with the block's result. A failure still clears this entry
                // before it is rethrown.
                entry = first as JobEntry
                try {
                    com.bumptech.glide.c_2.G(result)
                } catch (failure: Throwable) {
                    // The compare-and-set is retried while the reference still holds this entry.
                    // The loop stops once the CAS succeeds or another call has replaced the entry,
                    // so a newer entry is never wiped. If call B replaced A while A ran, A's
                    // cleanup sees B and leaves it.
                    while (!holder.compareAndSet(entry, null) && holder.get() === entry) {
                    }
                    throw failure
                }
                while (!holder.compareAndSet(entry, null) && holder.get() === entry) {
                }
                // The block's own result becomes the task's result, with no wrapping.
                return result
            }
            // Label 1 resumes after the old job was joined and continues to run the block with the
            // restored entry.
            entry = first as JobEntry
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            val scope = first as Scope
            entry = JobEntry(Builders.jobOf(scope.coroutineContext()), (second as OneArgFunction).invoke(scope))
            // getAndSet installs the new entry before the old job is cancelled. The displaced
            // call's cleanup therefore finds a different entry and leaves it in place.
            val previous = holder.getAndSet(entry) as JobEntry?
            if (previous != null) {
                val previousJob = previous.job
                first = entry
                label = 1
                // cancelAndJoin returns only after the displaced job has finished, so its block is
                // over before this block starts.
                if (Builders.cancelAndJoin(previousJob, this) == suspended) {
                    return suspended
                }
            }
        }
        val outcome: Any?
        try {
            val block = fourth as TwoArgFunction
            val value = entry.value
            first = entry
            label = 2
            outcome = block.invoke(value, this)
        } catch (failure: Throwable) {
            while (!holder.compareAndSet(entry, null) && holder.get() === entry) {
            }
            throw failure
        }
        if (outcome == suspended) {
            return suspended
        }
        while (!holder.compareAndSet(entry, null) && holder.get() === entry) {
        }
        return outcome
    }

    /**
     * Task 19. Runs a PointerLoop over the pointer input scope from first, with the callback and
     * node objects from second to fourth, through Builders.runScoped. Any return from that call,
     * immediate or after resuming, ends in KotlinNothingValueException.
     */
    private fun awaitPointerEvents(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            val pointerScope = first as PointerInputScope
            val pointerLoop = PointerLoop(pointerScope, second as OneArgFunction?, third as NodeState?, fourth as NodeCallback?, null)
            label = 1
            if (Builders.runScoped(pointerLoop, this) == suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }

    /**
     * Task 20. Handles one ChannelResult for a latest-value holder. A successful value replaces a
     * on latest. A closed channel with a cause rethrows that cause. A plain close emits any
     * pending value once, after which a is set to Symbols.DONE.
     */
    private fun emitLatest(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val latest: kotlin.jvm.internal.y_2
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            latest = first as kotlin.jvm.internal.y_2
            com.bumptech.glide.c_2.G(result)
            // Resuming after the final emit still marks the holder DONE, the same as the
            // non-suspending path below.
            latest.a = Symbols.DONE
        } else {
            com.bumptech.glide.c_2.G(result)
            val received = (second as ChannelResult).holder
            latest = third as kotlin.jvm.internal.y_2
            val failed = received is FailedResult
            if (!failed) {
                latest.a = received
            }
            val collector = fourth as FlowCollector<Any?>
            if (failed) {
                // Only a ClosedResult can carry a cause. Any other failed result has no cause and
                // goes on to emit the pending value.
                val closed: ClosedResult? = if (received is ClosedResult) received else null
                val cause = closed?.cause
                if (cause != null) {
                    throw cause
                }
                val pending = latest.a
                if (pending != null) {
                    // Symbols.NULL_VALUE marks a stored null, so it is emitted as null. A plain
                    // null in a means nothing is pending, and no emit happens.
                    val emitted = if (pending !== Symbols.NULL_VALUE) pending else null
                    // The result and holder are kept in second and first so the resumed branch can
                    // mark the same holder DONE.
                    second = received
                    first = latest
                    label = 1
                    if (collector.emit(emitted, this) == suspended) {
                        return suspended
                    }
                }
                latest.a = Symbols.DONE
            }
        }
        return Unit
    }

    /**
     * Task 22. Starts feeding the upstream flow in second into the MutableSharedFlow in third,
     * according to the SharingStarted policy in first. EAGERLY collects at once. LAZILY first
     * waits until the subscription count satisfies CountPredicate. Any other policy turns its
     * commands for the subscription count into task 21 handler runs.
     */
    private fun startSharing(result: Any?): Any? {
        val upstream = second as Flow<Any?>
        val shared = third as MutableSharedFlow<Any?>
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // Labels 1, 3 and 4 resume after a collection that already finished, so they return at
            // once.
            if (state == 1) {
                com.bumptech.glide.c_2.G(result)
                return Unit
            }
            if (state != 2) {
                if (state != 3 && state != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                com.bumptech.glide.c_2.G(result)
                return Unit
            }
            // Label 2 resumes from the LAZILY wait and falls through to the collection below.
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            val started = first as SharingStarted
            // The policies are compared by identity with the SharingStarts constants. A policy
            // object that is neither constant takes the command path.
            if (started === SharingStarts.EAGERLY) {
                label = 1
                if (upstream.collect(shared as FlowCollector<Any?>, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            if (started !== SharingStarts.LAZILY) {
                val commands: Flow<Any?> = FlowOperators.distinctUntilChanged(started.commands(shared.subscriptionCount()))
                // The handler is a task 21 instance carrying upstream, shared flow and initial
                // value, built without a completion. Its invoke makes a fresh copy for each
                // command it is given.
                val commandHandler = c1_2(upstream, shared as MutableSharedFlow<Any?>, fourth, null)
                label = 4
                if (FlowOperators.collectLatest(commands, commandHandler, this) == suspended) {
                    return suspended
                }
                return Unit
            }
            val subscriptions = shared.subscriptionCount()
            val predicate = CountPredicate(2, null, 3)
            label = 2
            if (FlowOperators.firstMatching(subscriptions, predicate, this) == suspended) {
                return suspended
            }
        }
        // Reached only on the LAZILY path, either directly after the wait returned or when
        // resuming from it at label 2.
        label = 3
        if (upstream.collect(shared as FlowCollector<Any?>, this) == suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Task 21. Applies one SharingCommand from first to the shared flow in third. START collects
     * the upstream flow from second into it. STOP does nothing here. STOP_AND_RESET_REPLAY_CACHE
     * clears the replay cache, or resets it to the initial value from fourth.
     */
    private fun handleSharingCommand(result: Any?): Any? {
        val shared = third as MutableSharedFlow<Any?>
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.G(result)
        } else {
            com.bumptech.glide.c_2.G(result)
            when (first as SharingCommand) {
                SharingCommand.START -> {
                    val upstream = second as Flow<Any?>
                    label = 1
                    if (upstream.collect(shared as FlowCollector<Any?>, this) == suspended) {
                        return suspended
                    }
                }
                SharingCommand.STOP -> {
                }
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    val initial = fourth
                    // NO_VALUE marks that no initial value exists, so the replay cache is emptied
                    // instead of being reset to a value.
                    if (initial === FlowOperators.NO_VALUE) {
                        (shared as MutableSharedFlow<Any?>).resetReplay()
                    } else {
                        (shared as MutableSharedFlow<Any?>).resetTo(initial)
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Makes a fresh task of the same id for one run. The captured slots are copied through the
     * constructor that task uses, and the invoke argument goes into the slot its body reads: first
     * for most tasks, second for 2, 10, 13 and 20, third for 14 and 16. Tasks without such an
     * assignment ignore value, and a running instance is never reused.
     */
    override fun create(value: Any?, completionArg: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> { val completion = completionArg as Continuation<Any?>?
        when (taskId) {
            0 -> return c1_2(fourth as MutexImpl?, third as TwoArgFunction?, completion)
            1 -> {
                // Task 1 uses the five-argument constructor, which leaves first empty for the
                // scope stored just after.
                val task = c1_2(second as RaceCardBinder?, third as Participant?, fourth as RaceState?, completion, 1)
                task.first = value
                return task
            }
            2 -> {
                val task = c1_2(2, third as LocalDateTime?, fourth as CountdownViewModel?, completion)
                task.second = value
                return task
            }
            3 -> return c1_2(first as String?, second as ChatOpener?, third as OneArgFunction?, fourth as OneArgFunction?, completion)
            4 -> return c1_2(first as LifecycleOwner?, second as `Lifecycle$State`?, completion, third as MainActivity?, fourth as StartupState?)
            5 -> return c1_2(second as OnboardingViewModel?, third as OnboardingNavigator?, fourth as OnboardingStepHandler?, completion, 5)
            6 -> return c1_2(first as BoundItem?, second as View?, third as TwoArgFunction?, fourth as TwoArgFunction?, completion, 6)
            7 -> return c1_2(first as Context?, second as String?, third as ChatScreen?, fourth as ChatInfo?, completion, 7)
            8 -> {
                val task = c1_2(second as EventHub?, third as EventListener?, fourth as EventHandler?, completion, 8)
                task.first = value
                return task
            }
            9 -> return c1_2(first as VicoScrollState?, second as ScreenState?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 9)
            10 -> {
                val task = c1_2(10, third as PageEventStream?, fourth as PagePresenter?, completion)
                task.second = value
                return task
            }
            11 -> {
                val task = c1_2(second as Flow<Any?>?, third as Flow<Any?>?, completion, fourth as PagingCallback?)
                task.first = value
                return task
            }
            12 -> {
                val task = c1_2(second as PagingHost?, third as PageFetcherState?, fourth as PagingCallback?, completion, 12)
                task.first = value
                return task
            }
            13 -> {
                val task = c1_2(third as PageFetcherState?, completion)
                task.second = value
                return task
            }
            14 -> {
                // The collector moves from fourth and the block from second, and the task 14
                // constructor puts them back into the same slots. third is then free for the
                // scope.
                val task = c1_2(fourth as FlowCollector<Any?>?, second as TwoArgFunction?, completion)
                task.third = value
                return task
            }
            15 -> {
                val task = c1_2(second as z_2?, third as `Lifecycle$State`?, fourth as Flow<Any?>?, completion, 15)
                task.first = value
                return task
            }
            16 -> {
                // Only the tracker is copied. The scope goes to third, and first and second stay
                // free for the values saved between polls.
                val task = c1_2(fourth as TrackingViewModel?, completion)
                task.third = value
                return task
            }
            17 -> {
                val task = c1_2(second as ImageJob?, third as Context?, fourth as ImageLoaderHolder?, completion, 17)
                task.first = value
                return task
            }
            18 -> {
                val task = c1_2(second as OneArgFunction?, third as AtomicReference<*>?, fourth as TwoArgFunction?, completion)
                task.first = value
                return task
            }
            19 -> {
                val task = c1_2(second as OneArgFunction?, third as NodeState?, fourth as NodeCallback?, completion, 19)
                task.first = value
                return task
            }
            20 -> {
                val task = c1_2(20, third as kotlin.jvm.internal.y_2?, fourth as FlowCollector<Any?>?, completion)
                task.second = value
                return task
            }
            21 -> {
                // Handlers of task 21 come through here for each command, carrying upstream,
                // shared flow and initial value unchanged.
                val task = c1_2(second as Flow<Any?>?, third as MutableSharedFlow<Any?>?, fourth, completion)
                task.first = value
                return task
            }
            22 -> return c1_2(first as SharingStarted?, second as Flow<Any?>?, third as MutableSharedFlow<Any?>?, fourth, completion)
            23 -> return c1_2(first as r3_2?, second as ViewGroup?, third as ComposeView?, fourth as MutableState<Any?>?, completion, 23)
            24 -> return c1_2(second as MutableState<Any?>?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 24)
            25 -> return c1_2(first, second as AnimatedValue?, third as MutableState<Any?>?, fourth as MutableState<Any?>?, completion, 25)
            26 -> {
                val task = c1_2(26, third as MutableState<Any?>?, fourth as InfiniteTransition?, completion)
                task.second = value
                return task
            }
            27 -> return c1_2(first as ScrollCaptureHandler?, second as ScrollCaptureSession?, third as Rect?, fourth as Consumer<*>?, completion, 27)
            28 -> {
                // The loader is read first because the task 28 constructor takes the key before
                // the loader.
                val loader = first as AttachmentLoader?
                return c1_2(second as AttachmentKey?, loader, completion, third as OneArgFunction?, fourth as OneArgFunction?)
            }
            else -> return c1_2(second as PublicImage?, third as androidx.compose.ui.node.i0_2?, fourth as OneArgFunction?, completion, 29)
        }
    }

    /**
     * Entry point for starting a task. Builds a fresh copy with create from the argument (a scope,
     * collector, command or channel result) and runs it from label 0 by calling invokeSuspend with
     * Unit. Each cast only checks the argument type, so a wrong type fails here with
     * ClassCastException before any body runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (taskId) {
            0 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            1 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            2 -> return (create(value as r0_2<Any?>?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            3 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            4 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            5 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            6 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            7 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            8 -> return (create(value as ProducerScope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            9 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            10 -> return (create(value as FlowCollector<Any?>?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            11 -> return (create(value as SimpleProducerScope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            12 -> return (create(value as SimpleProducerScope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            13 -> return (create(value as FlowCollector<Any?>?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            14 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            15 -> return (create(value as kotlinx.coroutines.channels.ProducerScope<Any?>?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            16 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            17 -> return (create(value as ProducerScope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            18 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            19 -> return (create(value as PointerInputScope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            20 -> {
                // Task 20 unwraps the ChannelResult and wraps its holder again before passing it
                // on, so the body always receives a ChannelResult.
                val holder = (value as ChannelResult).holder
                val handle = completion as Continuation<Any?>?
                return (create(ChannelResult(holder), handle) as c1_2).invokeSuspend(Unit)
            }
            21 -> return (create(value as SharingCommand?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            22 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            23 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            24 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            25 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            26 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            27 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            28 -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
            else -> return (create(value as Scope?, completion as Continuation<Any?>?) as c1_2).invokeSuspend(Unit)
        }
    }

    /**
     * Continues the body named by taskId with the outcome of its last suspension. A failed Result
     * is turned into a failure value with createFailure before the body sees it. Tasks 0 to 12 run
     * inline here, and the rest run through the private methods above. Each returns
     * COROUTINE_SUSPENDED while waiting, or its final value when done.
     */
    public override fun invokeSuspend(resultValue: Result<Any?>): Any? { val result: Any? = resultValue.getOrElse { createFailure(it) }
        val done = Unit
        return when (taskId) {
            // Task 0. Holds the mutex from fourth while the block from third runs inside
            // Builders.runScoped, wrapped in p_2. Once the lock is taken, the mutex is unlocked on
            // every later path: when the block completes, when it throws at once, and when its
            // resumed outcome at label 2 is a failure.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val mutex: Mutex
                val block: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after the scoped run. The mutex is restored from first
                        // and unlocked, whether the outcome is a failure or not.
                        mutex = first as Mutex
                        try {
                            com.bumptech.glide.c_2.G(result)
                        } catch (failure: Throwable) {
                            mutex.unlock(null)
                            throw failure
                        }
                        mutex.unlock(null)
                        return done
                    }
                    // Label 1 resumes after the lock was acquired and restores the block and mutex
                    // saved before waiting.
                    block = second
                    mutex = first as Mutex
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val lock = fourth as MutexImpl
                    mutex = lock
                    val action = third
                    // Mutex and block are parked in first and second before lock() may suspend,
                    // because the label 1 branch reads them back from there.
                    first = mutex
                    second = action
                    label = 1
                    if (lock.lock(null, this) == suspended) {
                        return suspended
                    }
                    block = action
                }
                val scoped: Any?
                try {
                    val task = androidx.compose.foundation.text.selection.p_2(block as TwoArgFunction?, null, 9)
                    first = mutex
                    // second is cleared once the block is handed over, since only the mutex is
                    // needed after resuming.
                    second = null
                    label = 2
                    scoped = Builders.runScoped(task, this)
                } catch (failure: Throwable) {
                    mutex.unlock(null)
                    throw failure
                }
                // If runScoped suspends, the mutex stays locked until the label 2 resume unlocks
                // it.
                if (scoped == suspended) {
                    return suspended
                }
                mutex.unlock(null)
                done
            }
            1 -> {
                // Task 1. Rebinds the participant and race state from third and fourth to the
                // RaceCardBinder in second, pausing with Builders.delay(1000L) between binds. It
                // stops once the scope in first is no longer active.
                val scope = first as Scope
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                }
                // refresh the race card once per second while the scope is active
                while (Builders.isActive(scope)) {
                    val binder = second as RaceCardBinder
                    val participant = third as Participant?
                    val raceState = fourth as RaceState?
                    val updateCount = RaceCardBinder.updateCount
                    // The same participant and RaceState objects are bound each time. Fresh data
                    // shows only if those objects themselves changed.
                    binder.bind(participant, raceState)
                    // The scope is written back before each delay so a resume can read it again
                    // from first.
                    first = scope
                    label = 1
                    if (Builders.delay(1000L, this) == suspended) {
                        return suspended
                    }
                }
                done
            }
            2 -> {
                // Task 2. Counts down to a deadline 60 seconds after the time in third. Each round
                // the formatted remaining time goes to a on the r0_2 in second, then the task
                // pauses with Builders.delay(1000L). Once nothing remains, finished on the
                // CountdownViewModel gets true and the task ends.
                val liveScope = second as r0_2<Any?>
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val deadline: LocalDateTime
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        deadline = first as LocalDateTime
                        com.bumptech.glide.c_2.G(result)
                    } else {
                        // Label 1 resumes after the text was handed over and still has to run the
                        // delay. Label 2 resumes after the delay and goes straight to the next
                        // check.
                        deadline = first as LocalDateTime
                        com.bumptech.glide.c_2.G(result)
                        second = liveScope
                        first = deadline
                        label = 2
                        if (Builders.delay(1000L, this) == suspended) {
                            return suspended
                        }
                    }
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // The deadline is fixed once at start. A start time of 12:00:00 gives
                    // 12:01:00, whatever the clock says later.
                    deadline = (third as LocalDateTime).plusSeconds(60L)
                }
                // emit the remaining time every second until the deadline passes
                do {
                    val between = Duration.between(LocalDateTime.now(), deadline)
                    var remaining: Duration? = between
                    // A negative or zero gap both end as Duration.ZERO, so the finish also fires
                    // when a check lands exactly on the deadline. At 12:00:45 the gap is 15
                    // seconds, and formatting continues.
                    if (between.isNegative) {
                        remaining = null
                    }
                    if (remaining == null) {
                        remaining = Duration.ZERO
                    }
                    if (remaining == Duration.ZERO) {
                        (fourth as CountdownViewModel).finished.postValue(true)
                        return done
                    }
                    val text = DurationFormatter.formatDefault(remaining, false, false, null, 16)
                    second = liveScope
                    first = deadline
                    label = 1
                    if (liveScope.a(text, this) == suspended) {
                        break
                    }
                    second = liveScope
                    first = deadline
                    label = 2
                } while (Builders.delay(1000L, this) != suspended)
                suspended
            }
            3 -> {
                // Task 3. Loads a chat with its local state: the one whose publicId equals the
                // channel id in first, or, without an id, the one with the highest id. It then
                // finds the chat's show. On the main dispatcher it calls either the open callback
                // from third with a ChatSelection, or the failure callback from fourth. A missing
                // show, an unknown channel id and an empty chat table each use a separate
                // FailureCallbackTask.
                val channelId = first as String?
                val onFailure = fourth as OneArgFunction?
                val opener = second as ChatOpener
                val repository = opener.repository
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    com.bumptech.glide.c_2.G(result)
                    var chatWithState: ChatWithState? = null
                    if (channelId != null) {
                        val dao = repository.dao
                        val tabConverter = dao.tabConverter
                        val listConverter = dao.listConverter
                        val database = dao.database
                        // One bound argument. The query and cursor are released in the finally
                        // block, even when a column lookup or a conversion throws.
                        val query = SqlQuery.acquire(1,
                                "SELECT * FROM chat LEFT JOIN local_chat_state ON chat.id = local_chat_state.chatId WHERE publicId = ?")
                        query.bindString(1, channelId)
                        // The read runs directly on the database with a blocking cursor, after the
                        // check that no suspending transaction is in progress.
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = QueryRunner.query(database, query, false)
                        try {
                            val idIndex = CursorHelpers.columnIndexOrThrow(cursor, "id")
                            val showIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "showId")
                            val adminUserIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "adminUserId")
                            val unreadMessagesIndex = CursorHelpers.columnIndexOrThrow(cursor, "unreadMessages")
                            val userIdsIndex = CursorHelpers.columnIndexOrThrow(cursor, "userIds")
                            val invitedUserIdsIndex = CursorHelpers.columnIndexOrThrow(cursor, "invitedUserIds")
                            val invitedPhoneNumbersIndex = CursorHelpers.columnIndexOrThrow(cursor, "invitedPhoneNumbers")
                            val publicIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "publicId")
                            val localChatStateIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "localChatStateId")
                            val chatIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "chatId")
                            val notDownloadedIndex = CursorHelpers.columnIndexOrThrow(cursor, "notDownloadedChatMessages")
                            val unreadChatIndex = CursorHelpers.columnIndexOrThrow(cursor, "unreadChatMessages")
                            val unreadInfoIndex = CursorHelpers.columnIndexOrThrow(cursor, "unreadInfoMessages")
                            val lastTabIndex = CursorHelpers.columnIndexOrThrow(cursor, "lastOpenedTabIndex")
                            val presenceIndex = CursorHelpers.columnIndexOrThrow(cursor, "chatPresenceState")
                            // Only the first matching row is used. No row yields null, which later
                            // leads to the unknown-channel failure.
                            if (cursor.moveToFirst()) {
                                val id = cursor.getLong(idIndex)
                                val showId = cursor.getLong(showIdIndex)
                                val adminUserId = cursor.getLong(adminUserIdIndex)
                                val unreadMessages = cursor.getLong(unreadMessagesIndex)
                                val userIds = listConverter.fromString(if (cursor.isNull(userIdsIndex)) null else cursor.getString(userIdsIndex))
                                val invitedUserIds = listConverter.fromString(if (cursor.isNull(invitedUserIdsIndex)) null else cursor.getString(invitedUserIdsIndex))
                                val phoneNumbersText = if (cursor.isNull(invitedPhoneNumbersIndex)) null else cursor.getString(invitedPhoneNumbersIndex)
                                val invitedPhoneNumbers = dao.phoneConverter.fromString(phoneNumbersText)
                                val publicId = if (cursor.isNull(publicIdIndex)) null else cursor.getString(publicIdIndex)
                                val chat = ChatRecord(id, showId, adminUserId, unreadMessages, userIds, invitedUserIds, invitedPhoneNumbers, publicId)
                                val localState: LocalChatStateRecord?
                                if (cursor.isNull(localChatStateIdIndex) && cursor.isNull(chatIdIndex) && cursor.isNull(notDownloadedIndex)
                                        && cursor.isNull(unreadChatIndex) && cursor.isNull(unreadInfoIndex) && cursor.isNull(lastTabIndex)
                                        && cursor.isNull(presenceIndex)) {
                                    localState = null
                                } else {
                                    val localStateId = cursor.getLong(localChatStateIdIndex)
                                    val chatId = cursor.getLong(chatIdIndex)
                                    val notDownloaded = cursor.getLong(notDownloadedIndex)
                                    val unreadChat = cursor.getLong(unreadChatIndex)
                                    val unreadInfo = cursor.getLong(unreadInfoIndex)
                                    val tabIndex: Int? = if (cursor.isNull(lastTabIndex)) null else cursor.getInt(lastTabIndex)
                                    val tab = TabConverter.toTab(tabIndex)
                                    val presenceText: String?
                                    if (cursor.isNull(presenceIndex)) {
                                        presenceText = null
                                    } else {
                                        presenceText = cursor.getString(presenceIndex)
                                    }
                                    // PresenceState.valueOf throws IllegalArgumentException for
                                    // text that is not a constant name. The finally still closes
                                    // the cursor before that exception leaves the task.
                                    val presence = if (presenceText != null) PresenceState.valueOf(presenceText) else null
                                    localState = LocalChatStateRecord(localStateId, chatId, notDownloaded, unreadChat, unreadInfo, tab, presence)
                                }
                                chatWithState = ChatWithState(chat, localState)
                            } else {
                                chatWithState = null
                            }
                        } finally {
                            cursor.close()
                            query.release()
                        }
                    } else {
                        val dao = repository.dao
                        val tabConverter = dao.tabConverter
                        val listConverter = dao.listConverter
                        val query = SqlQuery.acquire(0,
                                "SELECT * FROM chat LEFT JOIN local_chat_state ON chat.id = local_chat_state.chatId")
                        val database = dao.database
                        database.assertNotSuspendingTransaction()
                        val cursor: Cursor = QueryRunner.query(database, query, false)
                        lateinit var chats: ArrayList<ChatWithState>
                        try {
                            val idIndex = CursorHelpers.columnIndexOrThrow(cursor, "id")
                            val showIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "showId")
                            val adminUserIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "adminUserId")
                            val unreadMessagesIndex = CursorHelpers.columnIndexOrThrow(cursor, "unreadMessages")
                            val userIdsIndex = CursorHelpers.columnIndexOrThrow(cursor, "userIds")
                            val invitedUserIdsIndex = CursorHelpers.columnIndexOrThrow(cursor, "invitedUserIds")
                            val invitedPhoneNumbersIndex = CursorHelpers.columnIndexOrThrow(cursor, "invitedPhoneNumbers")
                            val publicIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "publicId")
                            val localChatStateIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "localChatStateId")
                            val chatIdIndex = CursorHelpers.columnIndexOrThrow(cursor, "chatId")
                            val notDownloadedIndex = CursorHelpers.columnIndexOrThrow(cursor, "notDownloadedChatMessages")
                            val unreadChatIndex = CursorHelpers.columnIndexOrThrow(cursor, "unreadChatMessages")
                            val unreadInfoIndex = CursorHelpers.columnIndexOrThrow(cursor, "unreadInfoMessages")
                            val lastTabIndex = CursorHelpers.columnIndexOrThrow(cursor, "lastOpenedTabIndex")
                            val presenceIndex = CursorHelpers.columnIndexOrThrow(cursor, "chatPresenceState")
                            // The list is sized from the row count, so it does not grow while the
                            // rows are read.
                            chats = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                val id = cursor.getLong(idIndex)
                                val showId = cursor.getLong(showIdIndex)
                                val adminUserId = cursor.getLong(adminUserIdIndex)
                                val unreadMessages = cursor.getLong(unreadMessagesIndex)
                                val userIdsText: String?
                                if (cursor.isNull(userIdsIndex)) {
                                    userIdsText = null
                                } else {
                                    userIdsText = cursor.getString(userIdsIndex)
                                }
                                val userIds = listConverter.fromString(userIdsText)
                                val invitedUserIds = listConverter.fromString(if (cursor.isNull(invitedUserIdsIndex)) null else cursor.getString(invitedUserIdsIndex))
                                val phoneNumbersText = if (cursor.isNull(invitedPhoneNumbersIndex)) null else cursor.getString(invitedPhoneNumbersIndex)
                                val invitedPhoneNumbers = dao.phoneConverter.fromString(phoneNumbersText)
                                val publicId = if (cursor.isNull(publicIdIndex)) null else cursor.getString(publicIdIndex)
                                val chat = ChatRecord(id, showId, adminUserId, unreadMessages, userIds, invitedUserIds, invitedPhoneNumbers, publicId)
                                val localState: LocalChatStateRecord?
                                if (cursor.isNull(localChatStateIdIndex) && cursor.isNull(chatIdIndex) && cursor.isNull(notDownloadedIndex)
                                        && cursor.isNull(unreadChatIndex)
                                        && (cursor.isNull(unreadInfoIndex) && (cursor.isNull(lastTabIndex) && cursor.isNull(presenceIndex)))) {
                                    localState = null
                                } else {
                                    val localStateId = cursor.getLong(localChatStateIdIndex)
                                    val chatId = cursor.getLong(chatIdIndex)
                                    val notDownloaded = cursor.getLong(notDownloadedIndex)
                                    val unreadChat = cursor.getLong(unreadChatIndex)
                                    val unreadInfo = cursor.getLong(unreadInfoIndex)
                                    val tabIndex: Int? = if (cursor.isNull(lastTabIndex)) null else cursor.getInt(lastTabIndex)
                                    val tab = TabConverter.toTab(tabIndex)
                                    val presenceText: String?
                                    if (cursor.isNull(presenceIndex)) {
                                        presenceText = null
                                    } else {
                                        presenceText = cursor.getString(presenceIndex)
                                    }
                                    val presence = if (presenceText != null) PresenceState.valueOf(presenceText) else null
                                    localState = LocalChatStateRecord(localStateId, chatId, notDownloaded, unreadChat, unreadInfo, tab, presence)
                                }
                                chats.add(ChatWithState(chat, localState))
                            }
                        } finally {
                            cursor.close()
                            query.release()
                        }
                        // without a channel id, the chat with the highest id is opened
                        val iterator = chats.iterator()
                        var latest: Any?
                        if (!iterator.hasNext()) {
                            latest = null
                        } else {
                            // For ids 3, 7, 5 the first pick is 3, then 7 replaces it and 5 does
                            // not, leaving 7. The comparison is strict, so ties keep the earlier
                            // row. A single row is taken as is, and no rows leaves null.
                            latest = iterator.next()
                            if (iterator.hasNext()) {
                                var maxId = (latest as ChatWithState).chat.id
                                while (true) {
                                    var candidate: Any? = iterator.next()
                                    val candidateId = (candidate as ChatWithState).chat.id
                                    if (maxId < candidateId) {
                                        maxId = candidateId
                                    } else {
                                        candidate = latest
                                    }
                                    if (!iterator.hasNext()) {
                                        latest = candidate
                                        break
                                    }
                                    latest = candidate
                                }
                            }
                        }
                        chatWithState = latest as ChatWithState?
                    }
                    if (chatWithState != null) {
                        val shows = opener.shows
                        val showId = chatWithState.chat.showId
                        // A chat whose showId has no show row cannot be opened, and the task goes
                        // to the failure path instead.
                        val show = shows.showDao.findById(showId)
                        if (show != null) {
                            val selection = ChatSelection(chatWithState, show)
                            val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                            val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                            val openTask = j_2(third as OneArgFunction?, selection, null)
                            label = 1
                            // Any non-suspended return ends the task at once. Otherwise labels 1
                            // to 4, set before each handoff, all resume into the same finishing
                            // branch below.
                            if (Builders.withContext(mainDispatcher, openTask, this) != suspended) {
                                return done
                            }
                        } else {
                            val logLevel = LogConfig.level
                            val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                            val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                            val failureTask = FailureCallbackTask(onFailure, null, 0)
                            label = 2
                            if (Builders.withContext(mainDispatcher, failureTask, this) != suspended) {
                                return done
                            }
                        }
                    } else if (channelId != null) {
                        val logLevel = LogConfig.level
                        val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                        val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                        val failureTask = FailureCallbackTask(onFailure, null, 1)
                        label = 3
                        if (Builders.withContext(mainDispatcher, failureTask, this) != suspended) {
                            return done
                        }
                    } else {
                        val logLevel = LogConfig.level
                        val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                        val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                        val failureTask = FailureCallbackTask(onFailure, null, 2)
                        label = 4
                        if (Builders.withContext(mainDispatcher, failureTask, this) != suspended) {
                            return done
                        }
                    }
                    return suspended
                }
                // The resumed handoffs have no follow-up work, so every valid label simply
                // finishes.
                if (state != 1 && state != 2 && state != 3 && state != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                com.bumptech.glide.c_2.G(result)
                done
            }
            4 -> {
                // Task 4. Calls handleStartupState on the activity once the owner's lifecycle has
                // reached at least minState, which must be CREATED or later. When the immediate
                // main dispatcher needs no dispatch and d already meets minState, the call runs
                // right away. Otherwise a StartupAction is passed to m1_2.r with the lifecycle,
                // the state, the dispatch flag and the dispatcher.
                val startupState = fourth as StartupState?
                val activity = third as MainActivity
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val owner = first as LifecycleOwner
                    val minState = second as `Lifecycle$State`
                    val lifecycle: z_2 = owner.getLifecycle()
                    // A minState below CREATED is rejected before anything else, with the
                    // offending state in the message.
                    if (minState.compareTo(`Lifecycle$State`.CREATED) < 0) {
                        throw IllegalArgumentException("target state must be CREATED or greater, found " + minState)
                    }
                    val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                    val immediate: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher.immediate
                    val dispatchNeeded = immediate.isDispatchNeeded(getContext())
                    if (!dispatchNeeded) {
                        val current = (lifecycle as j0_2).d
                        // A d of DESTROYED throws LifecycleDestroyedException at once, before any
                        // waiting is set up.
                        if (current == `Lifecycle$State`.DESTROYED) {
                            throw LifecycleDestroyedException()
                        }
                        if (current.compareTo(minState) >= 0) {
                            val startupFlag = MainActivity.startupFlag
                            activity.handleStartupState(startupState)
                            return done
                        }
                    }
                    val startupAction = StartupAction(6, activity, startupState)
                    label = 1
                    // This path is taken both when dispatch is needed and when d is still below
                    // minState. The action carries the activity and startup state in place of the
                    // direct call.
                    if (m1_2.r(lifecycle, minState, dispatchNeeded, immediate, startupAction, this) == suspended) {
                        return suspended
                    }
                }
                done
            }
            // Task 5. Decides the next onboarding step. The profile's event settings are used when
            // present, otherwise the event's settings are fetched. When ROUTE is on but
            // LIVE_TRACKING off, the user becomes a SUPPORTER and onboarding finishes. Otherwise
            // the part after the settings' onboarding part goes to the step handler, and
            // onboarding finishes when there is none.
            5 -> {
                val navigator = third as OnboardingNavigator
                val viewModel = second as OnboardingViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var settings: EventSettings? = null
                var profile: Profile? = null
                var profileOutcome: Any? = null
                var eventOutcome: Any? = null
                var fromEvent = false
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes with the event and restores the profile from first.
                        // fromEvent is set so the profile step below is skipped.
                        profile = first as Profile?
                        com.bumptech.glide.c_2.G(result)
                        eventOutcome = result
                        fromEvent = true
                    } else {
                        com.bumptech.glide.c_2.G(result)
                        profileOutcome = result
                    }
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val profiles = viewModel.profiles
                    label = 1
                    profileOutcome = profiles.getProfile(this)
                    if (profileOutcome == suspended) {
                        return suspended
                    }
                }
                if (!fromEvent) {
                    profile = profileOutcome as Profile?
                    val profileSettings = profile?.eventSettings
                    if (profileSettings != null) {
                        settings = profileSettings
                    } else {
                        val events = viewModel.events
                        // The profile is saved before the event fetch, so it is still available
                        // for getNextPart after resuming.
                        first = profile
                        label = 2
                        eventOutcome = events.getEvent(this)
                        if (eventOutcome == suspended) {
                            return suspended
                        }
                        fromEvent = true
                    }
                }
                if (fromEvent) {
                    val event = eventOutcome as EventInfo?
                    if (event != null) {
                        // A null event leaves settings null, and the flow then starts from
                        // OnboardingPart.None.
                        settings = event.settings
                    }
                }
                // The feature check comes after the fetches but ignores their result. In this case
                // the SUPPORTER role is stored and the navigator finishes, whatever the settings
                // say.
                if (Feature.ROUTE.isEnabled() && !Feature.LIVE_TRACKING.isEnabled()) {
                    val preferences: SharedPreferences = AppPreferences.prefs
                    AppPreferences.setProfileRole(ProfileRole.SUPPORTER)
                    navigator.finish()
                } else {
                    // Missing settings and a null onboardingPart both start from
                    // OnboardingPart.None. getNextPart also receives the profile, which may be
                    // null.
                    val part = settings?.onboardingPart ?: OnboardingPart.None
                    val nextPart = part.getNextPart(profile)
                    if (nextPart == null) {
                        navigator.finish()
                    } else {
                        (fourth as OnboardingStepHandler).invoke(nextPart)
                    }
                }
                done
            }
            6 -> {
                // Task 6. Keeps a view's tag in step with the bound item. For a non-null item, the
                // item previously stored in the tag is unbound when it differs and passes
                // hasFlag(27), and the new item is bound and stored when it passes the same check.
                // A null item runs a j_2 task with the view and the unbind callback on the main
                // dispatcher.
                val onUnbind = fourth as TwoArgFunction
                val view = second as View
                val item = first as BoundItem?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    if (item != null) {
                        val tag = view.tag
                        var previous: BoundItem? = null
                        if (tag is BoundItem) {
                            previous = tag
                        }
                        // An item equal to the stored tag is not unbound, so binding it again
                        // calls the bind callback a second time without an unbind in between.
                        if (previous != null && previous != item && (previous as BoundItemBase).hasFlag(27)) {
                            onUnbind.invoke(previous, view)
                        }
                        // An item failing hasFlag(27) is neither bound nor stored, so the old tag
                        // stays on the view.
                        if ((item as BoundItemBase).hasFlag(27)) {
                            (third as TwoArgFunction).invoke(item, view)
                            view.tag = item
                        }
                    } else {
                        val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                        val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                        val clearTask = j_2(13, view, onUnbind, null)
                        label = 1
                        if (Builders.withContext(mainDispatcher, clearTask, this) == suspended) {
                            return suspended
                        }
                    }
                }
                done
            }
            7 -> {
                // Task 7. Opens a link from a chat message. It fetches the URL from second once
                // without following redirects and uses any Location header as the new target, with
                // deep-link domain URLs rewritten to the app scheme. The result is rendered
                // through the screen's template engine with the message's showId and the current
                // date, and OpenLinkTask runs on the main dispatcher.
                val message = fourth as ChatInfo
                val screen = third as ChatScreen
                val appContext = first as Context
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    var url = second as String
                    // resolve one redirect and map deep-link domain URLs onto the app scheme
                    val connection: URLConnection = URL(url).openConnection()
                    val httpConnection = connection as HttpURLConnection
                    // With redirects off, the Location header of the response can be read instead
                    // of being followed automatically.
                    httpConnection.instanceFollowRedirects = false
                    // disconnect runs in finally, so the connection is closed even when reading
                    // the header throws.
                    val location = try { httpConnection.getHeaderField("Location") } finally { httpConnection.disconnect() }
                    val domain = appContext.resources.getString(R.string.close_deeplink_domain)
                    val scheme = appContext.resources.getString(R.string.close_deeplink_scheme)
                    if (location != null && StringOps.startsWith(location, "https://" + domain + "/", false)) {
                        url = StringOps.replace(location, "https://", scheme + "://")
                    } else if (location != null && StringOps.startsWith(location, "http://" + domain + "/", false)) {
                        url = StringOps.replace(location, "http://", scheme + "://")
                    } else if (location != null) {
                        url = location
                    }
                    val templates = screen.`getTemplateService$close_channel_release`()
                    val showId = message.showId
                    val date = Date()
                    // Templates are rendered after the redirect is resolved, so placeholders in
                    // the Location value are filled as well.
                    val rendered = templates.engine.render(url, TemplateContext(templates, showId, date, 1))
                    val deepLinkScheme = appContext.resources.getString(R.string.close_deeplink_scheme)
                    // The in-app decision is made on the rendered URL, not on the fetched one.
                    val openInApp = ChatScreen.`_access$shouldOpenUrlInApp`(screen, message, rendered)
                    val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                    val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                    val openTask = OpenLinkTask(rendered, deepLinkScheme, screen, openInApp, appContext, message, null)
                    label = 1
                    if (Builders.withContext(mainDispatcher, openTask, this) == suspended) {
                        return suspended
                    }
                }
                done
            }
            8 -> {
                // Task 8. Subscribes the listener from third to the EventHub in second for as long
                // as the producer scope in first stays open. Events go to a ChannelForwarder built
                // from the handler in fourth and the scope. The subscription id comes from an
                // atomic counter, and the k1_2 object built from hub, id and listener is handed to
                // c_2.i together with the scope.
                val listener = third as EventListener?
                val hub = second as EventHub
                val scope = first as ProducerScope
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    com.bumptech.glide.c_2.G(result)
                    val handler = fourth as EventHandler?
                    val forwarder = ChannelForwarder(2, handler, scope)
                    val registry = hub.registry
                    val counter = registry.b
                    // getAndAdd(1) hands every subscriber its own id. Three calls on a counter at
                    // 0 get 0, 1 and 2.
                    val subscriberId = counter.getAndAdd(1)
                    val entries = registry.f
                    // register the listener under a fresh id, retrying until the swap succeeds
                    subscribe@ while (true) {
                        val current = entries.get()
                        val map = current as PersistentMap<Any?, Any?>
                        val key: Int? = subscriberId
                        val entry = ListenerEntry(forwarder, listener)
                        // put returns a new map holding the entry. The old map is replaced only if
                        // the reference still points at current.
                        val updated = (map as PersistentHashMapImpl).put(key, entry)
                        do {
                            if (entries.compareAndSet(current, updated)) {
                                val subscription = SubscriptionId(subscriberId)
                                val unsubscribe = androidx.compose.material3.k1_2(hub, subscription, listener, 5)
                                first = null
                                label = 1
                                if (androidx.camera.core.c_2.i(scope, unsubscribe, this) == suspended) {
                                    return suspended
                                }
                                break@subscribe
                            }
                        } while (entries.get() === current)
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                }
                done
            }
            9 -> {
                // Task 9. Collects the scroll state's shared event stream with an h1_2 collector
                // built from the screen state and two MutableStates. A return from that
                // collection, direct or after resuming, ends in KotlinNothingValueException.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val events: SharedStream = (first as VicoScrollState).events
                    val collector = androidx.compose.material.h1_2(second as ScreenState?,
                            third as MutableState<Any?>?, fourth as MutableState<Any?>?, 2)
                    label = 1
                    if (SharedStream.collectShared(events, collector, this) == suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }
            10 -> {
                // Task 10. First emits null to the collector in second. It then collects the
                // PageEventStream from third through an h1_2 collector built from a fresh y_2
                // holder, the PagePresenter from fourth and the same collector.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val previous: kotlin.jvm.internal.y_2
                val collector: FlowCollector<Any?>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        com.bumptech.glide.c_2.G(result)
                        return done
                    }
                    // Label 1 resumes after the initial null emit and restores holder and
                    // collector before starting the page-event collection.
                    previous = first as kotlin.jvm.internal.y_2
                    collector = second as FlowCollector<Any?>
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    collector = second as FlowCollector<Any?>
                    // The holder starts with null in a and is saved to first, so it survives the
                    // initial emit.
                    previous = kotlin.jvm.internal.y_2()
                    previous.a = null
                    second = collector
                    first = previous
                    label = 1
                    if (collector.emit(null, this) == suspended) {
                        return suspended
                    }
                }
                val pageEvents = third as PageEventStream
                val eventCollector = androidx.compose.material.h1_2(previous, fourth as PagePresenter?, collector, 4)
                // The slots are cleared before the long-running collect, since only the h1_2
                // collector still needs these values.
                second = null
                first = null
                label = 2
                if (pageEvents.collect(eventCollector, this) != suspended) {
                    return done
                }
                suspended
            }
            11 -> {
                // Task 11. Merges the two flows from second and third into the producer scope in
                // first. Each flow runs in a CombineTask launched as a child of one new parent
                // job, with its position 0 or 1, the shared sender and an AtomicInteger starting
                // at 2. awaitClose keeps the task alive until the scope closes, then runs a
                // CancelJobAction on the parent job.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val scope = first as SimpleProducerScope
                    // One counter is shared by both CombineTasks and starts at the number of
                    // sources, 2.
                    val remaining = AtomicInteger(2)
                    val sender = androidx.compose.ui.text.q_2(UnbatchedSender(scope, null,
                            fourth as PagingCallback?))
                    val parentJob = Builders.newJob()
                    val sources = arrayOf(second as Flow<Any?>?, third as Flow<Any?>?)
                    var index = 0
                    var position = 0
                    // collect both sources in child jobs of a shared parent
                    while (index < 2) {
                        val source = sources[index]
                        // index and position advance together, so the first source gets position 0
                        // and the second position 1.
                        Builders.launch(scope, parentJob, null, CombineTask(source, remaining, scope, sender, position, null), 2)
                        index++
                        position++
                    }
                    val cancelAction = CancelJobAction(21, parentJob)
                    label = 1
                    if (scope.awaitClose(cancelAction, this) == suspended) {
                        return suspended
                    }
                }
                done
            }
            12 -> {
                // Task 12. Builds a channelFlow from a task 11 instance over the host's state flow
                // and the fetcher's page events. Everything that flow yields is forwarded into the
                // producer scope in first through a SendCollector.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val scope = first as SimpleProducerScope
                    val hostState = (second as PagingHost).state.flow as StateFlow<Any?>
                    val pageEvents = (third as PageFetcherState).pageEvents
                    val callback = fourth as PagingCallback?
                    val combined: Flow<Any?> = FlowBuilders.channelFlow(c1_2(hostState, pageEvents, null, callback))
                    val sendCollector = SendCollector(scope, 0)
                    label = 1
                    if (combined.collect(sendCollector, this) == suspended) {
                        return suspended
                    }
                }
                done
            }
            // Tasks 13 to 28 run in the private methods above. Each reads and writes label and the
            // slots of this same instance.
            13 -> readWithLock(result)
            14 -> forwardChannel(result)
            15 -> repeatOnState(result)
            16 -> pollParticipantProgress(result)
            17 -> loadImage(result)
            18 -> runExclusive(result)
            19 -> awaitPointerEvents(result)
            20 -> emitLatest(result)
            21 -> handleSharingCommand(result)
            22 -> startSharing(result)
            23 -> toggleBottomSheet(result)
            24 -> runWithValue(result)
            25 -> animateToTarget(result)
            26 -> awaitFrames(result)
            27 -> captureScroll(result)
            28 -> loadCachedFile(result)
            else -> {
                // Any other taskId, created as 29. Downloads the image at image.url, reads all its
                // bytes, builds ImageData with the image's width, height and format, and passes it
                // to the i0_2 object in third. A failure while reading or handing over the data
                // posts FailureCallbackTask 5 on the main dispatcher. An exception outside that,
                // such as one from opening the connection, posts FailureCallbackTask 6.
                val onFailure = fourth as OneArgFunction?
                val image = second as PublicImage
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Label 2 resumes after failure callback 6, which was the last step.
                        com.bumptech.glide.c_2.G(result)
                        return done
                    }
                    // Label 1 resumes after failure callback 5 was delivered. The stream saved in
                    // first is closed and the task ends, and an exception there falls through to
                    // failure callback 6.
                    val stream = first as InputStream
                    try {
                        try {
                            com.bumptech.glide.c_2.G(result)
                        } catch (failure: Throwable) {
                            stream.close()
                            throw failure
                        }
                        stream.close()
                        return done
                    } catch (e: Exception) {
                    }
                } else {
                    com.bumptech.glide.c_2.G(result)
                    try {
                        val stream = URL(image.url).openConnection().getInputStream()
                        try {
                            // readFailed keeps the stream open while the failure callback runs on
                            // the main dispatcher. It is closed afterwards, below or in the label
                            // 1 branch.
                            var readFailed = false
                            try {
                                val bytes = StreamHelpers.readBytes(stream)
                                try {
                                    val data = ImageData(bytes, image.width, image.height, image.format)
                                    (third as androidx.compose.ui.node.i0_2).invoke(data)
                                } catch (e: Exception) {
                                    readFailed = true
                                }
                            } catch (e: Exception) {
                                readFailed = true
                            }
                            if (readFailed) {
                                val logLevel = LogConfig.level
                                val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                                val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                                val failureTask = FailureCallbackTask(onFailure, null, 5)
                                // The open stream is parked in first so the label 1 branch can
                                // close it after resuming.
                                first = stream
                                label = 1
                                if (Builders.withContext(mainDispatcher, failureTask, this) == suspended) {
                                    return suspended
                                }
                            }
                        } catch (failure: Throwable) {
                            // Any throwable escaping the read section closes the stream before
                            // propagating. An Exception then reaches the outer catch and becomes
                            // failure callback 6.
                            stream.close()
                            throw failure
                        }
                        stream.close()
                        return done
                    } catch (e: Exception) {
                    }
                }
                val logLevel = LogConfig.level
                val defaultDispatcher: CoroutineDispatcher = DispatcherRegistry.defaultDispatcher
                val mainDispatcher: MainCoroutineDispatcher = MainDispatcherLoader.dispatcher
                val failureTask = FailureCallbackTask(onFailure, null, 6)
                // first is cleared, since no stream is left to close after this last callback.
                first = null
                label = 2
                if (Builders.withContext(mainDispatcher, failureTask, this) != suspended) {
                    return done
                }
                suspended
            }
        }
    }

    /**
     * Task 4: owner and minimum state in first and second, activity and startup state in third and
     * fourth.
     */
    constructor(owner: LifecycleOwner?, minState: `Lifecycle$State`?, completion: Continuation<Any?>?, activity: MainActivity?, startupState: StartupState?) : super(2, completion) {
        taskId = 4
        first = owner
        second = minState
        third = activity
        fourth = startupState
    }

    /**
     * Task 0: the mutex goes to fourth and the block to third, leaving first and second for saving
     * them across the lock wait.
     */
    constructor(mutex: MutexImpl?, block: TwoArgFunction?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 0
        fourth = mutex
        third = block
    }

    /**
     * Task 28: loader in first, attachment key in second, success and error callbacks in third and
     * fourth.
     */
    constructor(key: AttachmentKey?, loader: AttachmentLoader?, completion: Continuation<Any?>?, onSuccess: OneArgFunction?, onError: OneArgFunction?) : super(2, completion) {
        taskId = 28
        first = loader
        second = key
        third = onSuccess
        fourth = onError
    }

    /**
     * General form for tasks that capture four values and get no invoke argument: tasks 6, 7, 9,
     * 23, 25 and 27.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Form for tasks 1, 5, 8, 12, 15, 17, 19, 24 and 29. first stays empty, either for the invoke
     * argument or, in tasks 5 and 24, for a value saved across a suspension.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Task 3: channel id, opener, open callback and failure callback in first to fourth.
     */
    constructor(channelId: String?, opener: ChatOpener?, onOpen: OneArgFunction?, onFailure: OneArgFunction?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 3
        first = channelId
        second = opener
        third = onOpen
        fourth = onFailure
    }

    /**
     * Task 13: only the fetcher state is captured. create then puts the collector into second, and
     * the other slots fill during the run.
     */
    constructor(fetcherState: PageFetcherState?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 13
        third = fetcherState
    }

    /**
     * Task 16: only the tracker is captured. The scope arrives in third through create.
     */
    constructor(tracker: TrackingViewModel?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 16
        fourth = tracker
    }

    /**
     * Task 11: the two source flows go to second and third and the callback to fourth. Task 12
     * calls this directly with a null completion.
     */
    constructor(firstSource: Flow<Any?>?, secondSource: Flow<Any?>?, completion: Continuation<Any?>?, callback: PagingCallback?) : super(2, completion) {
        taskId = 11
        second = firstSource
        third = secondSource
        fourth = callback
    }

    /**
     * Task 21: upstream, shared flow and initial value in second to fourth. first receives each
     * SharingCommand through create.
     */
    constructor(upstream: Flow<Any?>?, shared: MutableSharedFlow<Any?>?, initial: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 21
        second = upstream
        third = shared
        fourth = initial
    }

    /**
     * Task 14: collector in fourth and block in second. third receives the scope through create.
     */
    constructor(collector: FlowCollector<Any?>?, block: TwoArgFunction?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 14
        fourth = collector
        second = block
    }

    /**
     * Task 22: policy, upstream, shared flow and initial value in first to fourth. The last three
     * are passed on to each task 21 handler.
     */
    constructor(started: SharingStarted?, upstream: Flow<Any?>?, shared: MutableSharedFlow<Any?>?, initial: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 22
        first = started
        second = upstream
        third = shared
        fourth = initial
    }

    /**
     * Task 18: factory, shared reference and block in second to fourth. first receives the scope
     * through create and later holds the running JobEntry.
     */
    constructor(factory: OneArgFunction?, holder: AtomicReference<*>?, block: TwoArgFunction?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 18
        second = factory
        third = holder
        fourth = block
    }
}

/** invokeSuspend with a raw resume value, as the task's invoke calls it (the value is the successful result) */
fun c1_2.invokeSuspend(result: Any?): Any? = invokeSuspend(Result.success(result))

/** create with the nullable completion that invoke passes */
fun c1_2.create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> = create(value, completion!!) as Continuation<Any?>
