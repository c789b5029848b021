package app.participant.ui

import android.content.Context
import androidx.compose.runtime.Composable
import nu.veldezo.event_core.data.model.Participant

/**
 * The compare-with list's participant row (app.compare2.CompareWith calls it with the context and a click action):
 * the participant row with the race distance as its subtitle; a click picks the participant.
 */
@Composable
fun ParticipantItem(participant: Participant, context: Context, onClick: () -> Unit) =
    ParticipantItem(participant = participant, subtitle = participant.formatDistance(context, 1), onSelected = { onClick() })
