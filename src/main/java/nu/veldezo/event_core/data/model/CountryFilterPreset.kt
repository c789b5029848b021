/*
 * A parcelable filter preset holding one country string; two presets are equal when their
 * countries match, and toString shows only that field.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryFilterPreset(
    val country: String
) : EventFilterPreset(R.string.event_filter_preset_title_country) {
    override fun toString(): String = "Country(country=$country)"
}
