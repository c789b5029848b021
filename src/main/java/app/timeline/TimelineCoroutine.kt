package app.timeline

import app.analytics.AnalyticsEvent
import app.auth.isLoggedIn
import app.event.EventTheme
import app.keystore.isSubscriptionActive
import app.map.BadgeCounter
import app.analytics.AnalyticsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.network.dataOrNull
import nu.veldezo.event_core.global.Feature

/**
 * Runs the suspending work for TimelineViewModel and publishes the results into its state.
 */
class TimelineCoroutine(private val viewModel: TimelineViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * The step that runs when this is launched as a coroutine (TimelineLoadCoroutine launches
     * variants 0 and 3 to 7 for a full load, 6 and 7 for a refresh): the steps below in their
     * order, 0 updateVisibleState to 7 refreshNotifications. Missing from the sources; written from
     * that caller.
     */
    private var variant = 0

    constructor(viewModel: TimelineViewModel, continuation: Continuation<*>?, variant: Int) : this(viewModel) {
        this.variant = variant
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> updateVisibleState()
            1 -> trackReplayClick()
            2 -> handleParticipantClick()
            3 -> refreshEvent()
            4 -> refreshMultiEvent()
            5 -> refreshLive()
            6 -> refreshTimeline()
            else -> refreshNotifications()
        }
    }

    suspend fun updateVisibleState() {
        viewModel.visibleState.value = viewModel.typedHolder.isSubscriptionActive()
    }

    /**
     * Users without an active subscription only raise timelineClicks. Subscribers get the click
     * logged, then the participant from a fresh profile, which may be null.
     */
    suspend fun trackReplayClick() {
        if (!viewModel.typedHolder.isSubscriptionActive()) {
            viewModel.timelineClicks.value = true
        } else {
            viewModel.analyticsTracker.sender.forward(
                AnalyticsEvent("timeline_click_plus_replay", AnalyticsParams())
            )
            viewModel.infoClicks.value = viewModel.profileRepository.refreshProfile()?.participant
        }
    }

    /**
     * A logged-out user and a user without a subscription are handled the same way. A refresh that
     * returns no linked participant, including a failed or null refresh, leads to sponsorClicks.
     */
    suspend fun handleParticipantClick() {
        if (!isLoggedIn()) {
            viewModel.timelineClicks.value = true
        } else if (!viewModel.typedHolder.isSubscriptionActive()) {
            viewModel.timelineClicks.value = true
        } else {
            val profile = viewModel.profileRepository.refreshProfile()?.participant
            if (profile?.isLinkedParticipant == true) {
                viewModel.participantClicks.value = profile.id
            } else {
                viewModel.sponsorClicks.value = true
            }
        }
    }

    suspend fun refreshEvent() {
        // If the sync fails, EventTheme keeps its current event.
        viewModel.eventRepository.syncEvent(EventTheme.eventId).dataOrNull()?.let { event ->
            EventTheme.updateEvent(event)
        }
    }

    suspend fun refreshMultiEvent() {
        // The multi-event flag is recomputed only after events load successfully, so a failure
        // keeps the previous value.
        if (viewModel.eventRepository.getEvents().dataOrNull() != null) {
            viewModel.multiEventMutable.value = viewModel.hasMultipleEvents()
        }
    }

    suspend fun refreshLive() {
        // Refresh the profile when logged in
        if (isLoggedIn()) {
            // The synced profile registers the Close user of the event's chat (its channel is
            // joined once the user id is known).
            viewModel.profileRepository.syncProfile().dataOrNull()?.let { viewModel.registerCloseUser(it) }
        }

        // Participants are only refreshed when live tracking is enabled
        if (!Feature.LIVE_TRACKING.isEnabled()) return

        delay(500)

        viewModel.participantsRepository.refreshWithTimestamp().dataOrNull()
    }

    suspend fun refreshTimeline() {
        // The pagination is replaced only when the sync succeeds.
        viewModel.timelineRepository.syncTimeline().dataOrNull()?.let { response ->
            viewModel.primaryPagination = response.pagination
        }
    }

    suspend fun refreshNotifications() {
        // If the sync fails, the unread badge count stays as it was.
        viewModel.notificationsRepository.fetchUnreadNotifications().dataOrNull()?.let { response ->
            BadgeCounter.setUnreadCount(response.count)
        }
    }
}
