/*
 * Supplies one shared preset instance, LIVE; the private constructor stops other instances, and
 * the title comes from a string resource.
 */
package nu.veldezo.event_core.data.model

import android.annotation.SuppressLint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class LiveFilterPreset private constructor() : EventFilterPreset(R.string.event_filter_preset_title_live) {
    companion object {
        val LIVE = LiveFilterPreset()
    }
}
