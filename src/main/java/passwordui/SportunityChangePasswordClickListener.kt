/*
 * One listener class serves both form buttons; the index given at construction picks the action,
 * and saving goes through the fragment's view model.
 */
package passwordui

import android.view.View
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment

/**
 * Clicks of VeldezoChangePasswordFragment: 0 the back button, 1 the save button.
 */
class SportunityChangePasswordClickListener(private val fragment: VeldezoChangePasswordFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index but 0 falls to the save branch, not only 1.
        when (index) {
            0 -> fragment.requireActivity().finish()
            else -> fragment.viewModel.changePassword()
        }
    }
}
