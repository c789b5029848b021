package nu.veldezo.event_core.data.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * One race as the race list and the rankings show it (declared nowhere in the sources; written from
 * RaceListBottomSheetFragment and RankingListFragment, which passes it as the "request_selected_race"
 * result): id, name, start time, and the own participant in it (null when the profile has none),
 * whose start passing is missing when missingStart is set.
 */
@Parcelize
data class RaceSummary(
    val id: Long,
    val name: String,
    val start: ZonedDateTime?,
    val participantId: Long? = null,
    val missingStart: Boolean = false,
) : Parcelable {
    companion object {
        fun of(race: Race): RaceSummary = RaceSummary(race.id, race.name, race.start)
    }
}
