package app.tracking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The live tracking map's directions (Safe Args classes declared nowhere in the sources; written
 * from TrackingMapListener2's bottom navigation): to the race list with the shown race selected, and
 * to the race's details. -1 stands for no race.
 */
data class RaceSelectDirections(val selectedRaceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_tracking_to_race_list

    override val arguments: Bundle
        get() = Bundle().apply { putLong("selectedRaceId", selectedRaceId) }
}

data class RaceDetailDirections(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_tracking_to_race_detail

    override val arguments: Bundle
        get() = Bundle().apply { putLong("raceId", raceId) }
}
