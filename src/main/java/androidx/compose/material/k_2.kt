/*
 * Runs one of twenty-four suspend bodies, chosen by caseIndex. Each body is a resumable state
 * machine that keeps its progress in label and its inputs in firstArg and secondArg. invoke builds
 * a fresh copy through create and starts it with a Unit success, so every start begins at label 0
 * and the original instance is left untouched. A body either finishes in one pass or returns
 * COROUTINE_SUSPENDED. When it suspends, it is re-entered through invokeSuspend with the awaited
 * value, and label tells it where to continue. Several repository bodies fetch from an api,
 * persist the response and then return it, keeping that response in firstArg across the second
 * suspension.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.paging.ExperimentalPagingApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.compose.material

import android.os.Handler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.os.Looper
import android.view.ActionMode
import android.view.View
import androidx.paging.LoadType
import config.EventConfig
import h70.c
import dao.DaoWriteCallable
import database.TransactionBlock
import app.event.model.NotificationsCache
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.GpsPassing
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.shared.data.model.PagedCollection
import app.repository.ContactRepository
import app.repository.CountryRepository
import app.repository.EventRepository
import app.repository.FollowerRepository
import app.repository.LivePassingRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.SelfieRepository
import app.repository.TimelineRepository
import wy.k
import qa.H
import qa.R
import qa.a
import qa.b
import qa.c
import qa.g
import ra.c
import androidx.room.RoomDatabase

/**
 * Several suspend lambdas merged into one class; [caseIndex] selects the body that runs.
 */
