package app.event.model

import nu.veldezo.event_core.data.model.Participant

/**
 * Declared nowhere in the sources: one place of the Plus screen's podium (ParticipantPodium in PurchasePlus,
 * ordered by ByKeyComparator on the participant's current position): the participant and the card's colour (ARGB).
 */
class RankedParticipant(
    @JvmField val participant: Participant?,
    @JvmField val color: Int,
)

/** The podium item as PurchasePlus names it. */
typealias PodiumItem = RankedParticipant
