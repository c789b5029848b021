package app.ranking

import app.ui.binding.ProfileCardBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentRankingListBinding

/** The ranking list's card of the linked participant (layout_profile_card, included as linkedParticipant at the list's bottom). */
val FragmentRankingListBinding.profileCard: ProfileCardBinding
    get() = ProfileCardBinding.bind(root.findViewById(R.id.linkedParticipant))
