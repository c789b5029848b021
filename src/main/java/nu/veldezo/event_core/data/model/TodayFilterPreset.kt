/*
 * Supplies one shared preset instance, TODAY; the private constructor prevents further instances,
 * and the title is a string resource.
 */
package nu.veldezo.event_core.data.model

import android.annotation.SuppressLint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class TodayFilterPreset private constructor() : EventFilterPreset(R.string.event_filter_preset_title_today) {
    companion object {
        val TODAY = TodayFilterPreset()
    }
}
