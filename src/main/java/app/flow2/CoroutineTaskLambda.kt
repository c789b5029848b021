/*
 * Runs one of fifteen coroutine bodies from a single class, chosen by kind. The bodies cover flow
 * collection and forwarding, hover interaction delivery, a paged API load, queue counting and
 * cleanup against the database, a ranking query, a fragment's prepare-then-observe step, a
 * transaction-context check, and a body that runs a completion callback when it finishes or fails.
 * create builds a fresh instance for each call, and invoke runs it at once through invokeSuspend.
 * For every kind, invokeSuspend is a two-state machine: label 0 does the work and may suspend, and
 * label 1 continues after that single suspension. receiver and captured carry each body's inputs,
 * and the trailing extension wraps plain values in Result.success.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow2

import android.database.Cursor
import app.chat.viewmodel.a
import app.chat.viewmodel.b
import app.chat.viewmodel.c
import app.chat.viewmodel.g
import app.chat.viewmodel.h
import app.chat.viewmodel.j
import app.chat.viewmodel.k
import app.chat.viewmodel.w
import app.chat.viewmodel.x
import callback.QueueCountListener
import converters.DateConverter
import dao.DaoQuery
import java.util.Calendar
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import wy.k
import xy.e
import ty.j
import ty.D
import xv.e
import za.d
import listener.QueueCleanupListener
import network.ApiCalls
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import nu.veldezo.shared.data.model.PagedCollection
import paged.PagedListViewModel
import queue.QueueRepository
import app.ranking.RankingViewModel
import response.ApiResponse
import app.participant2.SelfieObserver
import app.selfie.SelfieViewModel
import androidx.compose.foundation.text.selection.e
import task.QueueCountTask
import livedata.LiveDataUtils
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.HoverInteraction.Exit
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.ProducerScope
import androidx.media3.common.Player
import kotlin.Function2
import kotlinx.coroutines.flow.SharedFlow

/**
 * Implements Function2 so that an instance can be called as a two-argument block: the first
 * argument is the value handed to create, and the second is the continuation.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTaskLambda : ov.i_2, kotlin.Function2<Any?, Any?, Any?> {
    /**
     * 0 before a body first runs and 1 once it has suspended at its one suspension point; any
     * other value makes the resume path throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val kind: Int

    /**
     * For kinds 0, 2, 3, 4, 12 and 13 this is the value passed to create; for the other kinds it
     * is fixed at construction and copied into each new instance. Kind 12 also writes it back
     * before suspending.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The input fixed at construction, such as an upstream flow, a query string, a listener, a
     * filter or a completion callback; each kind casts it to its own type.
     */
    @JvmField
    val captured: Any?

    constructor(kind: Int, receiver: Any?, captured: Any?, completion: mv.d_2<Any?>?) : super(2, completion) {
        // Used by kinds that keep their receiver from construction; create passes receiver and
        // captured through unchanged.
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    constructor(captured: Any?, completion: mv.d_2<Any?>?, kind: Int) : super(2, completion) {
        // Leaves receiver null; create fills it with its value argument right after construction.
        this.kind = kind
        this.captured = captured
    }

    /**
     * Returns a new instance every time, so label starts at 0 and no state from an earlier run is
     * shared. For example, kind 3 given a collector as value yields a new kind-3 instance whose
     * receiver is that collector, while kind 7 ignores value and keeps the repository receiver.
     */
    override fun create(value: Any?, completion: mv.d_2<*>): mv.d_2<Unit> {
        val next = completion as mv.d_2<Any?>
        return when (kind) {
            0, 2, 3, 4, 12, 13 -> {
                val lambda = CoroutineTaskLambda(captured, next, kind)
                lambda.receiver = value
                lambda
            }

            // Any kind outside 0 to 13 becomes 14, which invokeSuspend handles in its else branch.
            1, 5, 6, 7, 8, 9, 10, 11 -> CoroutineTaskLambda(kind, receiver, captured, next)
            else -> CoroutineTaskLambda(14, receiver, captured, next)
        }
    }

    /**
     * Returns either COROUTINE_SUSPENDED or the body's result; the instance this is called on only
     * supplies kind, receiver and captured and is not itself run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as mv.d_2<*>) as CoroutineTaskLambda).invokeSuspend(Unit)
    }

    /**
     * A failed Result is not thrown here; createFailure turns it into a failure value, which each
     * body then passes to c_2.G before going on.
     */
    public override fun invokeSuspend(resultValue: Result<Any?>): Any? { val result: Any? = resultValue.getOrElse { createFailure(it) }
        // Every branch checks label first: 0 starts the work, and 1 means the single suspension
        // has resumed and result holds its value.
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val collector = receiver as j_2<Any?>
                    // The BooleanRef is created fresh on each first run, so its flag starts false
                    // and belongs to this one collection, shared only with the action.
                    val ref = kotlin.jvm.internal.Ref.BooleanRef()
                    val upstream = captured as kotlinx.coroutines.flow.SharedFlow<Any?>
                    val action = androidx.compose.foundation.text.selection.r0_2(13, ref, collector)
                    // label is set before the call so that a later resume takes the state-1 path.
                    label = 1
                    if (y0_2.n(upstream, action, this) === suspended) {
                        return suspended
                    }
                }
                // This body has no normal completion: whether the collection returns directly or
                // resumes later, it ends in KotlinNothingValueException.
                throw KotlinNothingValueException()
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val source = receiver as androidx.media3.common.Player
                    val block = captured as kotlin.Function2<Any?, Any?, Any?>
                    label = 1
                    // Like kind 0, this body ends in KotlinNothingValueException on both the
                    // direct and the resumed path.
                    if (j1.e_2.v(source, block, this) === suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // The producer scope given to create is handed to flow.e together with this
                    // continuation; Unit is returned once that call completes on either path.
                    val scope = receiver as kotlinx.coroutines.channels.ProducerScope<*>
                    val flow = captured as xy.d_2
                    label = 1
                    if (flow.e(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // Collection is handed to flow.k with the downstream collector that create
                    // stored as receiver.
                    val collector = receiver as j_2<Any?>
                    val flow = captured as xy.e_2
                    label = 1
                    if (flow.k(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // The value given to create is the item and captured is the collector; Unit is
                    // returned after collector.k completes, directly or on resume.
                    val item = receiver
                    val collector = captured as j_2<Any?>
                    label = 1
                    if (collector.k(item, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            5 -> {
                // The view model is read before the state check because the code after the branch
                // updates it on both the first run and the resume.
                val viewModel = receiver as PagedListViewModel
                val suspended = COROUTINE_SUSPENDED
                val state = label
                // outcome starts as the resumed value, so after a resume it already holds the
                // ApiResponse and the code after the branch serves both paths.
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(outcome)
                } else {
                    com.bumptech.glide.c_2.G(outcome)
                    val repository = viewModel.repository
                    val query = captured as String
                    label = 1
                    // The request block receives the repository and the query string; if
                    // ApiCalls.call suspends, the response arrives later as result.
                    outcome = ApiCalls.call(this, androidx.compose.material.k_2(11, repository, query, null))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A missing value leaves pageInfo and items untouched; otherwise pageInfo is
                // replaced and the new items are appended through LiveDataUtils.addItems.
                val collection = ApiCalls.valueOrNull(outcome as ApiResponse) as PagedCollection<*>?
                if (collection != null) {
                    viewModel.pageInfo = collection.pageInfo
                    LiveDataUtils.addItems(viewModel.items, collection.items)
                }
                return Unit
            }

            6 -> {
                // holder is read before the state check because, on both paths, the MutableState
                // is set to false and the captured Runnable is run only after the call on holder.f
                // finishes.
                val holder = receiver as y4.c_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // The call receives the negated current value: if offset.b is 30f, it is
                    // passed -30f.
                    val offset = holder.f
                    label = 1
                    if (offset.b(0.0f - offset.b, this) === suspended) {
                        return suspended
                    }
                }
                (holder.c.b as androidx.compose.runtime.MutableState<Any?>).setValue(false)
                (captured as Runnable).run()
                return Unit
            }

            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // Counts the pending queue items and hands the count to the listener on the main dispatcher.
                    var count = 0
                    val dao = (receiver as QueueRepository).queueDao
                    // Only the three listed statuses are counted; if the cursor has no row, count
                    // stays 0 and 0 is reported.
                    val query = za.c0_2.c(
                        0,
                        "SELECT count(*) FROM queue_item WHERE status = 'PREPARE' OR status = 'READY' or status = 'PROCESSING'"
                    )
                    val database = dao.database
                    // The database calls keep a fixed order around the read: b and c before it, w
                    // after a successful read, and h in the outer finally.
                    database.b()
                    database.c()
                    try {
                        val cursor: Cursor = j1.e_2.J(database, query, false)
                        try {
                            if (cursor.moveToFirst()) {
                                count = cursor.getInt(0)
                            }
                            database.w()
                        } finally {
                            // Closing the cursor and calling query.j() sit in finally so they
                            // still happen when reading throws; database.h() runs after them in
                            // the outer finally.
                            cursor.close()
                            query.j()
                        }
                    } finally {
                        database.h()
                    }
                    val main = yy.l_2.a
                    // The listener is built into QueueCountTask together with the count, so the
                    // count is fixed before the switch and is not read again afterwards.
                    val task = QueueCountTask(captured as QueueCountListener, count, null, 25)
                    label = 1
                    if (ty.a0_2.O(main, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // Runs the statement for items older than one minute, then notifies on the main dispatcher.
                    val calendar = Calendar.getInstance()
                    // The cutoff is the current time minus 60 seconds; for example, at 10:30:15
                    // the bound value corresponds to 10:29:15.
                    calendar.add(Calendar.MINUTE, -1)
                    val dao = (receiver as QueueRepository).queueDao
                    val time = calendar.time
                    val database = dao.database
                    database.b()
                    val shared = dao.olderThanStatement
                    val statement = shared.a()
                    val timestamp = DateConverter.fromDate(time)
                    // When DateConverter.fromDate returns null, parameter 1 goes through
                    // statement.k instead of being bound with g.
                    if (timestamp == null) {
                        statement.k(1)
                    } else {
                        statement.g(1, timestamp)
                    }
                    // shared.x receives the statement in the outermost finally, so it is handed
                    // back even when database.c or the statement execution throws.
                    try {
                        database.c()
                        try {
                            statement.j()
                            database.w()
                        } finally {
                            database.h()
                        }
                    } finally {
                        shared.x(statement)
                    }
                    val main = yy.l_2.a
                    // The cleanup listener is notified through the q_2 task only after the
                    // statement and both finally blocks have completed.
                    val task = androidx.compose.foundation.text.selection.q_2(captured as QueueCleanupListener, null, 17) as Function2<Any?, Any?, Any?>
                    label = 1
                    if (ty.a0_2.O(main, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // Passes the captured HoverInteraction.Enter to the interaction source from
                    // receiver, returning Unit once that call completes.
                    val source = receiver as androidx.compose.foundation.interaction.MutableInteractionSource
                    val interaction = captured as androidx.compose.foundation.interaction.HoverInteraction.Enter
                    label = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            10 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    // Same as kind 9, but passes HoverInteraction.Exit.
                    val source = receiver as androidx.compose.foundation.interaction.MutableInteractionSource
                    val interaction = captured as androidx.compose.foundation.interaction.HoverInteraction.Exit
                    label = 1
                    if (source.a(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    val repository = (receiver as RankingViewModel).rankingRepository
                    val filter = captured as RankingFilter
                    // label is set to 1 before the dao and database are read, so a suspension in C
                    // resumes on the state-1 path; C's result is not used, and Unit is returned on
                    // both paths.
                    label = 1
                    val dao = repository.rankingDao
                    val database = dao.database
                    if (j1.e_2.C(this, DaoQuery(17, dao, filter), database, false, true) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            12 -> {
                // fragment and scope are read before the state check because the code after
                // prepare needs them on both paths; receiver is written back before suspending, so
                // scope is still there on resume.
                val fragment = captured as ScreenSlideShareResultSelfieFragment
                val scope = receiver as ty.y_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(result)
                } else {
                    com.bumptech.glide.c_2.G(result)
                    receiver = scope
                    label = 1
                    if (ScreenSlideShareResultSelfieFragment.prepare(fragment, this) === suspended) {
                        return suspended
                    }
                }
                // Only after prepare completes is scope passed to ty.a0_2.p, and only then is
                // raceState observed with the view lifecycle owner and a SelfieObserver of kind 0.
                ty.a0_2.p(scope)
                val uiState = fragment.raceState
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                uiState.e(viewLifecycleOwner, SelfieObserver(fragment, 0))
                return Unit
            }

            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                var outcome = result
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    com.bumptech.glide.c_2.G(outcome)
                } else {
                    com.bumptech.glide.c_2.G(outcome)
                    // The context of the receiver scope must contain the element keyed by
                    // za.h0_2.b; otherwise the body throws before the block runs.
                    if ((receiver as ty.y_2).j().D(za.h0_2.b) == null) {
                        throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                    val block = captured as xv.k_2
                    label = 1
                    // The block's return value, including COROUTINE_SUSPENDED, is returned as it
                    // is; after a resume, outcome is the resumed value.
                    outcome = block.invoke(this)
                }
                return outcome
            }

            else -> {
                // onComplete.e() runs once per finished run: after normal completion, or before
                // rethrowing when the first call or the resumed result fails. It is not called
                // when the body returns COROUTINE_SUSPENDED; the later resume calls it instead.
                val onComplete = captured as xv.a_2
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        com.bumptech.glide.c_2.G(result)
                    } catch (e: Throwable) {
                        onComplete.e()
                        throw e
                    }
                } else {
                    com.bumptech.glide.c_2.G(result)
                    try {
                        val tracker = receiver as za.u0_2
                        label = 1
                        if (tracker.d(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onComplete.e()
                        throw e
                    }
                }
                onComplete.e()
                return Unit
            }
        }
    }
}

/**
 * Lets callers pass a plain value, as invoke does with Unit; the value is wrapped in
 * Result.success before the member invokeSuspend runs.
 */
fun CoroutineTaskLambda.invokeSuspend(result: Any?): Any? = invokeSuspend(Result.success(result))
