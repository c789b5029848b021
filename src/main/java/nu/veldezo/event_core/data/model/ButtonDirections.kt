package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * Where the live tracking and ranking buttons lead: the live map and the ranking list, with their
 * arguments at the nav graph's defaults (no participant, race or ranking chosen yet).
 */

fun liveTrackingDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_global_tracking)

fun rankingDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_global_ranking_list)
