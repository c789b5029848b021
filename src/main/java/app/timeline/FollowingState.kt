/*
 * Holds an optional profile together with a list of followed participants.
 */
package app.timeline

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

data class FollowingState(
    val profile: Profile?,
    val following: List<Participant>
)
