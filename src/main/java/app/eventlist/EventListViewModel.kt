package app.eventlist

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.event.model.EventFilter
import filters.defaultPresets
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import livedata.addAll
import nu.veldezo.event_core.data.model.EventFilterPreset.AllPreset as AllEventsPreset
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset.SportPreset
import nu.veldezo.event_core.data.model.EventFilterPreset.UpcomingPreset
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination
import app.repository.EventFilterRepository
import app.repository.EventRepository
import app.media.AppUtils
import app.base.BaseViewModel

class EventListViewModel(
    handle: SavedStateHandle,
    val eventRepository: EventRepository,
    val eventFilterRepository: EventFilterRepository
) : BaseViewModel() {
    var searchJob: Job? = null

    var pagination: Pagination? = null

    var hasMorePages: Boolean = false

    val focusRequest: MutableStateFlow<Boolean>

    val focusRequestLive: LiveData<Boolean>

    val selectedPreset: MutableLiveData<EventFilterPreset>

    val filterFlow: LiveData<EventFilter?>

    val selectablePresets: LiveData<List<SelectableEventFilterPreset>>

    val searchQuery: MutableLiveData<String>

    var eventId: Long?

    val events: MediatorLiveData<List<Event>>

    val visibleEvents: LiveData<List<Event>>

    val pageNumber: MutableLiveData<Int>

    val pageNumberView: LiveData<Int>

    val loading: MutableLiveData<Boolean>

    val loadingView: LiveData<Boolean>

    val presetJob: Job

    init {
        val preset: EventFilterPreset?
        if (handle.contains("filterPreset")) {
            // A preset from saved state must be Parcelable or Serializable; otherwise construction
            // fails.
            if (!Parcelable::class.java.isAssignableFrom(EventFilterPreset::class.java) &&
                !Serializable::class.java.isAssignableFrom(EventFilterPreset::class.java)
            ) {
                val message = EventFilterPreset::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum.")
                throw UnsupportedOperationException(message)
            }
            preset = handle.get<EventFilterPreset>("filterPreset")
        } else {
            preset = null
        }

        // -1 marks a missing event id and becomes null in eventId below.
        val id: Long = if (handle.contains("eventId")) {
            handle.get<Long>("eventId")
                ?: throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        } else {
            -1L
        }

        val requestFocus: Boolean = if (handle.contains("requestFocus")) {
            handle.get<Boolean>("requestFocus")
                ?: throw IllegalArgumentException("Argument \"requestFocus\" of type boolean does not support null values")
        } else {
            false
        }

        focusRequest = MutableStateFlow(requestFocus)
        focusRequestLive = focusRequest.asLiveData()
        selectedPreset = MutableLiveData()
        val presetList = MutableLiveData(EventFilterPreset.defaultPresets())
        filterFlow = eventFilterRepository.observeEventFilters()
        // The filter value is ignored; combining it only makes the selection list re-emit whenever
        // the filter changes.
        selectablePresets = AppUtils.combineThreeLiveData(selectedPreset, presetList, filterFlow)
            .map { (selected, presets, _) ->
                (presets as List<EventFilterPreset>).map { SelectableEventFilterPreset(it, it == selected) }
            }
        searchQuery = MutableLiveData()
        eventId = if (id == -1L) null else id
        val mediator = MediatorLiveData<List<Event>>()
        // Each query change cancels the pending search job, so only the latest query outlives its
        // 500 ms delay.
        mediator.addSource(searchQuery) { query ->
            searchJob?.cancel()
            searchJob = viewModelScope.launch(block = EventSearchJob(0, this, query))
        }
        // Every filter emission starts a search that replaces the whole list.
        mediator.addSource(filterFlow) { filter ->
            viewModelScope.launch(block = FilterApplyJob(0, this, filter))
        }
        events = mediator
        visibleEvents = events
        pageNumber = MutableLiveData(0)
        pageNumberView = pageNumber
        loading = MutableLiveData()
        loadingView = loading
        // Applying the preset stores a filter rather than searching directly; without a saved
        // preset all events are shown.
        applyPreset(preset ?: AllEventsPreset)
        presetJob = viewModelScope.launch { loading.value = false }
    }

    /**
     * Adds a page and sets pageNumber to the total item count, not a page index. Example: total 40
     * plus a separately loaded requested event gives 41.
     */
    suspend fun appendPage(paged: PagedCollection<Event>, forceEventIdLoad: Boolean) {
        val pagination = paged.pagination
        this.pagination = pagination
        // Without pagination the count starts at zero.
        var count: Int = pagination?.total ?: 0
        events.addAll(paged.items)
        if (forceEventIdLoad) {
            val list = events.value
            // The requested event is added when the loaded list does not contain it yet.
            if (list != null && list.none { it.id == eventId }) {
                val id = eventId
                val event = if (id != null) eventRepository.loadEvent(id) else null
                if (event != null) {
                    ++count
                    events.value = (events.value ?: emptyList()).toMutableList().apply { add(event) }
                }
            }
        }

        pageNumber.value = count
    }

    /**
     * Loads the next page only when the last response linked one; otherwise nothing happens.
     */
    fun reloadSearch() {
        val pagination = pagination
        if (pagination != null) {
            val next: String? = pagination.links.next
            if (next != null) {
                viewModelScope.launch(block = EventSearchJob(1, this, next))
            }
        }
    }

    fun applyPreset(preset: EventFilterPreset) {
        selectedPreset.value = preset
        // Fields a preset does not set are kept from the current filter.
        val current: EventFilter = filterFlow.value ?: EventFilter()

        val presetFilter: EventFilter = preset.getFilter()
        // All events clears distance and dates; other presets
        // replace distance, dates and sort.
        val filter: EventFilter = when (preset) {
            is SportPreset -> {
                // A sport preset takes the upcoming date range and sort direction but keeps the
                // current distance and sort field.
                val upcomingFilter: EventFilter = UpcomingPreset.getFilter()
                current.copy(
                    sport = listOf(preset.sport),
                    dateAfter = upcomingFilter.dateAfter,
                    date = upcomingFilter.date,
                    sortDesc = upcomingFilter.sortDesc
                )
            }

            is EventFilterPreset.CountryPreset, is nu.veldezo.event_core.data.model.CountryFilterPreset -> current.copy(country = presetFilter.country)

            is AllEventsPreset -> current.copy(
                distance = null,
                dateAfter = null,
                date = null,
                sortBy = presetFilter.sortBy,
                sortDesc = presetFilter.sortDesc
            )

            else -> current.copy(
                distance = presetFilter.distance,
                dateAfter = presetFilter.dateAfter,
                date = presetFilter.date,
                sortBy = presetFilter.sortBy,
                sortDesc = presetFilter.sortDesc
            )
        }

        // The current search text is carried over so switching presets keeps the query.
        val filterWithQuery: EventFilter = filter.copy(query = searchQuery.value)
        // Searches start only from filterFlow emissions, so this job just stores the combined
        // filter.
        viewModelScope.launch(block = FilterApplyJob(1, this, filterWithQuery))
    }

    // The map screen (EventsFilterMapFragment) calls the members below; missing from the sources,
    // written from that caller.

    /** The loaded events; the map's sheet shows its list only when there are some. */
    val eventsLive: LiveData<List<Event>>
        get() = events

    /** Stores the filter as the screen's filter; the search starts from its emission. */
    fun updateFilter(filter: EventFilter) {
        viewModelScope.launch(block = FilterApplyJob(1, this, filter))
    }

    fun clearFilters() = updateFilter(EventFilter())

    /** The list shows positions start..end: near the last loaded event, the next page is loaded. */
    fun handleScroll(start: Int, end: Int) {
        if (hasMorePages && end >= (events.value?.size ?: 0) - 1) {
            reloadSearch()
        }
    }

    /** The keyboard request (FilterMapFunction kind 2 clears it once handled): the focus request flag. */
    val showKeyboard: MutableStateFlow<Boolean>
        get() = focusRequest

    /** The event the map focuses on once the list holds it (cleared when used): the event id of the screen. */
    var focusedEventId: Long?
        get() = eventId
        set(value) {
            eventId = value
        }

    /** A preset chip's selection (FilterMapFunction kind 7). */
    fun selectPreset(preset: EventFilterPreset) = applyPreset(preset)

    /**
     * The map marker to redraw focused, with its event (EventsFilterMapFragment observes it; the keyboard's
     * focusRequestLive is a Boolean of the same screen). Null when no marker is to be focused.
     */
    val markerFocusLive = MutableLiveData<Pair<com.google.android.gms.maps.model.Marker, Event>?>(null)

    /** Runs the search again with the current filter (the map screen's retry, app.forgotpassword.SwitchProvider). */
    fun reload() = updateFilter(filterFlow.value ?: EventFilter())
}
