/*
 * Handles clicks on the ranking filter screen, with the integer mode choosing the action. Mode 0
 * dismisses the settings, and mode 1 asks for confirmation before resetting the filters. Any other
 * value saves the current filters and then dismisses.
 */
package app.filter

import android.view.View
import androidx.lifecycle.viewModelScope
import app.event.EventTheme
import app.ui.compose.EventAlertDialog
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

class RankingFilterClickListener(private val fragment: RankingFilterFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.settings.dismiss()
            }
            1 -> {
                val eventAlertDialog = EventAlertDialog(fragment.requireContext(), 0)
                eventAlertDialog.setIcon(R.drawable.ic_reset, null)
                eventAlertDialog.setTitleRes(R.string.ranking_filters_reset_title)
                eventAlertDialog.setMessageRes(R.string.ranking_filters_reset_message)
                // resetFilters runs only when the user confirms, while cancel just closes the
                // dialog.
                eventAlertDialog.setPositiveButtonRes(R.string.general_ok) { fragment.viewModel.resetFilters() }
                eventAlertDialog.setNegativeButtonRes(R.string.general_cancel)
                eventAlertDialog.show()
            }
            else -> {
                val viewModel = fragment.viewModel
                val rankingId = fragment.navArgs.rankingId
                val eventId = EventTheme.eventId
                val list = fragment.viewModel.filterState.value
                // Only filters with a selected value are stored, keyed by their option
                val filters = if (list != null) {
                    list.filter { it.filterValue != null }
                        .associate { it.filterOption.key to it.filterValue!! }
                } else {
                    emptyMap()
                }
                // Each saved filter is tagged with the ranking from the nav args, the current
                // event and the name "default".
                val filter = RankingFilter(rankingId, eventId, "default", filters)
                // The save is launched asynchronously, so the settings are dismissed without
                // waiting for it to finish.
                viewModel.viewModelScope.launch { viewModel.saveFilter(filter) }
                fragment.settings.dismiss()
            }
        }
    }
}
