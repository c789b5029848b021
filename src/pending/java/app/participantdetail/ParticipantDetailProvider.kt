package app.participantdetail

import app.mellarel.stats.MellaRelStatsAdapter
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class ParticipantDetailProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val mode: Int,
) : Function0<Any> {

    /**
     * Written new (decision 1): the form the participant pages build it in for their compose sections (the
     * finished and not-started pages pass themselves); it then builds the stats adapter (mode 1).
     */
    constructor(fragment: androidx.fragment.app.Fragment) : this(fragment, 1)

    /** Whether the section shows the results (the upload header turns it off). */
    var showResults: Boolean = true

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
