// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.coroutines

import accounts.AccountRepository
import activity.ActivityHolder
import app.analytics.EventProperties
import android.net.Uri
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.BlockRunner
import androidx.compose.foundation.text.selection.f1_2
import androidx.compose.foundation.text.selection.p_2
import androidx.compose.foundation.text.selection.r0_2
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.m1_2
import blocks.FragmentBlock
import capture.OnSelfieCaptured
import catalog.ProductType
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.contact.ContactViewModel
import deeplink.Deeplink
import delayed.DelayedTask
import errors.ErrorBus
import java.io.File
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import media.VideoCacheHolder
import network.ApiCalls
import app.newsletter.NewsletterViewModel
import newsletterpopup.NewsletterPopupViewModel
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantDraveRoVideoResponse
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.shared.data.model.NetworkError
import observers.FlowObserver
import observers.ValueCollector
import observing.LiveDataViewModel
import participant.ParticipantLinkViewModel
import participant.getParticipant
import participant.referenceId
import participantdetail.ParticipantDetailState
import participantdetail.ParticipantDetailViewModel
import app.layout.VideoPlaybackViewModel
import products.InAppProductType
import products.StoreProduct
import products.SubscriptionProductType
import app.billing.PurchaseViewModel
import app.dravero.DraveRoViewModel
import reloading.ReloadViewModel
import repository.ParticipantRequest
import repository.RepositoryRequest
import repository.UpdateRequest
import result.ApiResult
import selector.FragmentSelector
import selector.SelectionListener
import selector.SelectionWatcher
import app.selfie.SelfieViewModel
import app.settings.SettingsViewModel
import kotlinx.datetime.Clock
import app.analytics.AnalyticsEvent
import ty.a0_2
import ty.r
import app.flow2.y0_2
import yy.f
import g7.a
import wy.c
import fd.a
import fd.b
import fd.c
import fd.d
import fd.f
import fd.g
import fd.j
import app.billing2.queryProductDetails
import wy.l
import androidx.media3.common.MediaItem
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import kotlinx.coroutines.flow.update
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import ui.support.o
import kotlinx.coroutines.Job

/**
 * Runs one of many suspend bodies, chosen by `kind`, against `receiver` as the object that body
 * works on. Each body is its own state machine driven by `label`. Before a call that may return
 * COROUTINE_SUSPENDED, the body stores the next label. When that callee later resumes this
 * continuation, invokeSuspend jumps straight to the code after the call. Arity 2 and Function2 let
 * an instance stand in for a two-argument suspend lambda: the first argument is ignored and the
 * second is the caller's continuation.
 */
