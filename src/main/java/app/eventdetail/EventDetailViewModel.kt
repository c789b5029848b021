/*
 * Holds the event detail sheet's state: setting an event id on eventIdTrigger feeds three
 * switchMap chains that yield the event, its followed participants and its races, each built by an
 * EventIdMapper of a different type.
 */
package app.eventdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.coroutines.AnalyticsTracker
import app.repository.EventRepository
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import app.timeline.ScreenMapper
import nu.veldezo.event_core.data.model.Race
import app.base.BaseViewModel

class EventDetailViewModel(
    val eventRepository: EventRepository,
    val participantsRepository: ParticipantRepository,
    val raceRepository: RaceRepository,
    val analytics: AnalyticsTracker?,
) : BaseViewModel() {
    /**
     * Each new id replaces the sources of all three chains, and a chain only computes while it has
     * active observers, since switchMap follows the trigger only then.
     */
    val eventIdTrigger: MutableLiveData<Long> = MutableLiveData()
    val eventLiveData: LiveData<nu.veldezo.event_core.data.model.Event?> =
        eventIdTrigger.switchMap { eventId: Long ->
            // the stored event as the event DAO observes it (a Flow), followed while the sheet is shown
            (EventIdMapper(this, 0).invoke(eventId) as kotlinx.coroutines.flow.Flow<nu.veldezo.event_core.data.model.Event?>).asLiveData()
        }
    /**
     * distinctUntilChanged drops a mapped value equal to the previous one, so a repeated emission
     * of the same stored event does not notify observers again.
     */
    val event: LiveData<*> =
        eventLiveData.map(ScreenMapper(22)).distinctUntilChanged()
    val participants: LiveData<List<Any?>> =
        eventIdTrigger.switchMap { eventId: Long ->
            EventIdMapper(this, 1).invoke(eventId) as LiveData<List<Any?>>
        }
    val races: LiveData<List<Race>> =
        eventIdTrigger.switchMap { eventId: Long ->
            EventIdMapper(this, 2).invoke(eventId) as LiveData<List<Race>>
        }
}
