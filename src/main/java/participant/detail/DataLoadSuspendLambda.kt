/*
 * Implements seven three-argument suspend lambdas in one class. invoke never runs a body itself:
 * it casts its arguments, builds a fresh instance with the same captures and the given
 * continuation, stores the arguments in fields, and starts that copy's invokeSuspend.
 * invokeSuspend is a resumable state machine in which label records where to continue after a
 * suspension, and most cases clear the argument fields before suspending. Cases 0, 1, 5 and 6
 * compute something and hand it to a collector. Case 2 makes a call through a sender and passes
 * its response on, case 3 runs a block under a SupervisorJob tied to an engine job, and case 4
 * builds a sender from a scope and a context before calling a block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package participant.detail

import androidx.lifecycle.c1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import mibenix.MibenixFilter
import mibenix.MibenixSheetState
import mibenix.MibenixStateCombiner
import map.MapState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SearchWidgetState
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import app.coroutines2.h1_2
import app.coroutines2.o1_2
import app.coroutines2.p1_2
import app.coroutines2.p2_2
import app.coroutines2.t0_2
import app.coroutines2.d
import app.coroutines2.l
import app.coroutines2.generationJob
import app.coroutines2.generationSnapshot
import app.coroutines2.injectRemoteEvents
import kotlinx.coroutines.flow.onEach
import search.SearchStateCombiner
import tracking.ParticipantTracker
import kotlinx.coroutines.cancel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import wy.k
import ut.a
import tt.a
import yt.e
import pt.d
import ot.d
import xv.f
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

// Several three-argument suspend lambdas share this class; caseIndex selects the body.
class DataLoadSuspendLambda : ov.i_2, xv.o_2 {

    /**
     * Resume point of the state machine: 0 before the first step, 1 after the first suspension,
     * and 2 after the second (cases 2, 5 and 6); any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    var label = 0
    /**
     * First lambda argument for the running copy; case 2 reuses it to hold the finished call
     * across its second suspension, and case 3 uses it for the supervisor job.
     */
    var firstArg: Any? = null
    /**
     * Second lambda argument; in cases 2 and 3 it holds the first invoke argument instead (the
     * sender or the request).
     */
    var secondArg: Any? = null
    /**
     * Fixed at construction: 0 to 5 select their own bodies, and any other value runs the
     * MibenixStateCombiner body.
     */
    val caseIndex: Int
    /**
     * Captured value handed to every copy made by invoke; in cases 2 and 3 it is overwritten on
     * each call with the request or the block.
     */
    var firstCapture: Any? = null
    /**
     * Second captured value; cases 5 and 6 also park the collector here while the combiner step
     * may be suspended.
     */
    var secondCapture: Any? = null

    /**
     * Used by cases 0 and 1, which carry two captures.
     */
    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?, completion: mv.d_2<Any?>?) : super(3, completion) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Used by cases 2 and 3, which keep only the second capture; firstCapture is filled with a
     * per-call argument afterwards.
     */
    constructor(secondCapture: Any?, completion: mv.d_2<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.secondCapture = secondCapture
    }

    /**
     * Used by cases 5 and 6, which capture only a combiner.
     */
    constructor(completion: mv.d_2<Any?>?, firstCapture: ov.i_2?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
    }

    /**
     * Always builds case 4, capturing the block to run and the client whose d field supplies the
     * sender's context.
     */
    constructor(block: xv.o_2?, client: ot.c_2?, completion: mv.d_2<Any?>?) : super(3, completion) {
        this.caseIndex = 4
        this.firstCapture = block
        this.secondCapture = client
    }

    /**
     * The third argument is always the continuation. The copy is started with a successful Unit
     * result, so its label-0 step runs first and either returns a value or COROUTINE_SUSPENDED.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val flow = first as wy.j_2
                val completion = third as mv.d_2<Any?>
                val lambda = DataLoadSuspendLambda(0, firstCapture as ParticipantTracker?, secondCapture as ParticipantDetailViewModel?, completion)
                lambda.firstArg = flow
                lambda.secondArg = second
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val flow = first as wy.j_2
                val completion = third as mv.d_2<Any?>
                val lambda = DataLoadSuspendLambda(1, firstCapture as t0_2?, secondCapture as p2_2?, completion)
                lambda.firstArg = flow
                lambda.secondArg = second
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val sender = first as ut.h_2
                val request = second as yt.c_2
                val completion = third as mv.d_2<Any?>
                // Case 2 keeps the sender in secondArg and the request in firstCapture, while the
                // captured list stays in secondCapture.
                val lambda = DataLoadSuspendLambda(secondCapture as List<*>?, completion, 2)
                lambda.secondArg = sender
                lambda.firstCapture = request
                return lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val request = first as yt.c_2
                val block = second as xv.k_2
                val completion = third as mv.d_2<Any?>
                // Case 3 keeps the request in secondArg and the block in firstCapture, while the
                // captured client stays in secondCapture.
                val lambda = DataLoadSuspendLambda(secondCapture as ut.b_2?, completion, 3)
                lambda.secondArg = request
                lambda.firstCapture = block
                return lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val scope = first as tt.d1_2
                val request = second as yt.c_2
                val completion = third as mv.d_2<Any?>
                val lambda = DataLoadSuspendLambda(firstCapture as xv.o_2?, secondCapture as ot.c_2?, completion)
                lambda.firstArg = scope
                lambda.secondArg = request
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val flow = first as wy.j_2
                val args = second as Array<Any?>
                val completion = third as mv.d_2<Any?>
                val lambda = DataLoadSuspendLambda(completion, firstCapture as SearchStateCombiner?, 5)
                lambda.firstArg = flow
                lambda.secondArg = args
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val flow = first as wy.j_2
                val args = second as Array<Any?>
                val completion = third as mv.d_2<Any?>
                // Every caseIndex other than 0 to 5 arrives here, and the copy is pinned to 6.
                val lambda = DataLoadSuspendLambda(completion, firstCapture as MibenixStateCombiner?, 6)
                lambda.firstArg = flow
                lambda.secondArg = args
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * result carries the value or exception of the step that just resumed; getOrThrow rethrows a
     * failure before any further work. Returning COROUTINE_SUSPENDED means the body continues
     * later through this same object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the result is only checked for failure, and the case then finishes
                    // with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as wy.j_2
                    val participant = secondArg as Participant?
                    val observeLocation: wy.i_2
                    // Only participants that are currently racing are tracked live.
                    if (participant?.state == ParticipantState.DURING) {
                        val tracker = firstCapture as ParticipantTracker
                        val participantId = (secondCapture as ParticipantDetailViewModel).participantId
                        // The view model's participantId is passed through ff.s_2.C to build what
                        // the tracker observes.
                        observeLocation = tracker.observe(ff.s_2.C(participantId))
                    } else {
                        val empty = jv.v.a
                        // Every other state, and a null participant, gets c30.l0_2 built from
                        // jv.v.a instead of a tracker flow.
                        observeLocation = c30.l0_2(8, empty)
                    }
                    // The arguments are released before suspending, so this object does not keep
                    // the collector or the participant while it waits.
                    firstArg = null
                    secondArg = null
                    label = 1
                    // If wy.o_2.m suspends, the coroutine resumes at label 1 and returns Unit from
                    // there.
                    if (wy.o_2.m(collector, observeLocation, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val fetcher = firstCapture as t0_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = firstArg as wy.j_2
                    // The second argument must be non-null; generationSnapshot and generationJob
                    // split it into a snapshot and a job.
                    val generation = secondArg!!
                    val snapshot: h1_2 = generationSnapshot(generation)
                    val job: kotlinx.coroutines.Job = generationJob(generation)
                    val mediator = secondCapture as p2_2?
                    val pageEvents: wy.i_2
                    // Without a mediator the snapshot's own l flow is used as it is; with one, the
                    // flow comes from fetcher.injectRemoteEvents with the snapshot, the job and
                    // the mediator.
                    if (mediator == null) {
                        pageEvents = snapshot.l
                    } else {
                        pageEvents = fetcher.injectRemoteEvents(snapshot, job, mediator)
                    }
                    // Each event passes through sentEvent before it reaches the paging data.
                    val transformed = pageEvents.onEach { sentEvent(it) }
                    val retryEvents = fetcher.d
                    val uiReceiver = fetcher.PagerUiReceiver(retryEvents)
                    val hintReceiver = fetcher.PagerHintReceiver(snapshot)
                    val noCachedEvent = o1_2.a
                    // The paging data bundles the logged flow, a UI receiver over fetcher.d, a
                    // hint receiver over the snapshot, and o1_2.a.
                    val pagingData = p1_2(transformed, uiReceiver, hintReceiver, noCachedEvent)
                    label = 1
                    // Unlike the other cases, firstArg and secondArg stay set while this step is
                    // suspended.
                    if (collector.k(pagingData, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                val sender = secondArg as ut.h_2?
                val request = firstCapture as yt.c_2?
                var outcome: Any? = COROUTINE_SUSPENDED
                val state = label
                val callResult: Any?
                if (state != 0) {
                    // Label 2 means tt.u_2.b has finished; the call saved in firstArg is returned
                    // once the result is checked for failure.
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        outcome = firstArg as pt.b_2?
                        result.getOrThrow()
                        return outcome
                    }
                    result.getOrThrow()
                    // At label 1 the result carries the value of sender.a.a.
                    callResult = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    secondArg = null
                    firstCapture = null
                    label = 1
                    // sender!! throws NullPointerException if invoke was given a null sender.
                    callResult = sender!!.a.a(request, this)
                    if (callResult === outcome) {
                        return outcome
                    }
                }
                // A first call that returns something other than pt.b_2 fails here with
                // ClassCastException.
                val call = callResult as pt.b_2
                val list = secondCapture as List<*>?
                val response = call.d()
                secondArg = null
                firstCapture = null
                // The call is kept in firstArg so that label 2 can return it after tt.u_2.b
                // resumes.
                firstArg = call
                label = 2
                // If tt.u_2.b finishes without suspending, the call is returned at once; otherwise
                // COROUTINE_SUSPENDED is returned and the call comes back through label 2.
                if (tt.u_2.b(list, response, this) !== outcome) {
                    outcome = call
                }
                return outcome
            }

            3 -> {
                val request = secondArg as yt.c_2?
                val block = firstCapture as xv.k_2?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // Supervisor job for the request, alive while the block runs.
                val job: kotlinx.coroutines.CompletableJob
                var failure: Throwable? = null
                if (state == 0) {
                    result.getOrThrow()
                    // The request's current e job becomes the parent and is then replaced on the
                    // request by this new job.
                    job = kotlinx.coroutines.SupervisorJob(request!!.e)
                    // The !! throws NullPointerException if the context at secondCapture.a.d has
                    // no Job element.
                    val element = (secondCapture as ut.b_2).a.d[kotlinx.coroutines.Job]
                    val parentJob = element!! as kotlinx.coroutines.Job
                    // The engine job ends the request job (attachToClientEngineJob).
                    val handle = parentJob.invokeOnCompletion { cause -> if (cause != null) job.cancel("Engine failed", cause) else job.complete() }
                    // Disposing the handle when the request job finishes detaches it, so a later
                    // completion of the engine job no longer reaches it.
                    job.invokeOnCompletion { handle.dispose() }
                    var blockResult: Any? = null
                    // Failures thrown synchronously by the block are caught, so they take the same
                    // path as a failure delivered on resume.
                    try {
                        request.e = job
                        secondArg = null
                        firstCapture = null
                        firstArg = job
                        label = 1
                        blockResult = block!!.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the job is read back from firstArg.
                    job = firstArg as kotlinx.coroutines.CompletableJob
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Completes the job exceptionally before rethrowing.
                    try {
                        job.completeExceptionally(failure)
                        throw failure
                    } finally {
                        // After completeExceptionally has taken effect this complete() returns
                        // false, so the job keeps the failure as its cause while the exception
                        // still propagates.
                        job.complete()
                    }
                }
                // Normal completion of the block ends the supervisor job, which in turn disposes
                // the engine handle.
                job.complete()
                return Unit
            }

            4 -> {
                val scope = firstArg as tt.d1_2?
                val request = secondArg as yt.c_2?
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = firstCapture as xv.o_2
                    val context: kotlin.coroutines.CoroutineContext = (secondCapture as ot.c_2).d
                    // The sender wraps the scope together with the client's context.
                    val sender = ut.h_2(scope, context)
                    firstArg = null
                    secondArg = null
                    label = 1
                    // block.f's value is returned unchanged; if it suspends, the value later comes
                    // back through label 1.
                    outcome = block.f(sender, request, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val collector: wy.j_2
                val transformed: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    // Label 1 means the combiner step has finished: the collector was parked in
                    // secondCapture, and the result carries the combined value.
                    collector = secondCapture as wy.j_2
                    result.getOrThrow()
                    transformed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    collector = firstArg as wy.j_2
                    val args = secondArg as Array<Any?>
                    val combiner = firstCapture as SearchStateCombiner
                    // The argument order is positional: ten values, indices 0 to 9, each cast to
                    // the step field it feeds, and a null in a Boolean slot fails at the cast.
                    val ids = args[0]
                    val firstItems = args[1]
                    val secondItems = args[2]
                    val thirdItems = args[3]
                    val firstFlag = args[4]
                    val text = args[5]
                    val searchWidgetState = args[6]
                    val number = args[7]
                    val secondFlag = args[8]
                    val thirdFlag = args[9]
                    firstArg = null
                    secondArg = null
                    // The collector is parked here because firstArg and secondArg are cleared
                    // before the step may suspend.
                    secondCapture = collector
                    label = 1
                    // The step is built with this object after label is set to 1, so a suspension
                    // inside it comes back here at label 1.
                    val step = SearchStateCombiner(this)
                    step.ids = ids as Set<*>?
                    step.firstItems = firstItems as List<*>?
                    step.secondItems = secondItems as List<*>?
                    step.thirdItems = thirdItems as List<*>?
                    step.firstFlag = firstFlag as Boolean
                    step.text = text as String?
                    step.searchWidgetState = searchWidgetState as SearchWidgetState?
                    step.number = number as Long?
                    step.secondFlag = secondFlag as Boolean
                    step.thirdFlag = thirdFlag as Boolean
                    transformed = step.invokeSuspend(Unit)
                    if (transformed === suspended) {
                        return suspended
                    }
                }
                // All fields are cleared before collector.k receives the combined value; label 2
                // then only checks the result and returns Unit.
                firstArg = null
                secondArg = null
                secondCapture = null
                label = 2
                if (collector.k(transformed, this) !== suspended) {
                    return Unit
                }
                return suspended
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val collector: wy.j_2
                val transformed: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    collector = secondCapture as wy.j_2
                    result.getOrThrow()
                    transformed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Same two-step shape as case 5, but with fourteen positional arguments,
                    // indices 0 to 13.
                    collector = firstArg as wy.j_2
                    val args = secondArg as Array<Any?>
                    val combiner = firstCapture as MibenixStateCombiner
                    val profile = args[0]
                    val participant = args[1]
                    val tab = args[2]
                    val filter = args[3]
                    val race = args[4]
                    val location = args[5]
                    val cameraPosition = args[6]
                    val mapState = args[7]
                    val count = args[8]
                    val otherProfile = args[9]
                    val flag = args[10]
                    val pair = args[11]
                    val items = args[12]
                    val sheetState = args[13]
                    firstArg = null
                    secondArg = null
                    secondCapture = collector
                    label = 1
                    // Only the captured combiner's viewModel is used; the new step is built from
                    // it and this object.
                    val viewModel = combiner.viewModel
                    val step = MibenixStateCombiner(viewModel, this)
                    step.profile = profile as Profile?
                    step.participant = participant as Participant?
                    step.tab = tab as MibenixTab?
                    step.filter = filter as MibenixFilter?
                    step.race = race as Race?
                    step.location = location as LatLng?
                    step.cameraPosition = cameraPosition as CameraPosition?
                    step.mapState = mapState as MapState?
                    step.count = count as Int?
                    step.otherProfile = otherProfile as Profile?
                    step.flag = flag as Boolean
                    step.pair = pair as Pair<*, *>?
                    step.items = items as List<*>?
                    step.sheetState = sheetState as MibenixSheetState?
                    transformed = step.invokeSuspend(Unit)
                    if (transformed === suspended) {
                        return suspended
                    }
                }
                firstArg = null
                secondArg = null
                secondCapture = null
                label = 2
                if (collector.k(transformed, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
        }
    }
}

/** PageFetcher.flow's log of each page event it sends (verbose level only). */
private fun sentEvent(event: Any?) {
    // Checking isLoggable first avoids building the message string when verbose logging is off.
    if (androidx.paging.PagingLogger.isLoggable(android.util.Log.VERBOSE)) {
        androidx.paging.PagingLogger.log(android.util.Log.VERBOSE, "Sent $event", null)
    }
}
