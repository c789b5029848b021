package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The generated directions of the global action to the event detail sheet (Safe Args style; the name the
 * events overview's click handler uses): opens it for one event, passed as "id".
 */
data class EventDirection(val eventId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_eventDetailBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("id", eventId) }
}
