/*
 * Inflates the race-state switch row, attaches it to the parent only when asked, and wraps it in a
 * ToggleFilterBinding.
 */
package switchbindings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ToggleFilterBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.SwitchItem

/** The event filter's race-state switch (item_event_filter_race_state), as EventFilterAdapter inflates it for SwitchItemHolder. */
object ItemEventFilterRaceStateBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToggleFilterBinding {
        // Inflating with attachToParent false makes inflate return the SwitchItem itself, so the
        // cast holds; with true it would return the parent instead.
        val root = inflater.inflate(R.layout.item_event_filter_race_state, parent, false) as SwitchItem
        if (attachToParent) parent?.addView(root)
        return ToggleFilterBinding(root, root, 0)
    }
}
