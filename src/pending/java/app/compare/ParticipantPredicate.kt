package app.compare

import nu.veldezo.event_core.data.model.Participant

/**
 * Written from its callers (ParticipantSplitsMerger kinds 0/2, FilterPredicate kinds 0/2); no library class was found
 * for it. Matches the entry that is the given participant (same id), so the merger can put that participant first and
 * drop it from the rest. Every kind matches this way (kind 5 is the fallback branch, "the same way as kind 0").
 */
class ParticipantPredicate(private val participant: Participant?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = participant != null && (p1 as Participant?)?.id == participant.id
}
