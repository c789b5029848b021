@file:JvmName("ParticipantFormatter")

// Written from its caller (app.compare.ComposeLambda's last comparison cell: ParticipantFormatter.format(participant
// copy)); declared nowhere in the sources. Guess: the cell after the distance shows the participant's elapsed time.
package common

import nu.veldezo.event_core.data.model.Participant

/** The participant's elapsed time, formatted as the participant formats it. */
fun format(participant: Participant): String = participant.formatElapsedTime()
