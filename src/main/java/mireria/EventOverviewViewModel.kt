package mireria

import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.ui.state.ViewState
import kotlinx.coroutines.flow.map
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.event.EventTheme
import app.repository.EventRepository
import app.repository.ProfileRepository
import app.base.BaseViewModel
import com.bugsnag.android.Bugsnag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import livedata.handleResource
import app.db.mireRiaFlow

class EventOverviewViewModel(
    private val eventRepository: EventRepository,
    private val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * combine emits only after both flows have emitted at least once, then again whenever either
     * one changes. The second value is used as a Boolean flag.
     */
    private val flow = combine(
        eventRepository.mireRiaDao.mireRiaFlow().map { it.toOverviewItems() },
        profileRepository.profileFlow.asFlow().map { it != null },
    ) { items, includeClosedEvents -> items to includeClosedEvents }

    private val _items = MutableStateFlow(emptyList<EventOverviewItem>())
    val items: StateFlow<List<EventOverviewItem>> = _items

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * flow and _items or they would still be null when used here.
     */
    init {
        viewModelScope.launch {
            // The collector is launched before reset() so the list follows the database as soon as
            // loadEvents writes to it. It stops when viewModelScope is cancelled.
            flow.collect { (events, includeClosedEvents) ->
                _items.value =
                    if (!includeClosedEvents) {
                        // With the flag false, only events whose status is live are kept.
                        events.filter { it.status.isLive }
                    } else {
                        events
                    }
            }
        }

        reset()
    }

    // Leaves the currently selected event before the overview is shown
    private fun reset() {
        EventTheme.application.resetTheme(null)
        // Only writes when an event is selected, so an already cleared value gets no extra update.
        if (EventTheme.event.value != null) {
            EventTheme.event.value = null
        }
        Bugsnag.clearMetadata("Event")
        refresh()
    }

    fun refresh() {
        // Each call starts its own coroutine. Overlapping calls are neither cancelled nor merged.
        viewModelScope.launch {
            startLoading()

            val result = eventRepository.loadEvents()

            result.handleResource()

            stopLoading()
        }
    }

    /**
     * The overview list's entries for the fragment (MireRiaCollectJob): the stored overview once
     * there is one, followed again whenever it changes.
     */
    val overviewItems: kotlinx.coroutines.flow.Flow<List<overviewitems.OverviewItem>> =
        kotlinx.coroutines.flow.flow {
            eventRepository.mireRiaDao.mireRiaFlow().collect { overview ->
                emit(listOfNotNull(overview?.let { overviewitems.MireRiaItem(it) }))
            }
        }

    /**
     * True after the user subscribed to the newsletter from the overview (the fragment shows the
     * subscribed message), false hides it again.
     */
    val newsletterSubscribed = MutableStateFlow(false)

    /** Marks a refresh as running ([loading] true), as the other view models do. */
    fun startLoading() {
        _loading.value = true
    }

    fun stopLoading() {
        _loading.value = false
    }

    /** The refresh state as the overview fragment observes it: Loading while [loading] is set. */
    val loadingState: androidx.lifecycle.LiveData<ViewState<Unit>> =
        loading.map { if (it) ViewState.Loading else ViewState.Ok(Unit) }.asLiveData()

    // Written from the overview fragment's and the overview adapter's callers (MireRiaFragment,
    // OverviewContentFactory): the header colour, the overview's entries, the favourite star and the
    // newsletter sign-up card.

    /** The header's colour: the selected event's primary colour, null while none is selected (the overview). */
    val headerColorFlow: kotlinx.coroutines.flow.Flow<Int?> =
        EventTheme.event.asFlow().map { event -> event?.colorPrimary?.let { android.graphics.Color.parseColor(it) } }

    /** The overview's entries that the fragment hands the adapter after its header slot ([overviewItems]). */
    val eventListsFlow: kotlinx.coroutines.flow.Flow<List<overviewitems.OverviewItem>>
        get() = overviewItems

    /** Marks the event as a favourite, or no longer when it is one; the overview follows the stored result. */
    fun toggleFavorite(event: nu.veldezo.event_core.data.model.Event) {
        viewModelScope.launch {
            if (event.isFavorite) eventRepository.unsetFavorite(event.id) else eventRepository.setFavorite(event.id)
            refresh()
        }
    }

    /** The sign-up card: subscribes the profile to the newsletter; once done the fragment shows the subscribed message. */
    fun onSignUpClicked() {
        viewModelScope.launch {
            if (profileRepository.updateNewsletter(true).handleResource() != null) {
                newsletterSubscribed.value = true
            }
        }
    }

    /** The overview's back button was clicked: the screen closes (it observes this event). */
    val backClicked = androidx.lifecycle.MutableLiveData<Unit>()

    fun onBackClicked() {
        backClicked.value = Unit
    }
}
