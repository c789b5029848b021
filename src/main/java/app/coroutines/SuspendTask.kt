/*
 * Runs one of twenty-one short suspendable bodies, chosen by caseIndex, against a captured
 * receiver and one Long argument, as a resumable state machine. create and invoke build a fresh
 * instance for a coroutine scope and start it from label 0. invokeSuspend then advances through
 * the chosen case, storing in label the suspension point it is waiting on, so that the next resume
 * continues at the right step. Most cases await one or two repository, network or database calls,
 * and a few await only delays or another suspending call. Two private helpers turn elevation and
 * race results into state on the receiver, which must have the type create casts it to for its
 * caseIndex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines

import androidx.compose.foundation.text.selection.t0_2
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.o0_2
import androidx.compose.ui.input.pointer.c
import app.route.TrackingViewModel
import app.selfie2.SelfieActionViewModel
import app.event.EventTheme
import app.eventdetail.EventDetailViewModel
import app.elevation.chart.ElevationViewModel
import app.tracking.TrackingViewModel as TrackingViewModel2
import app.db.DatabaseCalls
import app.db.RaceByIdQuery
import app.elevation.chart.ElevationUiState
import app.elevation.ElevationTask
import app.chart.ChartPoints
import app.followerlist.FollowerListViewModel as FollowersViewModel
import app.article.ArticleViewModel
import app.participant2.ParticipantViewModel
import app.participants.RaceParticipantsViewModel
import poi.RaceDetailViewModel
import app.hits.HitHolder
import app.repository.ParticipantFetchTask as ParticipantQuery
import app.repository.ArticleTask
import app.repository.EventTask
import app.repository.FollowerTask
import app.repository.PassingTask
import app.repository.RaceTask
import app.repository.SelfieTask
import app.repository.ShortcutTask
import app.event.startup.StartupStateLoader
import app.event.startup.LiveTrackingLoader
import app.event.startup.PassingSyncRepository
import racelist.RaceListViewModel
import app.network.ApiCalls
import app.network.Resource
import app.util.compare.CollectionJoiner
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.remote.response.ElevationData
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import coroutines.Builders as BuildersKt
import kotlinx.coroutines.CoroutineScope
import coroutines.Builders as DelayKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.coroutines.ResultKt
import kotlin.coroutines.Continuation
import ov.i_2 as SuspendLambda
import xv.e

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs,
 * [receiver] is the captured owner and [arg] the captured id or delay.
 */
