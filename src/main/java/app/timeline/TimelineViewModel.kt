package app.timeline

import android.app.Application
import android.os.Parcelable
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.coroutines.AnalyticsTracker
import app.coroutines.FunctionWrapper
import app.event.EventTheme
import app.keystore.TypedHolder
import app.repository.EventRepository
import app.repository.NotificationRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import app.repository.TimelineRepository
import app.ui.handlers.ActionFunction
import app.ui.handlers.MultiLambda
import config.ConfigBridge as EventConfigBridge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.startup.launch
import listutil.ListFactory
import livedata.combineTwoLiveData
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.event_core.data.model.Timeline
import prefs.RankingPrefs
import signals.SignalTrigger
import tasks.StartupTask
import app.analytics.AnalyticsParams
import app.base.BaseViewModel
import app.db.observe
import app.network.dataOrNull
import app.channel.verifyUser

class TimelineViewModel(
    handle: SavedStateHandle,
    val application: Application,
    private val eventConfigBridge: EventConfigBridge,
    val eventRepository: EventRepository,
    val timelineRepository: TimelineRepository,
    val participantsRepository: ParticipantRepository,
    val notificationsRepository: NotificationRepository,
    val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    val typedHolder: TypedHolder,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    // Falls back to the stored event id when no event id argument was passed.
    val eventId: Long = run {
        // A present but null event_id throws IllegalArgumentException, while a missing one becomes
        // -1.
        val argument = if (handle.contains("event_id")) {
            handle.get<Long>("event_id")
                ?: throw IllegalArgumentException("Argument \"event_id\" of type long does not support null values")
        } else {
            -1L
        }
        // -1 means no event. Example: with no argument and a stored id of 42, eventId is 42; with
        // neither, it stays -1.
        argument.takeIf { it != -1L } ?: RankingPrefs.storedEventId() ?: -1L
    }

    /**
     * Read once at construction, so later preference changes only show up if multiEventMutable is
     * set again.
     */
    val multiEventMutable = MutableLiveData(hasMultipleEvents())
    val multiEvent: LiveData<Boolean> = multiEventMutable

    var pagination: Pagination? = null

    /** The cursor of the last loaded timeline page (= pagination; app.ui.handlers.MultiLambda kind 20 sets it). */
    var timelineCursor: Pagination?
        get() = pagination
        set(value) {
            pagination = value
        }

    /**
     * Multiple events is the answer unless is_single_event is set, which defaults to false. When
     * it is set, the config bridge decides.
     */
    fun hasMultipleEvents(): Boolean {
        if (RankingPrefs.defaultPreferences.getBoolean("is_single_event", false))
            return eventConfigBridge.isMultiEventInApp
        return true
    }

    val reloadSignal = SignalTrigger(1)
    val reloadTrigger = reloadSignal

    val refreshSignal = SignalTrigger(1)
    val refreshTrigger = refreshSignal

    val dismissedState = MutableStateFlow(false)
    val dismissed: StateFlow<Boolean> = dismissedState.asStateFlow()

    /**
     * Defaults to true when the preference has never been written, and is read only once.
     */
    private val raceUpdatesEnabledState =
        MutableStateFlow(RankingPrefs.defaultPreferences.getBoolean("event_race_updates", true))
    val raceUpdatesEnabled: LiveData<Boolean> =
        raceUpdatesEnabledState.asLiveData()

    private val selectedState = MutableStateFlow<Parcelable?>(null)
    val selected: StateFlow<Parcelable?> = selectedState.asStateFlow()

    val timelineClicks = SignalTrigger(3)
    val timelineClicksLive = timelineClicks

    val infoClicks = SignalTrigger(3)
    val infoClicksLive = infoClicks

    val participantClicks = SignalTrigger(3)
    val participantClicksLive = participantClicks

    val sponsorClicks = SignalTrigger(3)
    val sponsorClicksLive = sponsorClicks

    @JvmField
    val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingState

    val visibleState = MutableLiveData(true)
    val visible: LiveData<Boolean> = visibleState

    /**
     * True while a load runs, between beforeLoad and afterLoad; drives the pull-to-refresh
     * indicator. Declared before init, whose load sets it.
     */
    private val refreshingState = MutableLiveData(false)
    val refreshing: LiveData<Boolean> = refreshingState

    val timelineEvents: MediatorLiveData<Timeline?>

    val timeline: LiveData<Timeline?>

    val filteredTimeline: LiveData<Any?>

    val timelineSwitch: LiveData<Any?>

    val participants: LiveData<Any?>

    val participantsTimeline: LiveData<Any?>

    init {
        eventRepository.observeEvent(EventTheme.eventId)
        val profile = profileRepository.profileFlow
        val timelineSource = timelineRepository.timelineDao.observe()
        val mediator = MediatorLiveData<Timeline?>()
        // The mediator forwards the timeline DAO source, and the derived timelines below are built
        // from it.
        mediator.addSource(timelineSource, FunctionWrapper(MultiLambda(20, this, mediator), 8))
        timelineEvents = mediator
        timeline = timelineEvents
        filteredTimeline = timeline.combineTwoLiveData(raceUpdatesEnabled).map(ScreenMapper(5))
        timelineSwitch = timeline.switchMap { ActionFunction(26, this)(it) as LiveData<Any?> }
        participants = participantsRepository.observeAllParticipants()
            .combineTwoLiveData(profile)
            .map(ScreenMapper(6))
        participantsTimeline = timeline.combineTwoLiveData(participants).map(ScreenMapper(7))
        // The startup task and the initial load run in separate coroutines, so neither waits for
        // the other. Both are cancelled when viewModelScope ends.
        viewModelScope.launch {
            StartupTask(this@TimelineViewModel, null, 4).invoke(this)
        }
        viewModelScope.launch {
            // The initial load uses variant 0, which runs beforeLoad, the load coroutine and
            // afterLoad in order.
            TimelineLoadAction(this@TimelineViewModel, 0).invoke(this)
        }
    }

    val refreshAction = ScreenMapper(8)

    // The members below are the ones the timeline's fragment and its helpers call
    // (TimelineLoadAction, TimelineCoroutine, TimelineEventHandler); missing from the sources,
    // written from those callers.

    /**
     * The race updates switch, written by the timeline after storing the choice.
     */
    val raceUpdates = raceUpdatesEnabledState

    /**
     * The pagination of the first timeline page, replaced when the timeline syncs.
     */
    var primaryPagination: Pagination?
        get() = pagination
        set(value) {
            pagination = value
        }

    fun beforeLoad() {
        refreshingState.value = true
    }

    fun afterLoad() {
        refreshingState.value = false
    }

    /**
     * Turns the newsletter on for the event (the timeline's newsletter card).
     */
    fun subscribe() {
        viewModelScope.launch {
            profileRepository.updateNewsletter(true)
        }
    }

    /**
     * Requests the timeline's event (eventId, its argument or the stored one) and makes it the
     * themed event; the fragment calls it when no themed event or another one is set.
     */
    fun requestEvent() {
        viewModelScope.launch {
            eventRepository.syncEvent(eventId).dataOrNull()?.let { EventTheme.updateEvent(it) }
        }
    }

    /**
     * Reloads the timeline (load variant 1 of TimelineLoadAction) in viewModelScope.
     */
    fun refresh() {
        viewModelScope.launch {
            TimelineLoadAction(this@TimelineViewModel, 1).invoke(this)
        }
    }

    /**
     * Stores the opened events plus eventId as one comma-joined string; eventId can be -1.
     * Afterwards dismissed reads false.
     */
    fun saveOpenedEvent() {
        val openedEvent = RankingPrefs.openedEvents(RankingPrefs.defaultPreferences)
        RankingPrefs.defaultPreferences.edit {
            putString("opened_events", (openedEvent + ListFactory.of(eventId)).joinToString(","))
        }
        dismissedState.value = false
    }

    fun trackTimelineClick(updateTitle: String, updateId: Long) {
        // Sends the update title and id under the timeline_click_event_update event.
        analyticsTracker.sender.forward(
            AnalyticsEvent("timeline_click_event_update", AnalyticsParams(updateTitle, 14, updateId))
        )
    }

    /**
     * The timeline's load-more card: loads the page behind the pagination's next link, adds its
     * updates to the stored timeline and keeps that page's pagination. A failed load keeps both.
     */
    fun loadMore(next: String) {
        viewModelScope.launch {
            timelineRepository.loadNextPage(next, timeline.value).dataOrNull()?.let { page ->
                pagination = page.pagination
            }
        }
    }

    /**
     * The Tracx+ recap card: the participant click step of TimelineCoroutine (variant 2) picks
     * what opens: the subscription for a user signed out or without a subscription, the linked
     * participant's recap, or connecting a start number.
     */
    fun openSelectEvent() {
        viewModelScope.launch {
            TimelineCoroutine(this@TimelineViewModel, null, 2).invoke(this)
        }
    }

    /**
     * Registers the push token with the Close channel SDK, with whether notifications are
     * currently enabled (as the push service does for a new token).
     */
    fun registerPushToken(controller: com.thecloseapp.close.channel.sdk.CloseChannelController, token: String) {
        val notificationsEnabled =
            androidx.core.app.NotificationManagerCompat.from(application).areNotificationsEnabled()
        controller.registerPushInfo(token, notificationsEnabled) {}
    }

    /**
     * Registers the Close user for the shown event's chat (an event with a chat access code),
     * through the SDK's verifyUser; CloseChannelSetup takes the user's id and joins the event's
     * channel. The stored app user is handed on (read off the main thread), so a user verified before is
     * not registered again. A failed registration is logged.
     */
    fun registerCloseUser(profile: nu.veldezo.event_core.data.model.Profile) {
        val event = EventTheme.currentEvent.value?.takeIf { !it.closeCode.isNullOrEmpty() } ?: return
        val channelModule = com.thecloseapp.close.channel.sdk.CloseChannelController.getInstance(application)
            .let { com.thecloseapp.close.channel.sdk.CloseChannelController.getGraph().channelModule() }
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            channelModule.verifyUser(channelModule.appUserService.loadAppUser(), null, event.closeCode!!, CloseChannelSetup(this@TimelineViewModel, event, profile)) {
                app.logging.AppLog.info("Close Channel SDK register user failed: $it")
            }
        }
    }

    /**
     * The onboarding check after the welcome (TimelineFragment.onResume; merged coroutine task 5 of
     * androidx.lifecycle.c1_2): the next part after the profile's onboarded setting (or, without a profile, the
     * event's stored anonymous settings) goes to [showOnboardingPart]; [onFinished] runs when none is left.
     */
    fun showTutorial(onFinished: () -> Unit, showOnboardingPart: navigation.OnboardingStepHandler) {
        val navigator = object : onboarding.OnboardingNavigator {
            override fun finish() = onFinished()
        }
        val check = androidx.lifecycle.c1_2(onboarding.OnboardingViewModel(profileRepository, settingsRepository), navigator, showOnboardingPart, null, 5)
        viewModelScope.launch(block = check)
    }
}
