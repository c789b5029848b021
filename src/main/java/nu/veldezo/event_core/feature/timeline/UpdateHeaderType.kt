package nu.veldezo.event_core.feature.timeline

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The section headers of the timeline (missing from the sources; written from its callers): the
 * title each header row shows and where its "see all" leads: the shortcuts (INFO) to the shortcut
 * list, the partners to the partners sheet (destinations of the graph, which navigateSafely follows);
 * the updates have no screen of their own, so their header leads nowhere. Only the updates header
 * carries the race updates switch.
 */
enum class UpdateHeaderType(@StringRes val titleRes: Int, val directions: NavDirections?) {
    INFO(R.string.timeline_header_info, ActionOnlyNavDirections(R.id.shortcutListFragment)),
    PARTNERS(R.string.timeline_header_partners, ActionOnlyNavDirections(R.id.sponsorListBottomSheetFragment)),
    UPDATES(R.string.timeline_header_updates, null),
}