class SuspendTask(val arg: Long, val receiver: Any, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume position inside the current case: 0 means not started, and each higher value names
     * the suspension point awaited. Every case sets it just before a call that may suspend, so a
     * later invokeSuspend skips the steps already done. A value its case does not expect ends in
     * IllegalStateException.
     */
    var label: Int = 0

    /**
     * Takes the same four values with receiver and arg swapped and forwards them unchanged to the
     * primary constructor, so callers can pass either order.
     */
    constructor(receiver: Any, arg: Long, completion: Continuation<Any?>?, caseIndex: Int) : this(arg, receiver, completion, caseIndex)

    /**
     * Builds a new instance with the same arg and caseIndex, casting receiver to the type that
     * case expects, so a mismatched receiver fails here with ClassCastException before any body
     * runs. The scope value is ignored. Any caseIndex outside 0 to 19 becomes 20 and expects a
     * ParticipantViewModel.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> SuspendTask(arg, receiver as ShortcutDetailViewModel, completion as Continuation<Any?>, 0)
        1 -> SuspendTask(arg, receiver as x1.c_2, completion as Continuation<Any?>, 1)
        2 -> SuspendTask(arg, receiver as o0_2, completion as Continuation<Any?>, 2)
        3 -> SuspendTask(arg, receiver as TrackingViewModel, completion as Continuation<Any?>, 3)
        4 -> SuspendTask(arg, receiver as SelfieActionViewModel, completion as Continuation<Any?>, 4)
        5 -> SuspendTask(arg, receiver as xv.a_2, completion as Continuation<Any?>, 5)
        6 -> SuspendTask(arg, receiver as EventDetailViewModel, completion as Continuation<Any?>, 6)
        7 -> SuspendTask(arg, receiver as ElevationViewModel, completion as Continuation<Any?>, 7)
        8 -> SuspendTask(arg, receiver as TrackingViewModel2, completion as Continuation<Any?>, 8)
        9 -> SuspendTask(arg, receiver as RaceDetailViewModel, completion as Continuation<Any?>, 9)
        10 -> SuspendTask(arg, receiver as HitHolder, completion as Continuation<Any?>, 10)
        11 -> SuspendTask(arg, receiver as GpsTrackingService, completion as Continuation<Any?>, 11)
        12 -> SuspendTask(arg, receiver as StartupStateLoader, completion as Continuation<Any?>, 12)
        13 -> SuspendTask(arg, receiver as LiveTrackingLoader, completion as Continuation<Any?>, 13)
        14 -> SuspendTask(arg, receiver as LiveTrackingLoader, completion as Continuation<Any?>, 14)
        15 -> SuspendTask(arg, receiver as PassingSyncRepository, completion as Continuation<Any?>, 15)
        16 -> SuspendTask(arg, receiver as RaceParticipantsViewModel, completion as Continuation<Any?>, 16)
        17 -> SuspendTask(arg, receiver as RaceListViewModel, completion as Continuation<Any?>, 17)
        18 -> SuspendTask(arg, receiver as FollowersViewModel, completion as Continuation<Any?>, 18)
        19 -> SuspendTask(arg, receiver as ArticleViewModel, completion as Continuation<Any?>, 19)
        else -> SuspendTask(arg, receiver as ParticipantViewModel, completion as Continuation<Any?>, 20)
    }

    /**
     * Starts a fresh copy from create rather than this instance, so each invocation begins at
     * label 0 whatever label this object holds, and it feeds a successful Unit as the first resume
     * value.
     */
    override fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? = (create(value, completion) as SuspendTask).invokeSuspend(Result.success(Unit))

    /**
     * Called once to start and once after each suspension. It returns COROUTINE_SUSPENDED while
     * waiting, or the final value, which is Unit for most cases and the call result for cases 12,
     * 15 and 16.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // Unwraps the resume value first, so a failed resume throws here before any case runs. On
        // a later resume, result holds the value of the call that suspended.
        val result: Any? = resumed.getOrThrow()
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Each branch checks label, runs the steps from that point on, and returns as soon as a
        // call reports COROUTINE_SUSPENDED.
        when (caseIndex) {
            // Three suspension points in order: startLoading (label 1), the shortcut request
            // (label 2) and finishLoading (label 3). Resuming at label 2 skips straight to reading
            // the response, and resuming at label 3 simply finishes.
            0 -> {
                val it = receiver as ShortcutDetailViewModel
                val response: Any?
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            label = 1
                            if (it.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> ResultKt.throwOnFailure(result)
                        3 -> {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached either directly after startLoading completed without suspending or
                    // after its resume at label 1. Both paths then issue the request with arg as
                    // the id.
                    val repo = it.repository
                    label = 2
                    response = ApiCalls.safeCall(this, ShortcutTask(repo, arg, null, 0))
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The unwrapped value is discarded. finishLoading runs next whether getOrNull
                // returned data or null.
                ApiCalls.getOrNull(response as Resource<*>)
                label = 3
                if (it.finishLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // A single suspending call built from arg. It runs once, and resuming at label 1 only
            // returns Unit.
            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (x1.animateToDefault(receiver as x1.c_2, a4.b_2(arg), t0_2.d, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Splits a wait of arg milliseconds into two delays, arg minus 8 and then 8. Once both
            // finish, it calls resumeWith on the receiver's c, if that is not null, with a
            // PointerEventTimeoutCancellationException carrying arg. For example, arg 300 waits
            // 292 and then 8.
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (DelayKt.delay(arg - 8L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    // Resumed after the second delay, so the same failure is delivered here as on
                    // the path where that delay did not suspend.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        (receiver as o0_2).c?.resumeWith(kotlin.Result.failure(PointerEventTimeoutCancellationException(arg)))
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the first delay, whether it suspended or not.
                label = 2
                if (DelayKt.delay(8L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                (receiver as o0_2).c?.resumeWith(kotlin.Result.failure(PointerEventTimeoutCancellationException(arg)))
                return Unit
            }
            // Requests the race with id arg through the tracking view model's raceRepository. The
            // result is only unwrapped and dropped, so the case returns Unit either way.
            3 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = (receiver as TrackingViewModel).raceRepository
                        label = 1
                        response = ApiCalls.safeCall(this, RaceTask(repo, arg, null, 0))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.getOrNull(response as Resource<*>)
                return Unit
            }
            // Requests a selfie action for id arg. Only when getOrNull yields a non-null value is
            // done.k called with true, so a failed or empty response leaves done untouched.
            4 -> {
                val it = receiver as SelfieActionViewModel
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = it.selfieRepository
                        label = 1
                        response = ApiCalls.safeCall(this, SelfieTask(repo, arg, null, 3))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (ApiCalls.getOrNull(response as Resource<*>) != null) {
                    it.done.k(true)
                }
                return Unit
            }
            // Waits arg milliseconds and then calls e on the receiver once.
            5 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (DelayKt.delay(arg, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (receiver as xv.a_2).e()
                return Unit
            }
            // Loads the event with id arg through eventRepository and discards the unwrapped
            // value.
            6 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = (receiver as EventDetailViewModel).eventRepository
                        label = 1
                        response = ApiCalls.safeCall(this, EventTask(repo, arg, null, 1))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.getOrNull(response as Resource<*>)
                return Unit
            }
            // The state flow is read before the label check, so it is available on both the direct
            // and the resumed path.
            7 -> {
                val viewModel = receiver as ElevationViewModel
                val state = viewModel.uiState
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = viewModel.elevationRepository
                        label = 1
                        // The elevation fetch runs under Dispatchers.IO. The returned list then
                        // reaches processElevationData on whichever context resumes this
                        // coroutine.
                        response = BuildersKt.withContext(Dispatchers.IO, ElevationTask(repo, arg, null, 2), this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                processElevationData(response as List<*>, state)
                return Unit
            }
            // Sets tracking on for id arg. Cases 13 and 14 make the same call through
            // LiveTrackingLoader, with false and true respectively.
            8 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if ((receiver as TrackingViewModel2).trackingRepository.setTracking(arg, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Follows the same three-step pattern as case 0 (startLoading, request,
            // finishLoading), but fetches the race with id arg through raceRepository.
            9 -> {
                val it = receiver as RaceDetailViewModel
                val response: Any?
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            label = 1
                            if (it.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> ResultKt.throwOnFailure(result)
                        3 -> {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val repo = it.raceRepository
                    label = 2
                    response = ApiCalls.safeCall(this, RaceTask(repo, arg, null, 0))
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                ApiCalls.getOrNull(response as Resource<*>)
                label = 3
                if (it.finishLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Saves arg through the holder's store and returns Unit once the save completes.
            10 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val store = (receiver as HitHolder).store
                        label = 1
                        if (store.save(arg, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Passes arg to the GPS disabling use case and returns Unit when it completes.
            11 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val useCase = (receiver as GpsTrackingService).disableGpsUseCase
                        label = 1
                        if (useCase.execute(arg, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Unlike most cases, the value returned is the safeCall result itself. It comes back
            // directly when the call does not suspend, and through label 1 when it does.
            12 -> {
                val it = receiver as StartupStateLoader
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = it.repository
                        label = 1
                        val attempt = ApiCalls.safeCall(this, EventTask(repo, arg, null, 0))
                        if (attempt !== COROUTINE_SUSPENDED)
                            return attempt
                    }
                    1 -> { ResultKt.throwOnFailure(result); return result }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only reached when the call at label 0 suspended, so the coroutine reports
                // suspension.
                return COROUTINE_SUSPENDED
            }
            // Turns tracking off for id arg.
            13 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if ((receiver as LiveTrackingLoader).trackingRepository.setTracking(arg, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Turns tracking on for id arg through the loader's repository.
            14 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if ((receiver as LiveTrackingLoader).trackingRepository.setTracking(arg, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Two calls in sequence. First a passing request whose result is only unwrapped, then
            // a tracking fetch for arg. The lambda's result is getOrNull of the second call, so it
            // may be null.
            15 -> {
                val it = receiver as PassingSyncRepository
                val firstResponse: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = it.passingRepository
                        label = 1
                        // This request takes no id. arg is used only by the later tracking fetch.
                        firstResponse = ApiCalls.safeCall(this, PassingTask(repo, null, 2))
                        if (firstResponse === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        firstResponse = result
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return ApiCalls.getOrNull(result as Resource<*>)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after the first call, whether or not it suspended, and then starts the
                // second call at label 2.
                ApiCalls.getOrNull(firstResponse as Resource<*>)
                label = 2
                val res = it.trackingRepository.fetch(arg, this)
                if (res === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return ApiCalls.getOrNull(res as Resource<*>)
            }
            // Returns the participant query's result rather than Unit, in the same direct or
            // resumed way as case 12.
            16 -> {
                val it = receiver as RaceParticipantsViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = it.trackingRepository
                        // -1 stands for "no id"
                        val id = if (arg != -1L) arg else null
                        label = 1
                        // The id built above is the only non-null argument passed besides the
                        // repository.
                        val attempt = ApiCalls.safeCall(this, ParticipantQuery(repo, null, id, null))
                        if (attempt !== COROUTINE_SUSPENDED)
                            return attempt
                    }
                    1 -> { ResultKt.throwOnFailure(result); return result }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only reached when the query suspended.
                return COROUTINE_SUSPENDED
            }
            // Loads one race by id arg through the race DAO. The race, or null, goes to
            // handleRaceResult on both the immediate and the resumed path, and the case returns
            // Unit.
            17 -> {
                val it = receiver as RaceListViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val raceDao = it.raceRepository.raceDao
                        label = 1
                        // The two boolean flags and the DAO's database are passed through
                        // unchanged.
                        val attempt = DatabaseCalls.perform(this, RaceByIdQuery(arg, raceDao, 1), raceDao.database, true, false)
                        if (attempt !== COROUTINE_SUSPENDED) {
                            handleRaceResult(attempt as Race?, it)
                            return Unit
                        }
                        return COROUTINE_SUSPENDED
                    }
                    1 -> { ResultKt.throwOnFailure(result); handleRaceResult(result as Race?, it); return Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Follows the startLoading, request, finishLoading pattern of case 0. After a non-null
            // response, it drops the follower whose id equals arg from the list held by followers.
            18 -> {
                val it = receiver as FollowersViewModel
                val followers = it.followers
                val response: Any?
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            label = 1
                            if (it.startLoading(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> ResultKt.throwOnFailure(result)
                        3 -> {
                            ResultKt.throwOnFailure(result)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val f = it.followerRepository
                    label = 2
                    // Read right before each request, so the call uses the id current at that
                    // moment.
                    val now = EventTheme.currentId()
                    response = ApiCalls.safeCall(this, FollowerTask(f, now, arg, null))
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null unwrapped value, such as a failed request, leaves the list unchanged, but
                // finishLoading still runs.
                if (ApiCalls.getOrNull(response as Resource<*>) != null) {
                    // A null list reads as empty. Only the first follower with the matching id is
                    // removed: with ids [3, 7] and arg 7 the list becomes [3], and with no match k
                    // is not called.
                    val item = (followers.d() ?: emptyList()).firstOrNull { it2 -> it2.id == arg }
                    if (item != null) {
                        // The list is read again and copied, and the copy minus the item is what
                        // gets passed to k.
                        val remaining = (followers.d() ?: emptyList()).toMutableList()
                        remaining.remove(item)
                        followers.k(remaining)
                    }
                }
                // finishLoading is the last suspension point, and resuming at label 3 returns
                // Unit.
                label = 3
                if (it.finishLoading(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Loads the article with id arg and discards the unwrapped value.
            19 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val repo = (receiver as ArticleViewModel).articleRepository
                        label = 1
                        response = ApiCalls.safeCall(this, ArticleTask(repo, arg, null, 0))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.getOrNull(response as Resource<*>)
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 19 lands here. loading.k gets true before the race
                // request for arg and false after the response is unwrapped.
                val it = receiver as ParticipantViewModel
                val state = it.loading
                val response: Any?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        state.k(true)
                        val repo = it.raceRepository
                        label = 1
                        response = ApiCalls.safeCall(this, RaceTask(repo, arg, null, 1))
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ApiCalls.getOrNull(response as Resource<*>)
                // If the request suspends, this runs only after the resume at label 1.
                state.k(false)
                return Unit
            }
        }
    }

    /**
     * Writes summary figures and chart points for an elevation profile into the UI state in two
     * separate updates. A collector may briefly see the new max, min and gain together with the
     * previous items.
     */
    private fun processElevationData(elevationData: List<*>, state: MutableStateFlow<ElevationUiState>) {
        // An empty list leaves the state untouched, so earlier figures stay, and maxOf and minOf
        // below never see an empty list.
        if (elevationData.isEmpty()) return

        // Every element is cast to ElevationData, so any other element type throws
        // ClassCastException.
        val max = elevationData.maxOf { (it as ElevationData).elevation }
        val min = elevationData.minOf { (it as ElevationData).elevation }

        // positive differences between consecutive points add up to the total climb
        val ups = elevationData.indices.drop(1).mapNotNull {
            // For elevations 10, 15, 12, 20 the differences are 5, -3 and 8. The drop is skipped,
            // so gain is 13, max is 20 and min is 10.
            val current = (elevationData[it] as ElevationData).elevation
            val previous = (elevationData[it - 1] as ElevationData).elevation
            val diff = current - previous
            if (diff > 0) diff else null
        }

        // copy keeps every other field of the current state.
        state.update { it.copy(max = max, min = min, gain = ups.sum()) }

        // The chart points are built from the whole list, not only from the rising segments.
        val elevationItems = ChartPoints.from(elevationData)

        state.update { it.copy(items = elevationItems) }
    }

    /**
     * Writes the joined dates for the race's start day into the view model.
     */
    private fun handleRaceResult(race: Race?, it: RaceListViewModel) {
        // A null race, start or converted date skips the write, so dates keeps its previous value.
        race?.start?.toLocalDate()?.let { date ->
            it.dates.value = CollectionJoiner.joinDates(date)
        }
    }

    /**
     * run calls the listener once, at once, with null, and touches no SuspendTask state.
     */
    companion object {
        /**
         * A survey answer load that found no stored survey (app.motion.loadSurveyAnswers): nothing is submitted and
         * the listener hears so with no value. Declared nowhere in the sources; written from that caller.
         */
        @JvmStatic
        fun run(listener: (Any?) -> Unit) = listener(null)
    }
}
