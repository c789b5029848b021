package app.mibenix

import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

// Written new: the small state types MibenixViewModel holds, declared nowhere; written from that caller.

/** A cheer message the user sends from the Mibenix screen (messageRequest is non-null while it is being sent). */
data class MessageRequest(val message: String?)

/** A screen action waiting to be tracked (analytics.track(action) names its event after the action). */
data class PendingAction(val name: String)

/** A request to reload the cheer feed, counted once the screen is initialized. */
object PendingTrigger

/** The Mibenix header's data: the participant's last live passing, its last GPS ping and whether a message is being sent. */
data class ParticipantHeader(val livePassing: LivePassing?, val gpsPing: GpsPingEntity?, val isSending: Boolean)

/** The Mibenix screen state as the screen collects it (uiState). */
data class MibenixUiState(val screen: MibenixScreenUiState)
