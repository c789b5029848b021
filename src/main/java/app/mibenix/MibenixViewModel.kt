package app.mibenix

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics.AnalyticsHolder
import app.repository.CheerMessageRepository
import app.repository.GpsPingRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository2
import app.repository.ProfileRepository
import app.repository.RaceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import app.event.model.Message2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.data.model.Profile
import app.keystore.isSubscriptionActive

/**
 * ViewModel for the participant Mibenix screen.
 *
 * Combines the participant, the cheer feed, message and refresh requests
 * and the selected tab into a single [MibenixScreenUiState].
 */
class MibenixViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val application: Application,
    private val messageRepository: CheerMessageRepository,
    val profileRepository: ProfileRepository,
    private val livePassingRepository: LivePassingRepository,
    val participantRepository: ParticipantRepository2,
    private val gpsPingRepository: GpsPingRepository,
    val raceRepository: RaceRepository,
    private val analytics: AnalyticsHolder,
    private val keystore: app.keystore.TypedHolder
) : ViewModel() {

    /**
     * Throws IllegalArgumentException when the arguments carry no "participantId", so the screen
     * cannot start without a participant.
     */
    val participantId: Long = requireNotNull(savedStateHandle["participantId"])

    /**
     * With no "selectedTab" argument the screen opens on the cheers tab.
     */
    private val initialTab: MibenixTab = savedStateHandle["selectedTab"] ?: MibenixTab.CHEERS

    private val profileState = profileRepository.get()

    private val participant = participantRepository.observe(participantId)

    /** Paged cheer messages, mapped with the current profile. */
    val messages = combine(
        messageRepository.observeTickerMessages(participantId),
        profileState
    ) { pagingData, profile -> pagingData to profile }
        .map { (pagingData, profile) -> pagingData.map { it.toDomain(profile) } }
        .cachedIn(viewModelScope)

    /**
     * A non-null request marks a send in progress and makes isSendingMessage true.
     */
    val messageRequest = MutableStateFlow<MessageRequest?>(null)

    val selectedTab = MutableStateFlow(initialTab)

    /**
     * StateFlow skips equal values, so setting Unit while it already holds Unit emits nothing new.
     */
    val refreshRequest = MutableStateFlow<Unit?>(null)

    private val pendingAction = MutableStateFlow<PendingAction?>(null)
    val isSending = MutableStateFlow(false)

    /**
     * flatMapLatest cancels the previous GPS ping flow whenever new participant details arrive.
     */
    val headerState = combine(
        livePassingRepository.lastLivePassingFlow(participantId),
        participant.flatMapLatest { details -> gpsPingRepository.lastGpsPingFlow(details) },
        isSending
    ) { livePassing, gpsPing, sending -> Triple(livePassing, gpsPing, sending) }
        .map { (livePassing, gpsPing, sending) -> ParticipantHeader(livePassing, gpsPing, sending) }

    private val raceState = raceRepository.getStateByParticipantId(participantId)

    private val isRefreshing = MutableStateFlow(false)
    private val pendingTrigger = MutableStateFlow<PendingTrigger?>(null)

    /**
     * Starts true, so a pending trigger shows as refreshing straight away.
     */
    private val hasInitialized = MutableStateFlow(true)

    private val availableHighlightTypes = MutableStateFlow<List<String>>(emptyList())
    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a short gap such as a configuration change does not restart it.
     */
    val raceForData = raceState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val highlightsReloadTrigger = MutableStateFlow<Unit?>(null)
    val flows = CheerFeedState(viewModelScope)

    /** The cheer message whose actions the screen shows (null: none). */
    val focusedMessage = MutableStateFlow<MessageModel?>(null)

    /** Whether the signed-in user has Plus (checked as the screen opens). */
    private val hasPlusSubscription = MutableStateFlow(false)

    /**
     * Emits only after every source has emitted at least once; until then collectors see the
     * default MibenixScreenUiState(). Kept in a MutableStateFlow, which the message actions read (ReceiverFunction kind 13).
     */
    val screenState = MutableStateFlow(MibenixScreenUiState())

    private val combinedState = combine(
        messageRequest,
        participant,
        selectedTab,
        refreshRequest,
        raceForData,
        flows.visibleFlow,
        flows.deletedFlow,
        pendingAction,
        flows.mutedFlow,
        profileState,
        isRefreshing,
        // A pending trigger only counts once the screen has been initialized.
        combine(pendingTrigger, hasInitialized) { trigger, initialized ->
            trigger.takeIf { initialized }
        },
        availableHighlightTypes,
        combine(highlightsReloadTrigger, focusedMessage, hasPlusSubscription) { trigger, focused, plus -> Triple(trigger, focused, plus) }
    ) { messageRequest, participant, selectedTab, refreshRequest, race, visibleMessages, deletedMessages,
        pendingAction, mutedMessages, profile, isRefreshing, pendingTrigger, highlightTypes, (highlightsReloadTrigger, focusedMessage, hasPlus) ->
        MibenixScreenUiState(
            isLoading = participant == null,
            participant = participant,
            profile = profile,
            race = race,
            selectedTab = selectedTab,
            visibleMessages = visibleMessages,
            deletedMessages = deletedMessages,
            mutedMessages = mutedMessages,
            highlightTypes = highlightTypes,
            messages = messages,
            isSendingMessage = messageRequest != null,
            isRefreshing = isRefreshing || refreshRequest != null || pendingTrigger != null,
            pendingAction = pendingAction,
            highlightsReloadTrigger = highlightsReloadTrigger,
            hasTracxPlus = hasPlus,
            focusedMessage = focusedMessage
        )
    }

    @JvmField
    val uiState = screenState.map { state -> MibenixUiState(state) }

    init {
        viewModelScope.launch {
            combinedState.collect { screenState.value = it }
        }
        viewModelScope.launch {
            hasPlusSubscription.value = keystore.isSubscriptionActive()
        }
        viewModelScope.launch {
            // The feed switches only for details with a race; null details or a null race keep the
            // current feed.
            participant.collect { details ->
                val race = details?.race
                if (race != null) {
                    messageRepository.switchFeed(race.feedId, race.slug)
                }
            }
        }
        viewModelScope.launch {
            messageRequest.collect { request ->
                if (request != null) {
                    messageRepository.sendMessage(participantId, request.message.orEmpty())
                    messageRequest.value = null
                }
            }
        }
        viewModelScope.launch {
            refreshRequest.collect { request ->
                if (request != null) {
                    // Collection is sequential, so isRefreshing stays true for the whole
                    // forceRefresh call and a request made during it is merged into it.
                    isRefreshing.value = true
                    messageRepository.forceRefresh()
                    isRefreshing.value = false
                    refreshRequest.value = null
                }
            }
        }
        viewModelScope.launch {
            pendingAction.collect { action ->
                if (action != null) {
                    analytics.track(action)
                }
            }
        }
        viewModelScope.launch {
            selectedTab.collect { tab ->
                analytics.trackTab(tab)
            }
        }
        viewModelScope.launch {
            pendingTrigger.collect { trigger ->
                if (trigger != null) {
                    messageRepository.forceRefresh()
                    // Clearing the trigger ends its share of isRefreshing and lets a later
                    // non-null trigger emit again.
                    pendingTrigger.value = null
                }
            }
        }
        viewModelScope.launch {
            raceForData.collect { race ->
                val raceId = race?.raceId
                if (raceId != null) {
                    // A missing race or null etiquettes gives an empty list; the types are stored
                    // before the reload trigger fires.
                    availableHighlightTypes.value = raceRepository.getRace(raceId)?.etiquettes.orEmpty()
                    highlightsReloadTrigger.value = Unit
                }
            }
        }
        viewModelScope.launch {
            highlightsReloadTrigger.collect { trigger ->
                if (trigger != null) {
                    flows.reload()
                    highlightsReloadTrigger.value = null
                }
            }
        }
    }

    override fun onCleared() {
        flows.job?.cancel()
        flows.job = null
    }

    /**
     * A paged message as the screen shows it (CheerMessageMapper); the profile whose participant
     * this page belongs to may delete it and change its visibility.
     */
    private suspend fun Message2.toDomain(profile: Profile?): MessageModel =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CheerMessageMapper(this@MibenixViewModel, profile?.participant?.id == participantId, null)
                .invoke(this, continuation)
        } as MessageModel

    /** Stops following the participant (the unfollow dialog's confirm button, DialogClickListener kind 2). */
    suspend fun unfollow(participant: nu.veldezo.event_core.data.model.Participant) =
        participantRepository.unfollow(participant)

    /** Follows the participant, or stops following when already followed (the Mibenix screen's follow button, ScreenLambda). */
    fun onFollowButtonClick() {
        viewModelScope.launch {
            val current = participant.first() ?: return@launch
            if (current.isFollowing == true) participantRepository.unfollow(current) else participantRepository.follow(current)
        }
    }

    /** The participant's id each time the user says the participant is them ("Is this you", onThisIsMeClicked). */
    val thisIsMeEvent = kotlinx.coroutines.flow.MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** The "Is this you" button of the Mibenix screen (ScreenLambda): tells the screen the user is this participant. */
    fun onThisIsMeClicked() {
        thisIsMeEvent.tryEmit(participantId)
    }

    /** Shows the tapped tab (the Mibenix screen's tab row, ScreenLambda). */
    fun onTabClick(tab: MibenixTab) {
        selectedTab.value = tab
    }

    /** Focuses a cheer message, or clears the focus with null (the Mibenix screen's message list, ScreenLambda). */
    fun updateFocusedMessage(message: MessageModel?) {
        focusedMessage.value = message
    }

    /** Runs an action picked for the focused message (make private/public, delete) on it, then clears the focus (ScreenLambda, ReceiverFunction kind 13). */
    fun onMessageActionClick(action: nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction) {
        app.participant.ReceiverFunction(1, this, MibenixViewModel::class.java, "onMessageActionClick",
            "onMessageActionClick(Lnu/veldezo/event_core/feature/mibenix/cheers/CheerMessageAction;)V", 0, 13).invoke(action)
    }
    // Written new: what the marker animation (LocationCollector) and the profile setup's Mibenix switch
    // (selection.h1_2 kind 4) read.

    /** The participant's race (null until loaded). */
    val raceStateFlow get() = raceForData

    /** The signed-in profile. */
    val profile get() = profileState

    /** Set true once the participant's Mibenix was switched on or off. */
    val mibeNixUpdated = MutableStateFlow(false)

    /** Whether the Mibenix dialog shows; its cancel button (MibenixDialogClickListener kind 0) sets it false. */
    @JvmField val showDialog = MutableStateFlow(false)

    // Written new: what MibenixFragment reads.

    /** The screen's pull to refresh: asks for a refresh (collected in init: the feed is refreshed). */
    fun refresh() {
        refreshRequest.value = Unit
    }

    /** The screen's state as the flow the fragment hands its content (the ticker of the Mibenix screen). */
    val tickerFlow: app.flow2.TickerFlow = object : app.flow2.TickerFlow {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = uiState.collect(collector)
    }

    /**
     * Written new: the signed-in profile once it is this participant's (LocationCollector mode 1, which the other
     * version of this view model wrote into messageRequest; here messageRequest is the send request).
     */
    val followedProfile = MutableStateFlow<Profile?>(null)

    // Written new: what LiveUpdateCoroutine (the other version's refresh tasks) reads.

    /** The participant's latest live passing and GPS ping, as the live map's tracking data (LocationCollector mode 0). */
    val headerStateFlow: kotlinx.coroutines.flow.Flow<app.tracking.TrackingData> = combine(
        livePassingRepository.lastLivePassingFlow(participantId),
        participant.flatMapLatest { details -> gpsPingRepository.lastGpsPingFlow(details) }
    ) { livePassing, gpsPing -> app.tracking.TrackingData(listOfNotNull(livePassing), listOfNotNull(gpsPing)) }

    /** The repository the participant's details are refreshed from. */
    val participantDetailsRepository get() = participantRepository

    /** The highlight types of the signed-in participant's own messages (LiveUpdateCoroutine mode 4). */
    val highlights = MutableStateFlow<List<String>>(emptyList())

    /** The participant, as stored. */
    val participantStateFlow get() = participant

    /** The signed-in profile, as stored. */
    val profileStateFlow get() = profileState

    /** True while the participant's profile is fetched (LiveUpdateCoroutine mode 6). */
    val isLoading = MutableStateFlow(false)

    /** What the screen asks the user when they say the participant is them (LiveUpdateCoroutine mode 5). */
    val thisIsMeRequest = MutableStateFlow<ThisIsMeRequest?>(null)

    // Written new: what ReceiverFunction kinds 12/13 and their launch blocks (coroutinebodies) call.

    /** The focused message as the message list's callbacks set it (null: none); the same flow as [focusedMessage]. */
    val reloadTrigger get() = focusedMessage

    /** Deletes one of this participant's cheer messages (remotely, then locally). */
    suspend fun deleteMessage(messageId: java.util.UUID) = messageRepository.deleteMessage(participantId, messageId)

    /** Sets the visibility of one of this participant's cheer messages (remotely, then locally). */
    suspend fun updateMessageVisibility(messageId: java.util.UUID, visibility: nu.veldezo.event_core.data.model.MessageVisibility) =
        messageRepository.updateMessageVisibility(participantId, messageId, visibility)
}
