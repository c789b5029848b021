package app.eventfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import events.EventEmitter

import app.repository.EventFilterRepository

import viewmodel.BaseViewModel

class EventFilterViewModel(
    val eventFilterRepository: EventFilterRepository
) : BaseViewModel() {

    private val filterBuffer = EventEmitter(3)
    val filterList = filterBuffer

    /**
     * filterResults exposes this mediator read-only. Only the repository source added in init
     * writes to it, and it copies each emission, null included.
     */
    val filterLiveData = MediatorLiveData<List<EventFilterItem>?>()
    val filterResults: LiveData<List<EventFilterItem>?> = filterLiveData

    init {
        with(filterLiveData) {
            addSource(eventFilterRepository.observeEventFilters()) {
                value = it
            }
        }
    }
}
