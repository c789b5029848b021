/*
 * Handles two kinds of click on the filter sheet. Kind 0 opens an EventAlertDialog with the reset
 * icon, title and message, plus OK and Cancel buttons, while any other kind replaces the view
 * model's filter with a default-constructed EventFilter.
 */
package app.eventfilter

import android.view.View

import androidx.lifecycle.viewModelScope

import com.mylaps.eventapp.maratoncdmxtelcel.R

import app.ui.compose.EventAlertDialog
import app.event.model.EventFilter

import kotlinx.coroutines.launch

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment

class FilterClickListener(
    private val fragment: EventFilterBottomSheetFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                val dialog = EventAlertDialog(context, 0)
                dialog.setIcon(R.drawable.ic_reset, null)
                dialog.setTitleRes(R.string.ranking_filters_reset_title)
                dialog.setMessageRes(R.string.ranking_filters_reset_message)
                dialog.setPositiveButtonResWithListener(
                    R.string.general_ok,
                    com.journeyapps.barcodescanner.i_2(5, fragment)
                )
                dialog.setNegativeButtonRes(R.string.general_cancel)
                dialog.show()
            }
            else -> {
                fragment.viewModel.also {
                    // viewModelScope runs on the main dispatcher, so setting LiveData.value inside
                    // it meets the main-thread rule.
                    it.viewModelScope.launch {
                        it.filterLiveData.value = EventFilter()
                    }
                }
            }
        }
    }
}
