/*
 * Supplies a single preset instance, UPCOMING, obtainable only through the companion because the
 * constructor is private, titled by its own string resource.
 */
package nu.veldezo.event_core.data.model

import android.annotation.SuppressLint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class UpcomingFilterPreset private constructor() : EventFilterPreset(R.string.event_filter_preset_title_upcoming) {
    companion object {
        val UPCOMING = UpcomingFilterPreset()
    }
}
