package app.eventdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The generated directions of the event detail sheet's "participate" (Safe Args style): opens the
 * participant search for the event, passed as "eventId".
 */
data class ParticipateDirections(val eventId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_eventDetailBottomSheetFragment_to_findParticipantsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("eventId", eventId) }
}
