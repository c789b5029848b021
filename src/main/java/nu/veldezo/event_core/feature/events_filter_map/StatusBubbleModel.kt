package nu.veldezo.event_core.feature.events_filter_map

import android.content.Context
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.RaceState

/**
 * Written new (declared nowhere): the status bubble of an event card in the map's list (EventsAdapter's
 * eventStatusProvider, built by EventsFilterMapFragment): the event's state and its label (upcoming, live,
 * finished, as the filter presets name them).
 */
data class StatusBubbleModel(val state: RaceState, val label: String)

fun Event.toStatusBubbleModel(context: Context): StatusBubbleModel =
    StatusBubbleModel(
        state,
        context.getString(
            when (state) {
                RaceState.BEFORE -> R.string.event_filter_preset_title_upcoming
                RaceState.DURING -> R.string.event_filter_preset_title_live
                RaceState.AFTER -> R.string.event_filter_preset_title_finished
            }
        ),
    )
