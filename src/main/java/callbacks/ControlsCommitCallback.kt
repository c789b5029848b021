package callbacks

import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/** Runs once the live page's split rows are committed: the page updates its split section ([kind] is the R8 lambda's). */
class ControlsCommitCallback(val kind: Int, val fragment: ParticipantDetailDuringFragment, val controls: List<*>) : Runnable {
    override fun run() = fragment.onMellarelStatsUpdated(controls)
}
