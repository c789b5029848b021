/*
 * Handles the start number step's two buttons. The connect button finishes the step once the view
 * model reports connected, and otherwise clears the input's focus and asks the view model to
 * connect. The skip button finishes the step at once.
 */
package profile.setup

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

// kind 0 is the connect button, anything else the skip button
class StartNumberClickListener(private val fragment: ProfileSetupStartNumberFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The result is compared with == true, so a null counts as not connected and leads
                // to the connect branch.
                if (fragment.getViewModel().connected.d() == true) {
                    val viewModel: ProfileRoleViewModel = fragment.profileViewModelDelegate.value
                    // The step completes with the last step flag, the same call the skip branch
                    // makes.
                    viewModel.onStepCompleted(fragment.isLastStepDelegate.value)
                } else {
                    (fragment.binding.startNumberLayout.input as AppCompatEditText).clearFocus()

                    // Focus is cleared from the start number input before connect is called.
                    fragment.getViewModel().connect()
                }
            }

            else -> {
                val viewModel: ProfileRoleViewModel = fragment.profileViewModelDelegate.value
                viewModel.onStepCompleted(fragment.isLastStepDelegate.value)
            }
        }
    }
}
