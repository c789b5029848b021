/*
 * Hides the keyboard when the search action key is pressed, and returns true for every editor
 * action, so each one counts as handled.
 */
package app.participants

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util9.hideKeyboard
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchEditorActionListener(val fragment: SearchParticipantsFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.hideKeyboard(v!!)
        }
        return true
    }
}
