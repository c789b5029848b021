package nu.veldezo.event_core.feature.timeline

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The section headers of the timeline (missing from the sources; written from its callers): the
 * title each header row shows and where its "see all" leads. The shortcuts (INFO) are all listed on
 * the explore screen; the partners and the updates have no screen of their own in the navigation
 * graph, so their headers lead nowhere. Only the updates header carries the race updates switch.
 */
enum class UpdateHeaderType(@StringRes val titleRes: Int, val directions: NavDirections?) {
    INFO(R.string.timeline_header_info, ActionOnlyNavDirections(R.id.action_global_explore)),
    PARTNERS(R.string.timeline_header_partners, null),
    UPDATES(R.string.timeline_header_updates, null),
}
