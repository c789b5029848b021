package app.replay2

import app.event.model.ParticipantPassings
import nu.veldezo.event_core.data.model.ReplayPassing
import java.time.Duration

/** Declared nowhere in the sources: one replayed participant's track, its id and its passings, as ReplayViewModel.updateTracks draws it. */
data class ReplayTrack(val id: Long, val points: List<ReplayPassing>)

/** The replay's tracks: one per participant in passings (ParticipantPassings), with that participant's passings. */
val ReplayData.tracks: List<ReplayTrack>
    get() = passings.filterIsInstance<ParticipantPassings>()
        .map { ReplayTrack(it.participantId, it.passings) }

/** The replay's length as the track jobs draw up to it: the selected time. */
val ReplayData.duration: Duration
    get() = selectedTime
