/*
 * Builds, per event id, the source that a switchMap in EventDetailViewModel follows, reading the
 * repositories held by the given view model.
 */
package app.eventdetail

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SuspendTask
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.FollowingResponse
import results.asDataOrNull
import kotlin.coroutines.EmptyCoroutineContext

// type 0 maps an event id to the event, 1 to the followed participants, any other value to the races
class EventIdMapper(val viewModel: EventDetailViewModel, val type: Int) : (Long) -> Any? {

    override fun invoke(eventId: Long): Any? =
        when (type) {
            0 -> {
                // Starts a SuspendTask in the view model's scope before handing back the event
                // flow, so it runs alongside observation and is cancelled when the view model is
                // cleared; each new id launches another one.
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, eventId, null, 6))
                viewModel.eventRepository.observeEvent(eventId)
            }
            1 -> liveData(EmptyCoroutineContext) {
                val followingResponse: FollowingResponse? =
                    viewModel.participantsRepository.observeParticipants(eventId).asDataOrNull()
                // Emits at most one list; when asDataOrNull gives null the LiveData never gets a
                // value, so observers receive nothing rather than an empty list.
                if (followingResponse != null) {
                    this.emit(followingResponse.participants)
                }
            }
            else -> liveData(EmptyCoroutineContext) {
                val sportList =
                    viewModel.raceRepository
                        .observeRaces(
                            eventId = eventId,
                            slug = "route",
                            forceFetch = false,
                        )
                        .asDataOrNull()
                if (sportList != null) {
                    this.emit(sportList)
                }
            }
        }
}
