package app.participantdetail

import app.mellarel.stats.MellaRelStatsAdapter
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment

class ParticipantDetailProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val mode: Int,
) : Function0<Any> {

    /**
     * Written new: the form the participant pages build it in for their compose sections (the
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

    // Written new: what the pages' compose sections read from their provider.

    private val viewModel: participant.detail.ParticipantDetailViewModel
        get() = androidx.lifecycle.ViewModelProvider(fragment)[participant.detail.ParticipantDetailViewModel::class.java]

    /** The not-started page's header: the race and the participant's start time. */
    val uploadSegmentFactoryBefore: () -> List<String> = {
        val participant = viewModel.participantFlow.value
        listOfNotNull(participant?.race?.name, participant?.start?.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")))
    }

    /** The finished page's header: the race and, when results show, the finish time. */
    val uploadSegmentFactoryAfter: () -> List<String> = {
        val participant = viewModel.participantFlow.value
        listOfNotNull(participant?.race?.name, if (showResults) participant?.formatFinishTime(false) else null)
    }

    /** Opens the rankings. */
    val openLeaderboard: () -> Unit = {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_global_ranking_list)
    }

    /** Opens the participants list. */
    val openEntries: () -> Unit = {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.findParticipantsFragment)
    }

    /** The field size of the participant's race: total, male and female entries (the counts the race states). */
    val sizeFactory: () -> List<Pair<String, Int>> = {
        val stats = viewModel.participantFlow.value?.race?.statistics
        if (stats == null) emptyList() else listOfNotNull(
            stats.totalParticipantsCount?.let { fragment.getString(com.mylaps.eventapp.maratoncdmxtelcel.R.string.participant_detail_field_size_total) to it },
            stats.maleParticipantsCount?.let { fragment.getString(com.mylaps.eventapp.maratoncdmxtelcel.R.string.general_gender_male) to it },
            stats.femaleParticipantsCount?.let { fragment.getString(com.mylaps.eventapp.maratoncdmxtelcel.R.string.general_gender_female) to it },
        )
    }
}
