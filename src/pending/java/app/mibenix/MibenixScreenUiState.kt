package app.mibenix

import map.MapUiState

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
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
)
