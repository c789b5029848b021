package app.mibenix

import map.MapUiState

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.mibenix.MibenixTab

/**
 * Equality compares every field, including the contents of userEvents; profile, participant,
 * effect and focusedMessage may be null.
 */
data class MibenixScreenUiState(
    val isLoading: Boolean,
    val profile: Profile?,
    val participant: Participant?,
    val showIsThisYouButton: Boolean,
    val showSendCheerFanButton: Boolean,
    val showFollowButton: Boolean,
    val selectedMibenixTab: MibenixTab,
    val userEvents: List<*>,
    val effect: MibenixEffect?,
    val mapUiState: MapUiState,
    val messages: wy.i_2,
    val isLoadingFollow: Boolean,
    val hasTracxPlus: Boolean,
    val focusedMessage: FocusedMessage?
) {
    // Written new: the state as MibenixViewModel builds it (named arguments; MibenixScreenUiState() is
    // the loading state before every source has emitted). Its extra parts are kept below; the others take the
    // values of a screen with no buttons, events, effect or map yet.

    var race: Race? = null
        private set
    var visibleMessages: Any? = null
        private set
    var deletedMessages: Any? = null
        private set
    var mutedMessages: Any? = null
        private set
    var highlightTypes: List<String> = emptyList()
        private set
    var isSendingMessage: Boolean = false
        private set
    var isRefreshing: Boolean = false
        private set
    var pendingAction: PendingAction? = null
        private set
    var highlightsReloadTrigger: Unit? = null
        private set

    /** Whether the signed-in user has Plus, under the name the screen (ScreenLambda kind 5) reads it by. */
    val hasPlusSubscription: Boolean get() = hasTracxPlus

    constructor(
        isLoading: Boolean = true,
        participant: Participant? = null,
        profile: Profile? = null,
        race: Race? = null,
        selectedTab: MibenixTab = MibenixTab.CHEERS,
        visibleMessages: Any? = null,
        deletedMessages: Any? = null,
        mutedMessages: Any? = null,
        highlightTypes: List<String> = emptyList(),
        messages: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.emptyFlow<Any?>(),
        isSendingMessage: Boolean = false,
        isRefreshing: Boolean = false,
        pendingAction: PendingAction? = null,
        highlightsReloadTrigger: Unit? = null,
        hasTracxPlus: Boolean = false,
        focusedMessage: FocusedMessage? = null,
    ) : this(
        isLoading, profile, participant, false, false, false, selectedTab, emptyList<Any?>(), null,
        MapUiState("", null, emptyList<Any?>(), emptyList<Any?>(), null, null, null, null, emptyList<Any?>(), null, 1f),
        messages, false, hasTracxPlus, focusedMessage,
    ) {
        this.race = race
        this.visibleMessages = visibleMessages
        this.deletedMessages = deletedMessages
        this.mutedMessages = mutedMessages
        this.highlightTypes = highlightTypes
        this.isSendingMessage = isSendingMessage
        this.isRefreshing = isRefreshing
        this.pendingAction = pendingAction
        this.highlightsReloadTrigger = highlightsReloadTrigger
    }
}
