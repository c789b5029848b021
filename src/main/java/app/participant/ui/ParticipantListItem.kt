package app.participant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.event.EventTheme
import app.event.model.ColorStateDefaults
import app.event.model.ParticipantRecord
import app.participants.ComposeParticipantHolder
import app.participants.ParticipantItemContent
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.data.model.Participant

/**
 * The participant list's Compose row as ParticipantsAdapter calls it (`ParticipantItem(participant, holder)`),
 * declared nowhere in the sources: the row content (app.participants.ParticipantItemContent, built by
 * nothing else: avatar, name, start number, time or distance, progress) over the participant's estimated progress;
 * a tap hands the participant to the holder's click callback.
 */
@Composable
fun ParticipantItem(participant: Participant, holder: ComposeParticipantHolder) {
    val record = Ref.ObjectRef<ParticipantRecord>().apply { element = participant.estimateProgress() }
    val following = remember(participant) { mutableStateOf(participant.isFollowing == true) }
    ParticipantItemContent(participant, record, LocalContext.current, ColorStateDefaults.PRIMARY, holder, EventTheme.eventId, following).invoke()
}
