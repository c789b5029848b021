/*
 * Loads a profile in one of two ways chosen by mode: mode 0 passes a block to a RoomDatabase
 * through a TransactionRunner, and mode 1 drives a ProfileRoleViewModel through start-loading,
 * profile fetch and stop-loading steps. Both are resumable state machines. state is set before
 * each suspending call, so the next invokeSuspend continues at the following step. owner and
 * callback hold different types per mode, and create rebuilds a copy through the matching
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.database

import app.coroutines.startLoading

import extensions.dataOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Profile
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupNotificationsLastPageProvider
import app.network.Resource
import androidx.room.RoomDatabase

class ProfileCheckTask : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point, 0 on the first run. Mode 0 accepts 0 and 1, and mode 1 accepts 0 to 3; any
     * other value makes invokeSuspend throw.
     */
    var state = 0
    val mode: Int
    val owner: Any?
    val forceRefresh: Boolean
    val showProgress: Boolean
    /**
     * Holds the block in mode 0 and the ProfileSetupNotificationsLastPageProvider in mode 1.
     */
    val callback: Function<*>

    constructor(
        completion: Continuation<*>?,
        block: (Any?) -> Any?,
        database: RoomDatabase,
        forceRefresh: Boolean,
        showProgress: Boolean
    ) : super(2, completion as Continuation<Any?>?) {
        mode = 0
        owner = database
        this.forceRefresh = forceRefresh
        this.showProgress = showProgress
        callback = block
    }

    constructor(
        viewModel: ProfileRoleViewModel,
        forceRefresh: Boolean,
        showProgress: Boolean,
        provider: ProfileSetupNotificationsLastPageProvider,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        mode = 1
        owner = viewModel
        this.forceRefresh = forceRefresh
        this.showProgress = showProgress
        callback = provider
    }

    /**
     * Mode 0 is rebuilt with the database constructor; every other mode uses the view-model one.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (mode) {
            0 -> ProfileCheckTask(
                completion,
                callback as (Any?) -> Any?,
                owner as RoomDatabase,
                forceRefresh,
                showProgress
            )
            else -> ProfileCheckTask(
                owner as ProfileRoleViewModel,
                forceRefresh,
                showProgress,
                callback as ProfileSetupNotificationsLastPageProvider,
                completion
            )
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ProfileCheckTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                var value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val database = owner as RoomDatabase
                    // The runner's showProgress comes from showProgress, and its useRawConnection
                    // comes from forceRefresh; forceRefresh is also passed to x().
                    val runner = TransactionRunner(
                        null,
                        callback as (Any?) -> Any?,
                        database,
                        showProgress,
                        forceRefresh
                    )
                    // state is set first so that, if x() suspends, the resume passes x()'s result
                    // back unchanged through the state-1 branch.
                    state = 1
                    value = database.x(forceRefresh, runner, this)
                }
                return value
            }
            else -> {
                val viewModel = owner as ProfileRoleViewModel
                val suspended = COROUTINE_SUSPENDED
                // Resumes at the step stored in state after each suspension
                var step = state
                var value: Any? = null
                // If startLoading returns without suspending, step becomes 1 and the profile fetch
                // runs in the same call.
                when (step) {
                    0 -> {
                        result.getOrThrow()
                        state = 1
                        if (viewModel.startLoading(this) === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    1 -> result.getOrThrow()
                    2 -> value = result.getOrThrow()
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 1) {
                    val repository = viewModel.profileRepository
                    state = 2
                    value = repository.getProfile(forceRefresh, showProgress, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // onProfileLoaded runs only when the Resource carries a Profile; stopLoading runs
                // either way.
                if ((value as Resource<*>).dataOrNull() as Profile? != null) {
                    (callback as ProfileSetupNotificationsLastPageProvider).onProfileLoaded()
                }
                state = 3
                if (viewModel.stopLoading(this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
