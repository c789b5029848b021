package app.participant.ui

import androidx.compose.runtime.Composable
import app.participants.ComposeParticipantHolder
import nu.veldezo.event_core.data.model.Participant

/**
 * The participant list's Compose row as ParticipantsAdapter calls it (`ParticipantItem(participant, holder)`),
 * declared nowhere in the sources: the participant's row with its current position as subtitle; a tap hands the
 * participant to the holder's click callback.
 */
@Composable
fun ParticipantItem(participant: Participant, holder: ComposeParticipantHolder) {
    ParticipantItem(
        participant = participant,
        subtitle = participant.positionText,
        onSelected = { holder.onItemClick(it) },
    )
}
