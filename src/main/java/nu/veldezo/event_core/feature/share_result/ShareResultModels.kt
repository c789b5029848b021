package nu.veldezo.event_core.feature.share_result

import app.event.EventTheme
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent

/**
 * Written new: what the selfie page reads off the participant and its event, declared nowhere: the
 * participant's share selfie and the event's colours.
 */

/** A share selfie: the picture's url. The selfies made on the share screen are kept by participant id. */
class ParticipantSelfie(val original: String?) {
    companion object {
        @JvmField val byParticipant = mutableMapOf<Long, ParticipantSelfie>()
    }
}

/** The share selfie made for this participant, if any. */
val Participant.selfie: ParticipantSelfie?
    get() = ParticipantSelfie.byParticipant[id]

/** The event's app theme: profilerColor is the colour of the participant's card ("#RRGGBB"). */
class MobileTheme(val profilerColor: String?)

/** The theme of this event when it is the event open in the app (its colours are known there), else null. */
val ParticipantEvent.mobileTheme: MobileTheme?
    get() = EventTheme.currentEvent.value?.takeIf { it.id == id }?.let { MobileTheme(it.colorSecondary) }

/** The event's base (primary) colour when it is the event open in the app, else null. */
val ParticipantEvent.base_color: String?
    get() = EventTheme.currentEvent.value?.takeIf { it.id == id }?.colorPrimary
