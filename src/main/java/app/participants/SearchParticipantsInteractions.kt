/*
 * Handles the search participants screen's window insets and its search request. Inset handling
 * sets the header's left, right and top margins from the insets and returns the insets unconsumed.
 * search sends the edit text's current text to the view model as the query.
 */
package app.participants

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.insets.ViewInsetsListener
import app.viewparent.OnApplyWindowInsetsListener
import app.viewparent.WindowInsetsCompat
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchParticipantsInteractions(val fragment: SearchParticipantsFragment) :
    OnApplyWindowInsetsListener,
    ViewInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Inset type mask applied to the header margins
        val systemInsets = insets.getInsets(519)

        with(fragment.binding.header) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemInsets.left
                rightMargin = systemInsets.right
                topMargin = systemInsets.top
            }
        }

        return insets
    }

    override fun search() {
        fragment.searchViewModel.setQuery(fragment.binding.searchEditText.text.toString())
    }
}
