/*
 * Defines one shared preset, reachable only as ALL because the constructor is private, with its
 * title taken from a string resource.
 */
package nu.veldezo.event_core.data.model

import android.annotation.SuppressLint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class AllFilterPreset private constructor() : EventFilterPreset(R.string.event_filter_preset_title_all) {
    companion object {
        val ALL = AllFilterPreset()
    }
}
