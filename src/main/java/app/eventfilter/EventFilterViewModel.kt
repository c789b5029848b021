package app.eventfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import events.EventEmitter

import app.repository.EventFilterRepository
import app.event.model.EventFilter

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import nu.veldezo.event_core.data.model.EventFilterRadius
import app.eventlist.SelectableEventFilterPreset
import app.lifecycle.LiveEvent
import app.network.dataOrNull
import app.repository.EventRepository
import app.ui.state.ViewState
import country.Country
import filters.defaultPresets
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import tracking.EventContext
import com.mylaps.eventapp.maratoncdmxtelcel.R

class EventFilterViewModel(
    val eventFilterRepository: EventFilterRepository,
    val eventRepository: EventRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    private val filterBuffer = EventEmitter(3)
    val filterList: LiveData<EventFilter> by lazy { filterLiveData.map { it ?: EventFilter() } }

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
                // the sheet opens on the stored filter: its count loads with it
                countResults(it ?: EventFilter())
            }
        }
    }

    // The events list (EventsListFragment) and the filter sheet (EventFilterBottomSheetFragment)
    // read the members below; missing from the sources, written from those callers.

    /** The presets row of the events list: every default preset, the chosen one marked. */
    data class PresetResult(val filters: List<SelectableEventFilterPreset>)

    /** The events of the chosen preset; the list adapter takes them as they are. */
    data class EventsResult(val events: List<Event>) {
        val wrappedEvents: List<Any> get() = events
    }

    /** What the events list shows: the presets until a chosen preset's events are Ready, then its events. */
    data class CombinedState(val selectEventState: ViewState<*>, val eventsResult: EventsResult)

    private val mutableState = MutableLiveData<ViewState<Any?>>()
    val state: LiveData<ViewState<Any?>> = mutableState

    private val selectedPreset = MutableLiveData<EventFilterPreset?>(null)
    private val mutableFilterResult = MutableLiveData<PresetResult>()
    val filterResult: LiveData<PresetResult> = mutableFilterResult

    private val mutableCombinedState = MutableLiveData<CombinedState>()
    val combinedState: LiveData<CombinedState> = mutableCombinedState

    /** One-off: the event the user chose in the list (the screen opens its timeline). */
    val openResults = LiveEvent<Event>(1)

    /** The sections of the filter sheet, each with the value the current filter gives it. */
    val filters: LiveData<List<EventFilterItem<*>>> = filterLiveData.map { filter ->
        listOf(EventFilterKey.SPORT, EventFilterKey.DATE, EventFilterKey.COUNTRY, EventFilterKey.DISTANCE, EventFilterKey.STATE)
            .map { key -> EventFilterItem(key, filter?.valueOf(key)) }
    }

    /** How many events the current filter finds; null while the count loads. */
    private val mutableFilterResultCount = MutableLiveData<Int?>(null)
    val filterResultCount: LiveData<Int?> = mutableFilterResultCount

    /** Reloads the presets row (pull to refresh of the events list). */
    fun refresh() {
        // After a failed search this is the error layout's Retry: the chosen preset's events are searched again
        val failed = mutableState.value is ViewState.Error
        mutableState.value = ViewState.Loading
        val selected = selectedPreset.value
        mutableFilterResult.value = PresetResult(
            EventFilterPreset.defaultPresets().map { SelectableEventFilterPreset(it, it == selected) }
        )
        mutableState.value = ViewState.Ok(null)
        if (failed) refreshSelectedEvents()
    }

    /** Reloads the events of the chosen preset; nothing to load while none is chosen. */
    fun refreshSelectedEvents() {
        val preset = selectedPreset.value ?: return
        mutableCombinedState.value = CombinedState(ViewState.Loading, EventsResult(emptyList()))
        viewModelScope.launch {
            val resource = eventRepository.searchEvents(preset.getFilter())
            if (selectedPreset.value != preset) return@launch
            // A failed search shows the list's error (the server's message and Retry) under the presets
            val page = resource.dataOrNull()
            if (page == null) {
                mutableState.value = ViewState.Error(IllegalStateException(resource.error?.resolveMessage(EventContext.context)
                    ?: EventContext.context.getString(R.string.network_error_generic)))
                return@launch
            }
            val events = page.items
            pagination = page.pagination
            mutableCombinedState.value = CombinedState(ViewState.Ready(events), EventsResult(events))
        }
    }

    fun onFilterSelected(preset: SelectableEventFilterPreset) {
        selectedPreset.value = preset.preset
        refresh()
        refreshSelectedEvents()
    }

    /** The chosen event becomes the current one, as a stored or linked one does at start. */
    fun onResultsClick(event: Event) {
        app.event.EventTheme.setEvent(event)
        openResults.value = event
    }

    /** Sets one criterion of the filter in the sheet; the count of matching events is reloaded. */
    @Suppress("UNCHECKED_CAST")
    fun setFilter(key: EventFilterKey, items: Any?) {
        val current = filterLiveData.value ?: EventFilter()
        val filter = when (key) {
            EventFilterKey.QUERY -> current.copy(query = items as String?)
            EventFilterKey.SPORT -> current.copy(sport = items as List<Any?>?)
            EventFilterKey.DATE -> current.copy(date = items as DateRange?)
            EventFilterKey.COUNTRY -> current.copy(country = items as Country?)
            EventFilterKey.DISTANCE -> current.copy(distance = items as List<Any?>?)
            EventFilterKey.STATE -> current.copy(state = items as List<Any?>?)
            EventFilterKey.RADIUS -> current.copy(radius = items as EventFilterRadius?)
            EventFilterKey.SORT_BY -> current.copy(sortBy = items as List<Any?>?)
            EventFilterKey.SORT_DESCENDING -> current.copy(sortDesc = items as Boolean?)
        }
        filterLiveData.value = filter
        countResults(filter)
    }

    /** Clears every criterion of the sheet (not yet saved: applyFilters saves). */
    fun clearFilters() {
        filterLiveData.value = EventFilter()
        countResults(EventFilter())
    }

    /** Saves the sheet's filter, so the screens that observe the stored filter follow it. */
    fun applyFilters() {
        val filter = filterLiveData.value ?: EventFilter()
        viewModelScope.launch { eventFilterRepository.saveEventFilter(filter) }
    }

    private var countJob: Job? = null

    private fun countResults(filter: EventFilter) {
        mutableFilterResultCount.value = null
        countJob?.cancel()
        countJob = viewModelScope.launch {
            val page = eventRepository.searchEvents(filter).dataOrNull()
            mutableFilterResultCount.value = page?.pagination?.total ?: page?.items?.size ?: 0
        }
    }

    private fun EventFilter.valueOf(key: EventFilterKey): Any? = when (key) {
        EventFilterKey.QUERY -> query
        EventFilterKey.SPORT -> sport
        EventFilterKey.DATE -> date
        EventFilterKey.COUNTRY -> country
        EventFilterKey.DISTANCE -> distance
        EventFilterKey.STATE -> state
        EventFilterKey.RADIUS -> radius
        EventFilterKey.SORT_BY -> sortBy
        EventFilterKey.SORT_DESCENDING -> sortDesc
    }

    /** The pagination of the last loaded page of events (its next link: the following page), null before any. */
    var pagination: nu.veldezo.shared.data.model.Pagination? = null

    /** Appends a following page of events (the events list's "load more") and keeps its pagination. */
    fun appendPage(paged: nu.veldezo.shared.data.model.PagedCollection<Event>) {
        pagination = paged.pagination
        val events = (mutableCombinedState.value?.eventsResult?.events ?: emptyList()) + paged.items
        mutableCombinedState.value = CombinedState(ViewState.Ready(events), EventsResult(events))
    }

    /** The list opens on its presets, none chosen (events show once one is); declared last, after the state it sets. */
    init {
        refresh()
    }
}
