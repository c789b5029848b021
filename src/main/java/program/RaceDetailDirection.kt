package program

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Opens the race detail sheet of a race picked in the program list: the program sheet has no action
 * of its own in the graph, so this goes straight to the race_detail destination with its raceId.
 */
data class RaceDetailDirection(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.race_detail

    override val arguments: Bundle
        get() = bundleOf("raceId" to raceId)
}
