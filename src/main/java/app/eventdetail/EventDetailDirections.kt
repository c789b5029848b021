package app.eventdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The generated directions of the event detail sheet's "open event" (Safe Args style): opens the event's
 * timeline, passed as "event_id".
 */
data class EventDetailDirections(val eventId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_eventDetailBottomSheetFragment_to_timeline

    override val arguments: Bundle
        get() = Bundle().apply { putLong("event_id", eventId) }
}
