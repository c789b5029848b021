/*
 * Supplies one shared preset instance, MONTH; the private constructor blocks further instances,
 * and the title is a string resource id.
 */
package nu.veldezo.event_core.data.model

import android.annotation.SuppressLint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class MonthFilterPreset private constructor() : EventFilterPreset(R.string.event_filter_preset_title_month) {
    companion object {
        val MONTH = MonthFilterPreset()
    }
}
