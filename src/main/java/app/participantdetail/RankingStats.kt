package app.participantdetail

import androidx.fragment.app.Fragment
import app.mibenix.StatItem
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Participant

/**
 * Written new: the ranking rows the participant pages append after their statistics rows (when the
 * rankings feature is on), declared nowhere; written from its callers (app.participantdetail.ParticipantDetailObserver
 * mode 1, material3.k1_2 kind 15). Rows 4 and 5: the overall and the gender position, "12 / 340" when the race
 * states its field size; a position the participant does not have yet is left out.
 */
fun Fragment.addRankingStats(participant: Participant?, items: MutableList<in StatItem>) {
    val positions = participant?.positions ?: return
    val stats = participant.race?.statistics
    positions.overall?.let { overall ->
        val total = stats?.totalParticipantsCount
        items.add(StatItem(4, if (total != null && total > 0) "$overall / $total" else "$overall", getString(R.string.participant_detail_statistics_position_overall)))
    }
    positions.gender?.let { gender ->
        val total = when (participant.gender?.name) {
            "MALE" -> stats?.maleParticipantsCount
            "FEMALE" -> stats?.femaleParticipantsCount
            else -> null
        }
        items.add(StatItem(5, if (total != null && total > 0) "$gender / $total" else "$gender", getString(R.string.participant_detail_statistics_position_gender)))
    }
}
