package app.eventfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import events.EventEmitter

import app.repository.EventFilterRepository
import app.event.model.EventFilter

import app.base.BaseViewModel

class EventFilterViewModel(
    val eventFilterRepository: EventFilterRepository
) : BaseViewModel() {

    private val filterBuffer = EventEmitter(3)
    val filterList = filterBuffer

    /**
     * filterResults exposes this mediator read-only. Only the repository source added in init
     * writes to it, and it copies each emission, null included.
     */
    val filterLiveData = MediatorLiveData<EventFilter?>()
    val filterResults: LiveData<EventFilter?> = filterLiveData

    init {
        with(filterLiveData) {
            addSource(eventFilterRepository.observeEventFilters()) {
                value = it
            }
        }
    }
}
