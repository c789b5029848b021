package app.participantdetail

import app.mellarel.stats.MellaRelStatsAdapter
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class ParticipantDetailProvider(
    private val fragment: ParticipantDetailAfterFragment,
    private val mode: Int,
) : Function0<Any> {
    /**
     * requireParentFragment throws when the fragment has no parent. Any mode other than 0 builds a
     * new adapter on every call.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return fragment.requireParentFragment();
             }
            else -> {
                return MellaRelStatsAdapter(fragment.viewLifecycleOwner);
            }
        }

    }
}