class k_2 : kotlin.coroutines.jvm.internal.SuspendLambda, Function1<Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first run, then 1 or 2 after a suspension.
     * Each body sets it just before a call that may suspend, and any value a body does not expect
     * leads to IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body in invokeSuspend and the constructor shape in create. It is fixed per
     * instance, and create turns every index it does not list into 23.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds either the first input or, in cases 2, 5, 6, 8, 13, 16 and 18, a value carried across
     * a suspension. That value is the caught error in case 2, the current LoadType in case 5, and
     * the fetched response in the repository cases, which return it from label 2.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * The only input for cases built by the three-argument constructor and the second input
     * otherwise; no body reassigns it.
     */
    @JvmField
    val secondArg: Any?

    constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?, completion: mv.d_2<Any?>?) : super(1, completion) {
        // Two-input form; super(1, completion) declares an arity of one, matching the single
        // completion parameter that invoke receives.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * One-input form: firstArg starts null and only the body itself fills it, so create never
     * copies it for these cases.
     */
    constructor(secondArg: Any?, completion: mv.d_2<Any?>?, caseIndex: Int) : super(1, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Returns a new instance with the same case and arguments, bound to the given completion. Each
     * argument is cast to the type its body expects, so a mismatched argument fails here with
     * ClassCastException rather than inside the body. Cases 20 and 21 share one branch and keep
     * their own index; any other unlisted index, including a negative one, becomes 23.
     */
    override fun create(completion: mv.d_2<*>): mv.d_2<Unit> {
        return when (caseIndex) {
            0 -> k_2(0, firstArg as r_2?, secondArg as xv.o_2?, completion as mv.d_2<Any?>)
            1 -> k_2(1, firstArg as r_2?, secondArg as xv.o_2?, completion as mv.d_2<Any?>)
            2 -> k_2(secondArg as c7.x_2?, completion as mv.d_2<Any?>, 2)
            3 -> k_2(3, firstArg as os.o_2?, secondArg as us.m_2?, completion as mv.d_2<Any?>)
            4 -> k_2(4, firstArg as ra.a_2?, secondArg as qa.p1_2?, completion as mv.d_2<Any?>)
            5 -> k_2(secondArg as qa.p2_2?, completion as mv.d_2<Any?>, 5)
            6 -> k_2(secondArg as ContactRepository?, completion as mv.d_2<Any?>, 6)
            7 -> k_2(7, firstArg as CountryRepository?, secondArg as Continent?, completion as mv.d_2<Any?>)
            8 -> k_2(secondArg as EventRepository?, completion as mv.d_2<Any?>, 8)
            9 -> k_2(9, firstArg as EventRepository?, secondArg as String?, completion as mv.d_2<Any?>)
            10 -> k_2(10, firstArg as Event?, secondArg as EventRepository?, completion as mv.d_2<Any?>)
            11 -> k_2(11, firstArg as FollowerRepository?, secondArg as String?, completion as mv.d_2<Any?>)
            12 -> k_2(12, firstArg as LivePassingRepository?, secondArg as GpsPassing?, completion as mv.d_2<Any?>)
            13 -> k_2(secondArg as NotificationRepository?, completion as mv.d_2<Any?>, 13)
            14 -> k_2(14, firstArg as NotificationRepository?, secondArg as String?, completion as mv.d_2<Any?>)
            15 -> k_2(15, firstArg as ParticipantRepository?, secondArg as ArrayList<*>?, completion as mv.d_2<Any?>)
            16 -> k_2(secondArg as ProfileRepository?, completion as mv.d_2<Any?>, 16)
            17 -> k_2(17, firstArg as SelfieRepository?, secondArg as h70.z_2?, completion as mv.d_2<Any?>)
            18 -> k_2(secondArg as TimelineRepository?, completion as mv.d_2<Any?>, 18)
            19 -> k_2(19, firstArg as TimelineRepository?, secondArg as String?, completion as mv.d_2<Any?>)
            20, 21 -> k_2(caseIndex, firstArg as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider?, secondArg as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider?, completion as mv.d_2<Any?>)
            22 -> k_2(22, firstArg as wy.j_2?, secondArg as kotlin.jvm.internal.Ref.ObjectRef<*>?, completion as mv.d_2<Any?>)
            else -> k_2(23, firstArg as androidx.room.RoomDatabase?, secondArg as TransactionBlock?, completion as mv.d_2<Any?>)
        }
    }

    /**
     * Each call works on a fresh copy, so the same lambda can be started more than once. The
     * return is either the body's result or COROUTINE_SUSPENDED; in the latter case the copy later
     * delivers its result to the completion passed as p1.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as mv.d_2<*>
        return (create(completion) as k_2).invokeSuspend(Result.success(Unit))
    }

    /**
     * Unpacks the resumed value and dispatches on caseIndex; within each case, label decides
     * whether to start the work or continue after the awaited call. A body returns
     * COROUTINE_SUSPENDED whenever the call it made did, and is re-entered here with that call's
     * outcome in resultValue.
     */
    public override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        return when (caseIndex) {
            // Builds a source from the state with i_2(state, 3) and a collector of kind 1 around
            // the block and the state, then hands both to v0_2.l. The body ends with Unit once
            // that call completes, whether at once or after a resume at label 1.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val state = firstArg as r_2
                        val source = i_2(state, 3)
                        val block = secondArg as xv.o_2
                        val collector = androidx.compose.foundation.text.selection.s0_2(1, block, state, null)
                        label = 1
                        if (v0_2.l(source, collector, this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Same shape as case 0, with three differences: the source comes from material3's
            // internal d_2(state, 3), the collector is of kind 4, and the call goes to c_2.e
            // instead of v0_2.l.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val state = firstArg as r_2
                        val source = androidx.compose.material3.internal.d_2(state, 3)
                        val block = secondArg as xv.o_2
                        val collector = androidx.compose.foundation.text.selection.s0_2(4, block, state, null)
                        label = 1
                        if (androidx.compose.material3.internal.c_2.e(source, collector, this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Has three resume points. Label 0 starts the call to x_2.e with true. Label 1
            // receives that call's result and returns it as Pair(value, true). Label 2 receives
            // the Int requested after a failure. On the failure path the error is kept in firstArg
            // across the second suspension and combined with that Int into k0_2. Both paths
            // therefore return a Pair whose second member is true.
            2 -> {
                val dataStore = secondArg as c7.x_2
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                val error: Throwable
                // Resuming after the second call: the error saved before suspending is read back
                // from firstArg, because locals do not survive a suspension.
                if (label == 2) {
                    error = firstArg as Throwable
                    com.bumptech.glide.c_2.G(value)
                } else {
                    if (label == 0) {
                        com.bumptech.glide.c_2.G(value)
                    } else if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A throw from the first call, or from handling its resumed result, lands in
                    // the catch and turns into the fallback. A result that is not a p0_2 fails the
                    // cast inside the try and takes the same path.
                    error = try {
                        if (label == 0) {
                            label = 1
                            value = c7.x_2.e(dataStore, true, this)
                            if (value === suspended) return suspended
                        } else {
                            com.bumptech.glide.c_2.G(value)
                        }
                        // On success at either label the pair is returned from inside the try, so
                        // the code after the catch runs only after a throw.
                        return Pair(value as c7.p0_2?, true)
                    } catch (e: Throwable) {
                        e
                    }
                    // the read failed: report the error together with the stored version
                    val version = dataStore.f()
                    // The error must be in firstArg before label becomes 2 and before the call
                    // that may suspend, because the resume path reads it only from there.
                    firstArg = error
                    label = 2
                    value = version.a(this)
                    if (value === suspended) return suspended
                }
                // For example, a stored value of 3 after a failure yields Pair(k0_2(3, error),
                // true). A result that is not a Number throws ClassCastException, which nothing
                // here catches.
                val intValue = (value as Number).toInt()
                Pair(c7.k0_2(intValue, error), true)
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val owner = firstArg as os.o_2
                        val target = secondArg as us.m_2
                        // The flag is read from owner.f.e when the body starts, and that value is
                        // what os.o_2.i receives even if the field changes during the call.
                        val flag = owner.f.e
                        label = 1
                        if (os.o_2.i(owner, target, flag, this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Swaps the holder's current value c for the source's b, then collects the source's
            // flow a into a collector of kind 8 over the holder and the source. The swap and the
            // calls below run once per start, before the collect, never on resume.
            4 -> {
                val source = secondArg as qa.p1_2
                val holder = firstArg as ra.a_2
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val next = source.b
                        val previous = holder.c
                        holder.c = next
                        // These calls are made only when the replaced value is a u1_2: a() on the
                        // new value when its flag a is set, and H() when its flag b is set. Any
                        // other previous value, including null, skips both.
                        if (previous is qa.u1_2) {
                            if (previous.a) {
                                next.a()
                            }
                            if (previous.b) {
                                next.H()
                            }
                        }
                        val flow = source.a
                        val collector = androidx.compose.foundation.text.selection.r0_2(8, holder, source)
                        label = 1
                        if (flow.c(collector, this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Repeatedly asks the state for a pending pair through R(n2_2.d); a null answer ends
            // the body with Unit. Otherwise the pair's LoadType and params go to the loader g of
            // the mediator. The LoadType is saved in firstArg before each call because the report
            // sent back to the state needs it after a resume.
            5 -> {
                val mediator = secondArg as qa.p2_2
                val state = mediator.c
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                var loadType: LoadType?
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        // If nothing is pending at the start, the body returns Unit without
                        // touching the loader.
                        val pending = state.R(qa.n2_2.d) as Pair<*, *>? ?: return Unit
                        loadType = pending.first as LoadType?
                        val params = pending.second as qa.i2_2?
                        val loader = mediator.b
                        firstArg = loadType
                        label = 1
                        value = loader.g(loadType, params, this)
                        if (value === suspended) return suspended
                    }
                    // Both entry points end up in the same loop: a resume at label 1 restores
                    // loadType from firstArg and enters the loop with the loader's result.
                    1 -> {
                        loadType = firstArg as LoadType?
                        com.bumptech.glide.c_2.G(value)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // keep loading while further load requests are pending
                while (true) {
                    // A k2_2 result is reported as r_2 of kind 11 and a j2_2 result as kind 12,
                    // each with the LoadType that produced it. Any other result, including null,
                    // is not reported, and the loop still asks for the next pair. For example, two
                    // pending requests give two loader calls and two reports before the third
                    // R(n2_2.d) returns null and the loop breaks.
                    val loadResult = value as qa.l2_2?
                    if (loadResult is qa.k2_2) {
                        state.R(b4.r_2(11, loadType, loadResult))
                    } else if (loadResult is qa.j2_2) {
                        state.R(b4.r_2(12, loadType, loadResult))
                    }
                    val pending = state.R(qa.n2_2.d) as Pair<*, *>? ?: break
                    loadType = pending.first as LoadType?
                    val params = pending.second as qa.i2_2?
                    val loader = mediator.b
                    firstArg = loadType
                    label = 1
                    value = loader.g(loadType, params, this)
                    if (value === suspended) return suspended
                }
                Unit
            }
            // Fetches contact info for the current event id and writes it through g3.t1_2 of kind
            // 22 with the dao, inside j1.e_2.C over the dao's database. It returns the fetched
            // ContactInfo, not the write's result. The response is parked in firstArg before the
            // write so that a resume at label 2 can return it.
            6 -> {
                val contactRepository = secondArg as ContactRepository
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = contactRepository.api
                        label = 1
                        // The api call runs as a nested suspend lambda started on this
                        // continuation, so if it suspends, its value arrives back here at label 1.
                        value = (suspend { api.getContactInfo(EventConfig.getEventId()) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    2 -> {
                        val saved = firstArg
                        com.bumptech.glide.c_2.G(value)
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val info = value as ContactInfo
                firstArg = value
                label = 2
                val dao = contactRepository.dao
                val database = dao.database
                // Only whether C suspends matters here; its own result is dropped and the fetched
                // value is returned either way.
                if (j1.e_2.C(this, g3.t1_2(22, dao, info), database, false, true) === suspended) return suspended
                value
            }
            // A single fetch of the countries for the continent's key; the response is returned as
            // is, with nothing stored.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = (firstArg as CountryRepository).api
                        val key = (secondArg as Continent).key
                        label = 1
                        value = (suspend { api.getCountries(key) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            // Fetches events, passes only the collection's data list to storeEvents, and returns
            // the whole PagedCollection. After a suspended store, the collection comes back from
            // firstArg at label 2.
            8 -> {
                val eventRepository = secondArg as EventRepository
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = eventRepository.api
                        label = 1
                        value = api.getEvents(this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    2 -> {
                        val saved = firstArg
                        com.bumptech.glide.c_2.G(value)
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val events = (value as PagedCollection<*>).data
                firstArg = value
                label = 2
                if (eventRepository.storeEvents(events, this) === suspended) return suspended
                value
            }
            // Fetches the page at the given URL through the event api and returns it unchanged.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = (firstArg as EventRepository).api
                        val url = secondArg as String
                        label = 1
                        value = api.getNextPage(url, this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            // Chooses the source by the event's usesAlternateSource flag, and each path has its
            // own label: 1 for the alternate fetch and 2 for the default one. That way a resume
            // lands in the branch that issued the call. Either path returns the result cast to
            // Event?, so a null result passes through.
            10 -> {
                val eventRepository = secondArg as EventRepository
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val event = firstArg as Event
                        val alternate = event.usesAlternateSource
                        val id = event.id
                        if (alternate) {
                            label = 1
                            value = EventRepository.fetchFromAlternateSource(eventRepository, id, this)
                            if (value === suspended) return suspended
                            return value as Event?
                        }
                        label = 2
                        value = EventRepository.fetchFromDefaultSource(eventRepository, id, this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        com.bumptech.glide.c_2.G(value)
                        return value as Event?
                    }
                    2 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value as Event?
            }
            // Same as case 9 but through the follower api.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = (firstArg as FollowerRepository).api
                        val url = secondArg as String
                        label = 1
                        value = api.getNextPage(url, this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            // Sends the passing and ends with Unit; whatever sendPassing returns is discarded.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val passingApi = (firstArg as LivePassingRepository).passingApi
                        val passing = secondArg as GpsPassing
                        label = 1
                        if (passingApi.sendPassing(passing, this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Follows the pattern of case 6. The stored item is a NotificationsCache built from
            // the event id and the fetched data list, written by DaoWriteCallable of kind 3, and
            // the whole PagedCollection is returned.
            13 -> {
                val notificationRepository = secondArg as NotificationRepository
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = notificationRepository.api
                        label = 1
                        value = (suspend { api.getNotifications(EventConfig.getEventId()) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    2 -> {
                        val saved = firstArg
                        com.bumptech.glide.c_2.G(value)
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The event id is read again here rather than reused from the request, so the
                // cache holds whatever getEventId returns at this point.
                val notifications = (value as PagedCollection<Notification>).data
                val eventId = EventConfig.getEventId()
                val cache = NotificationsCache(eventId, notifications)
                firstArg = value
                label = 2
                val dao = notificationRepository.dao
                val database = dao.database
                if (j1.e_2.C(this, DaoWriteCallable(3, dao, cache), database, false, true) === suspended) return suspended
                value
            }
            // Same as case 9 but through the notification api.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = (firstArg as NotificationRepository).api
                        val url = secondArg as String
                        label = 1
                        value = api.getNextPage(url, this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = (firstArg as ParticipantRepository).api
                        // The ids string comes from jv.q_2.r0 applied to the list with "," as its
                        // separator argument, and is sent together with the current event id.
                        val ids: String = jv.q_2.r0(secondArg as ArrayList<*>, ",", null, null, null, 62)
                        label = 1
                        value = api.getParticipants(EventConfig.getEventId(), ids, this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            // Fetches the profile, saves it with saveProfile(profile, true) inside a nested
            // suspend lambda, and returns the fetched profile. At label 2 the profile comes from
            // firstArg, not from the save's result.
            16 -> {
                val profileRepository = secondArg as ProfileRepository
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = profileRepository.api
                        label = 1
                        value = (suspend { api.getProfile() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    2 -> {
                        val saved = firstArg
                        com.bumptech.glide.c_2.G(value)
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val profile = value as Profile
                firstArg = value
                label = 2
                if ((suspend { profileRepository.saveProfile(profile, true) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                value
            }
            // Uploads the part list c of the given z_2 together with the current event id, and
            // ends with Unit regardless of the upload's response.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val api = (firstArg as SelfieRepository).api
                        val parts = (secondArg as h70.z_2).c
                        label = 1
                        if (api.uploadSelfie(parts, EventConfig.getEventId(), this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Follows the pattern of case 6 for the timeline: the fetched Timeline is written by
            // DaoWriteCallable of kind 22 inside j1.e_2.C and then returned.
            18 -> {
                val timelineRepository = secondArg as TimelineRepository
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = timelineRepository.api
                        label = 1
                        value = api.getTimeline(EventConfig.getEventId(), this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    2 -> {
                        val saved = firstArg
                        com.bumptech.glide.c_2.G(value)
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val timeline = value as Timeline
                firstArg = value
                label = 2
                val dao = timelineRepository.dao
                val database = dao.database
                if (j1.e_2.C(this, DaoWriteCallable(22, dao, timeline), database, false, true) === suspended) return suspended
                value
            }
            // Same as case 9 but through the timeline api.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        val api = (firstArg as TimelineRepository).api
                        val url = secondArg as String
                        label = 1
                        value = api.getNextPage(url, this)
                        if (value === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                value
            }
            20 -> {
                // showTextContextMenu of foundation's text context menu provider (the floating toolbar, AndroidTextContextMenuToolbarProvider):
                // R8 inlined the library's body and its private state here; it runs as the library's own method.
                // (Built only by the providers' copies app.menu.ActionModeHandler / app.state.PageStateHolder, which stay out.)
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val provider = firstArg as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
                        val dataProvider = secondArg as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
                        label = 1
                        // The call runs as a nested suspend lambda on this continuation. If
                        // showing the menu suspends, its completion resumes this body at label 1,
                        // and the body then ends with Unit.
                        val show: suspend () -> Unit = { provider.showTextContextMenu(dataProvider) }
                        if (show.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            21 -> {
                // showTextContextMenu of foundation's text context menu provider (the dropdown, BasicTextContextMenuProvider):
                // R8 inlined the library's body and its private state here; it runs as the library's own method.
                // (Built only by the providers' copies app.menu.ActionModeHandler / app.state.PageStateHolder, which stay out.)
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val provider = firstArg as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
                        val dataProvider = secondArg as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
                        label = 1
                        // Identical to case 20; only caseIndex differs, and create preserves it
                        // for both.
                        val show: suspend () -> Unit = { provider.showTextContextMenu(dataProvider) }
                        if (show.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Emits the value held in the ObjectRef to the collector through k, then clears the
            // ref to null. The clear runs only after k completes, including after a resume at
            // label 1, so if k throws at once the ref keeps its value.
            22 -> {
                val pending = secondArg as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(result)
                        val collector = firstArg as wy.j_2
                        val nullMarker = xy.b_2.b
                        val element = pending.element
                        // the marker stands for a null value
                        val emitted = if (element === nullMarker) null else element
                        label = 1
                        if (collector.k(emitted, this) === suspended) return suspended
                    }
                    1 -> com.bumptech.glide.c_2.G(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                pending.element = null
                Unit
            }
            else -> {
                val database = firstArg as androidx.room.RoomDatabase
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                // runs the block inside a database transaction
                when (label) {
                    0 -> {
                        com.bumptech.glide.c_2.G(value)
                        database.c()
                        try {
                            val block = secondArg as TransactionBlock
                            label = 1
                            // A suspension returns here without calling h(), so c() has already
                            // run and h() waits until the resume at label 1.
                            value = block.invoke(this)
                            if (value === suspended) return suspended
                        } catch (e: Throwable) {
                            database.h()
                            throw e
                        }
                    }
                    1 -> try {
                        com.bumptech.glide.c_2.G(value)
                    } catch (e: Throwable) {
                        database.h()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // w() sits in its own try so that a failure there still reaches h() before
                // propagating.
                try {
                    database.w()
                } catch (e: Throwable) {
                    database.h()
                    throw e
                }
                database.h()
                value
            }
        }
    }
}
