package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The generated directions of the global action to the race finish dialog (Safe Args style; the
 * name FragmentObserver uses): opens it for one participant, passed as "participantId".
 */
data class RaceFinishDirection(val participantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_raceFinishDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("participantId", participantId) }
}
