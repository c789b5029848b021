/*
 * Lists the overview's section headers, each pairing a title string resource with whether an arrow
 * shows; only SPORTS has none.
 */
package nu.veldezo.event_core.feature.events_overview.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class MireRiaHeaderType(@StringRes val titleRes: Int, val showArrow: Boolean) {
    SPORTS(R.string.events_overview_header_sports, false),
    TODAY(R.string.events_overview_header_today, true),
    UPCOMING(R.string.events_overview_header_upcoming, true),
    FINISHED(R.string.events_overview_header_finished, true),
}
