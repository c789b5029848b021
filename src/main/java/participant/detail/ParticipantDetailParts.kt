package participant.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import app.event.model.ParticipantSplits
import app.repository.GpsPingRepository
import app.tracking.TrackingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.Participant

// Written new: the R8 lambda names ParticipantDetailViewModel builds its streams and tasks with,
// declared nowhere. Where the body already stands in this package under another name (ParticipantDetailFlows,
// RaceUpdateCoroutine, DelayedParticipantLoader, ParticipantPollingLoop), the name points at it.

/** The view model's map/switchMap bodies by kind (0, 1: a LiveData to switch to; 2 to 4: a mapped value). */
typealias ParticipantDetailMapper = ParticipantDetailFlows

/** switchMap over a mapper kind that gives a LiveData (kinds 0 and 1). */
@Suppress("UNCHECKED_CAST")
fun <X> LiveData<X>.switchMap(mapper: ParticipantDetailFlows): LiveData<Any?> =
    switchMap { value: X -> mapper(value) as LiveData<Any?>? }

/** The view model's launched tasks: RaceUpdateCoroutine's kinds (0 route and race, 3 races, 4 participant refresh). */
@Suppress("FunctionName")
fun ParticipantDetailTask(viewModel: ParticipantDetailViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    RaceUpdateCoroutine(viewModel, kind)

/** The view model's participant sync on start (DelayedParticipantLoader: kind 0 after 500 ms, else at once). */
@Suppress("FunctionName")
fun ParticipantIdTask(viewModel: ParticipantDetailViewModel, participantId: Long, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { DelayedParticipantLoader(viewModel, participantId, kind)() }

/** A liveData block of the view model's polling loops (ParticipantPollingLoop's kinds). */
@Suppress("FunctionName")
fun ParticipantDetailLoader(viewModel: ParticipantDetailViewModel, completion: Continuation<*>?, kind: Int): suspend LiveDataScope<Any?>.() -> Unit =
    { ParticipantPollingLoop(viewModel, kind)(this) }

/** Room's observable query over a query body (Room 2.8 takes the body as a function of the connection). */
fun <T> InvalidationTracker.createLiveData(tableNames: Array<String>, query: (SQLiteConnection) -> T): LiveData<T> =
    createLiveData(tableNames, false, query)

/** The participant's stored splits as a list (empty while none is stored). [kind] is the R8 selector. */
class ParticipantDetailFlow(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit((it as ParticipantSplits?)?.splits ?: emptyList<Any?>()) }
    }
}

/** flatMapLatest body of the tracking stream: the latest GPS ping of the participant shown (none while no participant). */
class GpsPingTransform(
    val kind: Int,
    val repository: GpsPingRepository,
    val owner: Any?,
    completion: Continuation<*>?,
) : (Any?, Continuation<Flow<GpsPingEntity?>>) -> Any? {
    override fun invoke(participant: Any?, completion: Continuation<Flow<GpsPingEntity?>>): Any? =
        repository.lastGpsPingFlow(participant as Participant?)
}

/**
 * combine body of the tracking stream: the participant's live passings, and its latest GPS ping while live tracking
 * is on. [kind] is the R8 selector.
 */
class TrackingCombiner(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(passings: Any?, gpsPing: Any?, trackingEnabled: Any?): Any? =
        TrackingData(
            passings as List<*>? ?: emptyList<Any?>(),
            if (trackingEnabled == true && gpsPing != null) listOf(gpsPing) else emptyList<Any?>(),
        )
}
