/*
 * A parcelable filter preset wrapping one Sport; data class equality compares that sport, and
 * toString prints it alone.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class SportFilterPreset(
    val sport: Sport
) : EventFilterPreset(R.string.event_filter_preset_title_sport) {
    override fun toString(): String = "Sport(sport=$sport)"
}
