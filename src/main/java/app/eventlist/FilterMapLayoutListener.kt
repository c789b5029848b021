/*
 * One-shot layout listeners for the events filter map screen; each removes itself on its first
 * layout callback. Kind 0 sets the map padding from the view's measured height and the filter
 * sheet's y position, then makes the map visible. Any other kind focuses the laid-out view, shows
 * the keyboard and clears showKeyboard.
 */
package app.eventlist

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

class FilterMapLayoutListener(
    private val fragment: EventsFilterMapFragment,
    private val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                // Removing the listener first keeps later layout passes from repeating the padding
                // and visibility changes.
                view.removeOnLayoutChangeListener(this)
                fragment.updateMapPadding(
                    view.measuredHeight,
                    (fragment.binding.filterBottomSheet.root as LinearLayout).y,
                )
                fragment.binding.map.visibility = View.VISIBLE
            }
            else -> {
                view.removeOnLayoutChangeListener(this)

                view.requestFocus()
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

                fragment.mapViewModel.showKeyboard.value = false
            }
        }
    }
}
