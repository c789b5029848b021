package replay

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declared nowhere in the sources (written from app.dispatch2.FragmentActionLambda kind 3): the replay screen's
 * way to its full-screen view, carrying the replayed race's id.
 */
data class ReplayNavAction(val raceId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_jalmeLorOverview_to_jalmeLorFullScreen

    override val arguments: Bundle
        get() = Bundle().apply { putLong("raceId", raceId) }
}
