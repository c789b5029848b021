/*
 * Carries the participant for an unfollow confirmation as an IndoorStateListener.
 */
package app.mibenix

import nu.veldezo.event_core.data.model.Participant

data class ShowUnfollowConfirmationDialog(val participant: Participant) : IndoorStateListener
