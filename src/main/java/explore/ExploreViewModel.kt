package explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.coroutines.AnalyticsTracker
import app.event.EventTheme
import app.map.BadgeCounter
import app.media.AppUtils
import app.network.dataOrNull
import app.repository.fetchFeaturedUpdates
import app.repository.ContactRepository
import app.repository.EventRepository
import app.repository.NotificationRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.ShortcutRepository
import repository.WeatherRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import app.event.model.WeatherDay

import app.base.BaseViewModel

class ExploreViewModel(
    private val eventRepository: EventRepository,
    private val contactRepository: ContactRepository,
    private val raceRepository: RaceRepository,
    private val shortcutRepository: ShortcutRepository,
    private val notificationsRepository: NotificationRepository,
    private val profileRepository: ProfileRepository,
    private val weatherRepository: WeatherRepository,
    private val analyticsTracker: AnalyticsTracker?,
) : BaseViewModel() {

    val profile = profileRepository.profileFlow

    private val _header = MutableLiveData<ExploreHeaderComponent>()
    val header: LiveData<ExploreHeaderComponent> = _header

    val races = raceRepository.observeRaces()
    /**
     * Only the first 8 shortcuts are exposed.
     */
    val shortcuts = shortcutRepository.observeListShortcuts().asLiveData().map { it.take(8) }

    private val _sports = MutableLiveData<List<Event>>()
    val sports: LiveData<List<Event>> = _sports

    val contact = contactRepository.observeContactInfo()

    private val _forecastSports = MutableStateFlow<List<WeatherDay>>(emptyList())
    val forecastSports: StateFlow<List<WeatherDay>> = _forecastSports.asStateFlow()

    private val _isWeatherLoading = MutableStateFlow(false)
    val isWeatherLoading: StateFlow<Boolean> = _isWeatherLoading.asStateFlow()

    private val _uiState = MutableStateFlow(
        ExploreScreenWeatherUiState(
            selectedPerformanceForecastSport = WeatherForecastSport.RUNNING,
            runningScore = -1,
            availableSports = WeatherForecastSport.entries,
            isLoading = false,
        )
    )
    val uiState: StateFlow<ExploreScreenWeatherUiState> = _uiState.asStateFlow()

    init {
        // Each load runs in its own child coroutine, so a slow request does not hold up the
        // others.
        viewModelScope.launch {
            launch { loadExploreHeader() }
            launch { loadSports() }
            launch { refreshRaces() }
            launch { refreshContacts() }
            launch { loadWeatherForecast() }
            // Checked once at startup; a profile that appears later does not start a notification
            // sync here.
            if (profile.value != null) {
                launch { loadNotifications() }
            }
            launch { updateShortcuts() }
        }
    }

    /**
     * Pull to refresh (ExploreInsetsListener.onRefresh) runs the start's loads again.
     */
    fun refresh() {
        viewModelScope.launch {
            launch { loadExploreHeader() }
            launch { loadSports() }
            launch { refreshRaces() }
            launch { refreshContacts() }
            launch { loadWeatherForecast() }
            if (profile.value != null) {
                launch { loadNotifications() }
            }
            launch { updateShortcuts() }
        }
    }

    fun action_selectSport(weatherForecastSport: WeatherForecastSport) {
        viewModelScope.launch {
            _uiState.update { state -> state.copy(selectedPerformanceForecastSport = weatherForecastSport) }
        }
    }

    /** The forecast card's sport chooser (material i0_2 kind 23) selects the sport through this name. */
    fun updateSelectedPerformanceForecastSport(weatherForecastSport: WeatherForecastSport) = action_selectSport(weatherForecastSport)

    suspend fun refreshContacts() {
        // Only the refresh matters here; its result is dropped.
        contactRepository.refreshContactInfo().dataOrNull()
    }

    suspend fun loadExploreHeader() {
        // The previous header is kept when the refresh yields no data.
        eventRepository.refreshExploreHeader().dataOrNull()?.let {
            _header.value = it
        }
    }

    suspend fun loadWeatherForecast() {
        // Loading stays true for the whole call and is reset on both branches.
        _uiState.update { it.copy(isLoading = true) }

        val startTime = AppUtils.getUpcomingEventTime()
        val endTime = AppUtils.getEventEndTime(10)

        // Without both times no forecast is requested and the list is cleared.
        if (startTime == null || endTime == null) {
            _forecastSports.value = emptyList()
        } else {
            // Falls back to 0.0 when there is no current event.
            val latitude = EventTheme.currentEvent.value?.latitude ?: 0.0
            val longitude = EventTheme.currentEvent.value?.longitude ?: 0.0
            _forecastSports.value = weatherRepository.refreshDailyForecast(
                lat = latitude,
                lng = longitude,
                start = startTime,
                end = endTime,
            )
            // Re-applies the current sport selection, in a new coroutine, once the forecast list
            // is set.
            action_selectSport(_uiState.value.selectedPerformanceForecastSport)
        }
        _uiState.update { it.copy(isLoading = false) }
    }

    suspend fun loadSports() {
        eventRepository.refreshEvents().dataOrNull()?.let {
            _sports.value = it
        }
    }

    suspend fun refreshRaces() {
        raceRepository.refreshRaces()
    }

    suspend fun loadNotifications() {
        notificationsRepository.fetchUnreadNotifications().dataOrNull()?.let {
            // The badge is only updated when the sync returns data.
            BadgeCounter.setNumber(it.count)
        }
    }

    suspend fun updateShortcuts() {
        shortcutRepository.refreshShortcuts(EventTheme.eventId).dataOrNull()
    }

    // The explore screen's click tracking (ExploreClickHandler) and its view event (ExploreFragment
    // reads analytics.tracker); missing from the sources, written from those callers. Each click
    // goes out as one analytics event, named like the app's other explore events.

    /** The tracker the DI graph gives this model; it is always set there. */
    val analytics: AnalyticsTracker
        get() = analyticsTracker!!

    private fun trackClick(name: String, params: Any? = null) {
        analyticsTracker?.track(app.analytics.AnalyticsEvent(name, app.analytics.AnalyticsParams(params ?: emptyMap<String, Any?>())))
    }

    fun trackTimetableClicked(raceId: Long, raceTitle: String?) =
        trackClick("explore_click_timetable", mapOf("race_id" to raceId.toString(), "race_title" to raceTitle))

    fun trackShortcutCustom(shortcutId: Long, shortcutTitle: String?) =
        trackClick("explore_click_shortcut_custom", mapOf("shortcut_id" to shortcutId.toString(), "shortcut_title" to shortcutTitle))

    fun trackShortcutSelfie() = trackClick("explore_click_shortcut_selfie")

    fun trackShortcutProgram() = trackClick("explore_click_shortcut_program")

    fun trackShortcutContact() = trackClick("explore_click_shortcut_contact")

    fun trackFeaturedClicked() = trackClick("explore_click_featured")

    fun trackFollowingButtonClicked() = trackClick("explore_click_following")

    fun trackLiveTrackingClicked() = trackClick("explore_click_live_tracking")

    // What ExploreFragment observes, under the names it reads (written from that caller): it hands
    // each to the merged click handler (ExploreClickHandler) under a kind, and the kind fixes what the value is:
    // 6 the header component, 7 the races, 8 the shortcuts, 9 the featured updates, 10 the contact info.

    /** The header component (handler kind 6). */
    val events: LiveData<ExploreHeaderComponent>
        get() = header

    /** The event's races (handler kind 7: the races list and its card). */
    val cheers: LiveData<List<nu.veldezo.event_core.data.model.Race>> = races.asLiveData()

    /** The shortcuts (handler kind 8: the horizontal shortcut list). */
    val posts: LiveData<List<nu.veldezo.event_core.data.model.ListShortcut>>
        get() = shortcuts

    /**
     * The featured updates (handler kind 9: the featured list): none until the event's featured updates
     * (EventRepository.fetchFeaturedUpdates, GET events/{id}/featured) have loaded; a failed load keeps none.
     */
    val surveys: LiveData<List<nu.veldezo.event_core.data.model.ListUpdate.Featured>> = androidx.lifecycle.liveData {
        emit(emptyList())
        app.util.SharedUtils.runNetworkCall { eventRepository.fetchFeaturedUpdates() }.dataOrNull()?.let { emit(it) }
    }

    /** The contact info with its social links (handler kind 10). */
    val racePasses: LiveData<nu.veldezo.event_core.data.model.ContactInfo?>
        get() = contact

    /** Whether the weather forecast is being loaded (the weather pull-to-refresh spinner). */
    val isRefreshing: kotlinx.coroutines.flow.Flow<Boolean>
        get() = uiState.map { it.isLoading }

    // What the explore compose content (explore.ExploreComposeLambda) reads, written from that caller.

    /** The stored profile, as state: the newsletter sign-up card shows while the profile is not subscribed. */
    val profileFlow: StateFlow<nu.veldezo.event_core.data.model.Profile?> =
        profileRepository.observeProfile().stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, null)

    /** The forecast days of the weather card (the explore weather content's list). */
    val sportsLive: StateFlow<List<WeatherDay>>
        get() = forecastSports

    /** The weather card's state (selected sport, running score, loading). */
    val uiLive: StateFlow<ExploreScreenWeatherUiState>
        get() = uiState

    /** The sign-up card: subscribes the profile to the newsletter; the stored profile then hides the card. */
    fun onSignUpClicked() {
        viewModelScope.launch { profileRepository.updateNewsletter(true) }
    }

    // Written new (selection.h1_2 kind 3, the home start of another version, names these loads): each is
    // one of this view model's own loads.
    suspend fun loadEvent() = loadExploreHeader()
    suspend fun loadRaces() = refreshRaces()
    suspend fun loadHighlights() = updateShortcuts()
    suspend fun loadNews() = loadSports()
    suspend fun loadMaps() = refreshRaces()
    suspend fun loadPartners() = refreshContacts()
    suspend fun loadFollowing() { if (profile.value != null) loadNotifications() }
    suspend fun loadWeather() = loadWeatherForecast()

    /** The screen state under the name kind 3 updates it by. */
    val state get() = _uiState
}