class SuspendLambdaContinuation(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 1 for a wrapped Function1. The kind 1 body can then cast `receiver` back to a
     * Function1 taking a continuation and call it directly.
     */
    constructor(receiver: Function1<*, *>, completion: Continuation<Any?>?) : this(receiver, completion, 1)

    /**
     * The resume point, where 0 means not yet started. It is written only inside invokeSuspend,
     * always before the suspending call it belongs to. A label that a kind does not expect reaches
     * that kind's else branch and throws IllegalStateException, as does a resume on a copy that
     * was never started.
     */
    @JvmField
    var label = 0

    /**
     * `value` is never read. Each call builds a fresh instance with the same receiver and kind,
     * starting at label 0 and bound to the new completion, so one started run never shares its
     * label with another. Kind 1 is rebuilt through the Function1 constructor, which casts
     * receiver again and restores kind 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            1 -> SuspendLambdaContinuation(receiver as Function1<*, *>, completion as Continuation<Any?>)
            else -> SuspendLambdaContinuation(receiver, completion as Continuation<Any?>, kind)
        }
    }

    /**
     * p2 must be a Continuation or the cast throws ClassCastException. The fresh copy starts with
     * a success Unit result, which label 0 of every kind only checks with getOrThrow. The value
     * returned is either the body's final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendLambdaContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Every branch calls result.getOrThrow() first. If the awaited call resumed with a failure,
     * that exception leaves here before any later step runs, so a thrown error skips steps such as
     * hiding loading or posting values.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each suspending call's return value is compared by identity with this marker to decide
        // between returning now and continuing in the same pass.
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            // Three steps, each with its own label: showLoading (label 1), an update request built
            // with the current time (label 2), and hideLoading (label 3). For example, if all
            // three suspend, the run resumes at labels 1, 2 and 3 in turn, and at 3 it simply
            // returns Unit.
            0 -> {
                val repo = receiver as ProfileRepository
                val response: Any?
                if (label == 2) {
                    response = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (repo.showLoading(this) === suspended) return suspended
                        }
                        1 -> result.getOrThrow()
                        // Label 3 means hideLoading suspended and has now finished, so the run has
                        // nothing left to do.
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached either straight from label 0, when showLoading did not suspend, or
                    // from label 1 after it resumed.
                    val repository = repo.repository
                    label = 2
                    // The clock is read only when the request is built. A run that waited at
                    // showLoading sends the time after that wait, not the time the run began.
                    val timestamp = Clock.now()
                    response = ApiCalls.safeApiCall(this, UpdateRequest(repository, timestamp, null, 1))
                    if (response === suspended) return suspended
                }
                ApiCalls.dataOrNull(response as ApiResult)
                label = 3
                // A suspended hideLoading hands the marker to the caller and the run finishes
                // later at label 3; otherwise the run ends here with Unit.
                if (repo.hideLoading(this) === suspended) suspended else Unit
            }
            // The wrapped function receives this instance as its continuation. If it suspends, its
            // eventual result resumes this run at label 1, which checks the result and returns
            // Unit.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if ((receiver as Function1<Continuation<Any?>, Any?>).invoke(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            2 -> {
                // Library kind: material3's ModalBottomSheetDialogWrapper.PredictiveBackOnBackPressedCallback.handleOnBackCancelled lambda: its predictive back progress animates back to 0.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reads the field by name from the receiver, which must not be null
                        // because `!!` throws NullPointerException. The value is cast to a Float
                        // Animatable.
                        val animatable = privateField(receiver!!, "predictiveBackProgress") as Animatable<Float, AnimationVector1D>
                        label = 1
                        // The animation runs inside a suspend lambda started with this instance as
                        // its completion. When it finishes, label 1 resumes here, so the branch
                        // completes only after animateTo does.
                        if ((suspend { animatable.animateTo(0.0f) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                // Library kind: material3's Switch ThumbNode.onAttach lambda: counts the interaction source's presses (r0_2 case 1).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new counter box is made for each run and handed to the collector
                        // together with the owner, so counts never carry over from an earlier run.
                        val ref = Ref.IntRef()
                        val owner = receiver!!
                        val flow = (privateField(owner, "interactionSource") as InteractionSource).interactions
                        val collector = r0_2(1, ref, owner)
                        label = 1
                        // label is set to 1 before the collection starts, so a resumption after
                        // the collection ends lands in the label 1 branch and returns Unit.
                        if (y0_2.n(flow, collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // The f1_2 receiver is invoked with this instance as its continuation; the branch
            // finishes with Unit once that call has completed.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = receiver as f1_2
                        label = 1
                        if (block.invoke(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                // Library kind: ui's SuspendingPointerInputModifierNodeImpl.onPointerEvent lambda: runs the node's pointer input handler.
                val node = receiver as SuspendingPointerInputModifierNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The handler is read once, before the call starts. The running lambda
                        // keeps that handler even if the node's field changes later.
                        val handler: PointerInputEventHandler = node.pointerInputEventHandler
                        // label 2 is stored here, while label 1 is also accepted below. Both
                        // labels lead to the same exit, so either value resumes correctly.
                        label = 2
                        // The handler runs with the node as its PointerInputScope receiver. A node
                        // that does not implement PointerInputScope fails the cast with
                        // ClassCastException.
                        if ((suspend { with(handler) { (node as PointerInputScope).invoke() } }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                // Library kind: lifecycle's BlockRunner.cancel lambda (liveData builder): stops the running block 5 s after the last observer left.
                val session = receiver as BlockRunner<*>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // label 1 is stored before a0_2.m is called with 5000L. The check of live
                        // data observers below therefore runs only after that call has finished.
                        if (a0_2.m(5000L, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The running job is cancelled and cleared only when the live data has no active
                // observers after the wait. Nulling the field keeps a later pass from cancelling it again.
                if (!(privateField(session, "liveData") as LiveData<*>).hasActiveObservers()) {
                    val job = privateField(session, "runningJob") as kotlinx.coroutines.Job?
                    job?.o(null)
                    setPrivateField(session, "runningJob", null)
                }
                Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The observer's source passes through wy.o_2.v with an o_2 value. The
                        // result is then collected by a ValueCollector of kind 0 that holds the
                        // observer, and the branch ends only when that collection ends.
                        val observer = receiver as FlowObserver
                        label = 1
                        val collected = wy.o_2.v(observer.source, androidx.compose.material.o_2(3, null, 2))
                            .c(ValueCollector(0, observer), this)
                        if (collected === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Library kind: foundation's MouseWheelScrollingLogic.dispatchMouseWheelScroll waitNextScrollDelta lambda:
            // the logic's private busyReceive(channel), which R8 inlined here.
            8 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val channel = privateField(receiver!!, "channel") as Channel<*>
                    label = 1
                    // No check against the marker here. The value of callPrivate becomes the value
                    // of this when, and so the return value of invokeSuspend. A suspension
                    // therefore reaches the caller with label already 1.
                    callPrivate(receiver!!, "busyReceive", arrayOf(Channel::class.java, Continuation::class.java), channel, this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The view model's values are collected by a ValueCollector of kind 1
                        // bound to the view model, and the branch completes only when that
                        // collection completes.
                        val vm = receiver as SettingsViewModel
                        val values = vm.values
                        val collector = ValueCollector(1, vm)
                        label = 1
                        if (values.c(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            10 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val job = receiver as ty.o_2
                    label = 1
                    // As in kind 8, the return value of r is passed straight back to the caller,
                    // with label 1 set beforehand.
                    job.r(this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // One request built from the selfie view model's repository. On label 1 the resumed
            // value is the response itself, and the branch reads its data through dataOrNull and
            // returns Unit.
            11 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (receiver as SelfieViewModel).repository
                        label = 1
                        response = ApiCalls.safeApiCall(this, RepositoryRequest(repository, null, 4))
                        if (response === suspended) return suspended
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.dataOrNull(response as ApiResult)
                Unit
            }
            // Same shape as kind 11, but the request comes from the contact view model's
            // repository, built with k_2.
            12 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (receiver as ContactViewModel).repository
                        label = 1
                        response = ApiCalls.safeApiCall(this, androidx.compose.material.k_2(repository, null, 6))
                        if (response === suspended) return suspended
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.dataOrNull(response as ApiResult)
                Unit
            }
            // Follows the same three-label flow as kind 0: showLoading, a request built from the
            // view model's repository, then hideLoading. Between the last two it stores the paging
            // data. If dataOrNull gives no collection, neither totalCount nor pagination changes,
            // but loading is still hidden.
            13 -> {
                val vm = receiver as NewsletterViewModel
                val response: Any?
                if (label == 2) {
                    response = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (vm.showLoading(this) === suspended) return suspended
                        }
                        1 -> result.getOrThrow()
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val repository = vm.repository
                    label = 2
                    response = ApiCalls.safeApiCall(this, RepositoryRequest(repository, null, 0))
                    if (response === suspended) return suspended
                }
                val collection = ApiCalls.dataOrNull(response as ApiResult) as PagedCollection<*>?
                if (collection != null) {
                    val pagination = collection.pagination
                    val totalCount = vm.totalCount
                    // Missing pagination counts as 0. For example, a collection whose pagination
                    // total is 42 passes 42 to totalCount; a collection without pagination passes
                    // 0 and also sets vm.pagination to null.
                    totalCount.k(if (pagination != null) pagination.total else 0)
                    vm.pagination = pagination
                }
                label = 3
                if (vm.hideLoading(this) === suspended) suspended else Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The run continues only after a0_2.m returns for 4000L. If that call
                        // resumes with a failure, result.getOrThrow throws in the label 1 branch
                        // and the task's run() is never called.
                        if (a0_2.m(4000L, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (receiver as DelayedTask).run()
                Unit
            }
            // The same three-label shape as kind 13, but the middle step is fetchProfile(true).
            // The analytics event and onNewsletterActivated happen only when a Profile comes back,
            // and hideLoading runs in either case.
            15 -> {
                val vm = receiver as NewsletterPopupViewModel
                val response: Any?
                if (label == 2) {
                    response = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (vm.showLoading(this) === suspended) return suspended
                        }
                        1 -> result.getOrThrow()
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val accountRepository: AccountRepository = vm.accountRepository
                    label = 2
                    response = accountRepository.fetchProfile(true, this)
                    if (response === suspended) return suspended
                }
                if (ApiCalls.dataOrNull(response as ApiResult) as Profile? != null) {
                    val tracker = vm.analytics.tracker
                    val properties = EventProperties()
                    // The event goes out with an empty EventProperties and is tracked before
                    // onNewsletterActivated is called.
                    tracker.track(AnalyticsEvent("newsletter_popupclick_activate_newsletter", properties))
                    vm.onNewsletterActivated()
                }
                label = 3
                if (vm.hideLoading(this) === suspended) suspended else Unit
            }
            16 -> {
                val vm = receiver as OnSelfieCaptured
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = vm.repository
                        label = 1
                        // The request is an f1_2 built from the repository with null and 5.
                        response = ApiCalls.safeApiCall(this, f1_2(repository, null, 5))
                        if (response === suspended) return suspended
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val items = ApiCalls.dataOrNull(response as ApiResult) as List<*>?
                if (items != null) {
                    // Only a null result is skipped; an empty list is still passed to items.k.
                    vm.items.k(items)
                }
                Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val deeplink = receiver as Deeplink
                        label = 1
                        if (deeplink.handle(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            18 -> {
                val preferences: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The only kind whose final value is not Unit. It reads `data` from the
                        // receiver's `c` and passes it to wy.o_2.q.
                        val data = (receiver as en.c_2).c.data
                        label = 1
                        preferences = wy.o_2.q(data, this)
                        if (preferences === suspended) return suspended
                    }
                    1 -> preferences = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val found = preferences as g7.b_2?
                if (found != null) found.a() else jv.w_2.a
            }
            19 -> {
                val fragment: Fragment = receiver as EventDetailBottomSheetFragment
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // viewLifecycleOwner throws IllegalStateException when the fragment has no
                        // view, so this kind must start only while the view exists.
                        val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
                        val block = FragmentBlock(fragment, null, 12)
                        label = 1
                        val state = Lifecycle.State.RESUMED
                        // The lifecycle, the RESUMED state and a FragmentBlock for this fragment
                        // are wrapped in a y0_2. That y0_2 goes to a0_2.O together with
                        // yy.l_2.a.f, and the branch returns Unit only after that call completes.
                        val repeated = a0_2.O(
                            yy.l_2.a.f,
                            androidx.lifecycle.y0_2(lifecycle, state, block, null, 0),
                            this
                        )
                        if (repeated === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            20 -> {
                // isLoading is set to true before the reload and to false after it has completed.
                val isLoading = (receiver as ReloadViewModel).isLoading
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        isLoading.k(true)
                        label = 1
                        val activity = ActivityHolder.mainActivity
                        // With no main activity, the reload is skipped and Unit stands in for its
                        // result. isLoading still goes true and then false in the same pass.
                        val reloaded = if (activity != null) activity.mainViewModel().reload(false, this) else Unit
                        if (reloaded === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                isLoading.k(false)
                Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val vm = receiver as LiveDataViewModel
                        // The view model's source is turned into a flow by m1_2.a and collected by
                        // a ValueCollector of kind 9 bound to the view model.
                        val flow = m1_2.a(vm.source)
                        val collector = ValueCollector(9, vm)
                        label = 1
                        if (flow.c(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            22 -> {
                // Library kind: foundation's LazyLayoutScrollDeltaBetweenPasses.updateScrollDeltaForApproach lambda: the delta springs back to 0.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The field is read by name from a receiver that must not be null. It is
                        // cast to an AnimationState, which x1.d_2.i then receives as its first
                        // argument.
                        val animatable = privateField(receiver!!, "_scrollDeltaBetweenPasses") as AnimationState<Float, AnimationVector1D>
                        val spec = x1.d_2.r(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (x1.d_2.i(animatable, 0.0f, spec, true, null, this, 8) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Works out a reference id in three steps. A known vm.referenceId wins. Otherwise the
            // participant is loaded by participantId and its referenceId is used. With no
            // participantId, the id is null. Example: referenceId null and participantId 17 loads
            // participant 17 and uses that participant's referenceId.
            23 -> {
                val vm = receiver as ParticipantLinkViewModel
                val referenceId: Number?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val knownId: Number? = vm.referenceId
                        if (knownId != null) {
                            referenceId = knownId
                        } else {
                            val participantId: Number? = vm.participantId
                            val participant: Participant?
                            if (participantId == null) {
                                participant = null
                            } else {
                                // Number is narrowed with toLong, so a Double id of 17.0 becomes
                                // 17L.
                                val id = participantId.toLong()
                                val participantRepository = vm.participantRepository
                                // label 1 is set only on the loading path. A cached reference id,
                                // or a missing participantId, finishes in one pass with no
                                // suspension.
                                label = 1
                                val loaded = participantRepository.getParticipant(id, this)
                                if (loaded === suspended) return suspended
                                participant = loaded as Participant?
                            }
                            referenceId = participant?.referenceId
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        val participant = result.getOrThrow() as Participant?
                        referenceId = participant?.referenceId
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Nothing is launched when no reference id could be found, whether because
                // participantId was null, the participant was missing, or it had no referenceId.
                if (referenceId != null) {
                    val id = referenceId.toLong()
                    // A LaunchSuspendLambda of kind 7 carrying the view model and the id is passed
                    // to a0_2.C along with m1_2.k(vm). This run does not wait for it and returns
                    // Unit at once.
                    a0_2.C(m1_2.k(vm), null, null, LaunchSuspendLambda(vm, id, null, 7), 3)
                }
                Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val watcher = receiver as SelectionWatcher
                        label = 1
                        // watcher.run is treated as never returning normally. If it ever did, the
                        // KotlinNothingValueException below would be thrown in place of a value.
                        if (watcher.run(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val fragmentSelector = receiver as FragmentSelector
                        label = 1
                        // The same pattern as kind 24: the selector's run is not expected to
                        // return, and reaching the line after it throws
                        // KotlinNothingValueException.
                        if (fragmentSelector.run(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listener = receiver as SelectionListener
                        label = 1
                        // The same pattern as kind 24, for the selection listener.
                        if (listener.run(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Fetches the participant's video and prepares a player for it. A missing response or
            // an empty video list posts video_not_found to the ErrorBus. A first video without a
            // URL, or an existing player, leaves everything unchanged and posts nothing.
            27 -> {
                val vm = receiver as DraveRoViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val participantRepository = vm.participantRepository
                        val participantId = vm.participantId
                        label = 1
                        response = ApiCalls.safeApiCall(
                            this,
                            ParticipantRequest(participantRepository, participantId, null, 1)
                        )
                        if (response === suspended) return suspended
                    }
                    1 -> response = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val videoResponse = ApiCalls.dataOrNull(response as ApiResult) as ParticipantDraveRoVideoResponse?
                if (videoResponse == null) {
                    ErrorBus.instance.post(NetworkError(null, R.string.video_not_found))
                } else {
                    val videos = videoResponse.data
                    if (videos.isEmpty()) {
                        ErrorBus.instance.post(NetworkError(null, R.string.video_not_found))
                    } else {
                        // Only the first video in the list is used; any others are ignored.
                        val video = videos.firstOrNull()
                        if (video != null) {
                            val videoUrl = video.videoUrl
                            if (videoUrl != null) {
                                val context = vm.context
                                val player = vm.player
                                // A player is built only when the view model has none, so repeated
                                // runs never replace a player that is already set up.
                                if (player == null) {
                                    val builder = ExoPlayer.Builder(context)
                                    builder.setHandleAudioBecomingNoisy(true)
                                    // The cache is created once, under cacheDir/media_cache, and
                                    // kept in VideoCacheHolder for later players. Media3's
                                    // SimpleCache allows one instance per directory at a time, so
                                    // a second instance over the same folder would fail.
                                    // NoOpCacheEvictor means nothing is ever evicted.
                                    if (VideoCacheHolder.cache == null) {
                                        val cacheDir = context.cacheDir
                                        val file = File(cacheDir, "media_cache")
                                        val evictor = NoOpCacheEvictor()
                                        val applicationContext = context.applicationContext
                                        val databaseProvider = StandaloneDatabaseProvider(applicationContext)
                                        VideoCacheHolder.cache = SimpleCache(file, evictor, databaseProvider)
                                    }
                                    val cache = VideoCacheHolder.cache!!
                                    val upstreamFactory = DefaultHttpDataSource.Factory()
                                    // Reads are served from cached files first, and misses go to
                                    // the HTTP factory. FLAG_IGNORE_CACHE_ON_ERROR makes the data
                                    // source skip the cache after a cache error and keep reading
                                    // from upstream.
                                    val cacheFactory = CacheDataSource.Factory()
                                        .setCacheReadDataSourceFactory(FileDataSource.Factory())
                                        .setCache(cache)
                                        .setUpstreamDataSourceFactory(upstreamFactory)
                                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                                    val extractorsFactory = DefaultExtractorsFactory()
                                    val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheFactory, extractorsFactory)
                                    builder.setMediaSourceFactory(mediaSourceFactory)
                                    val exoPlayer = builder.build()
                                    val uri = Uri.parse(videoUrl)
                                    // The item has the default clipping, live and request settings, no
                                    // stream keys or subtitles, and an empty media id.
                                    exoPlayer.setMediaItem(MediaItem.fromUri(uri))
                                    // playWhenReady is set before prepare(), so playback starts as
                                    // soon as the player is ready if the view model asked for it.
                                    exoPlayer.setPlayWhenReady(vm.playWhenReady)
                                    val startPosition = vm.startPosition
                                    // Seeks within the current item to the stored start position before
                                    // prepare() is called.
                                    exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, startPosition)
                                    exoPlayer.prepare()
                                    // The new player is stored only through a copy of the UI
                                    // state, and every other field of the state is kept as it was.
                                    vm.mutableUiState.update { it.copy(player = exoPlayer) }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (receiver as PurchaseViewModel).repository
                        label = 1
                        // The repository's refresh runs with this instance as its continuation,
                        // and the branch returns Unit once it completes.
                        if (repository.refresh(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                // Handles every kind not matched above. It queries product details and turns each
                // entry into a StoreProduct. If the list is non-empty, it writes the products and
                // a chosen default into the view model's state.
                val vm = receiver as ParticipantDetailViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val billingRepository = vm.billingRepository
                        label = 1
                        loaded = billingRepository.queryProductDetails(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val productDetailsList = loaded as List<*>
                if (!productDetailsList.isEmpty()) {
                    val products = productDetailsList.map { item ->
                        val details = item as fd.j_2
                        val productId = details.c
                        val productType = details.d
                        // Any type other than the exact string "inapp" is treated as a
                        // subscription.
                        var type: ProductType = SubscriptionProductType
                        if (productType == "inapp") {
                            type = InAppProductType
                        }
                        val name = details.f
                        val description = details.g
                        val price: String
                        // A subscription takes its price from its first offer's first phase. An
                        // in-app product takes its price from details.a(). Any missing link falls
                        // back to "N/A". For example, a "subs" entry with no offers gets "N/A".
                        if (productType != "inapp") {
                            val offer = details.j?.getOrNull(0) as fd.i_2?
                            val phase = offer?.b?.a?.getOrNull(0) as fd.h_2?
                            price = phase?.a ?: "N/A"
                        } else {
                            price = details.a()?.a ?: "N/A"
                        }
                        StoreProduct(productId, type, name, description, price)
                    }
                    val state = vm.state
                    var expected: Any?
                    var current: ParticipantDetailState
                    var selected: StoreProduct?
                    do {
                        expected = state.value
                        current = expected
                        // Prefer the first subscription, else the first product.
                        selected = products.firstOrNull { it.type == SubscriptionProductType }
                        if (selected == null) {
                            selected = products.firstOrNull()
                        }
                    } while (
                        !state.l(
                            expected,
                            current.copy(
                                products = products,
                                selectedProduct = selected,
                                hasProducts = !products.isEmpty()
                            )
                        )
                    )
                    Unit
                } else {
                    // With an empty list, the state is left unchanged and only this message is
                    // passed to ia0.b_2.a.f.
                    ia0.b_2.a.f("Could not find ProductDetails to make purchase.")
                    Unit
                }
            }
        }
    }
}
