package passwordui

import android.view.View
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment

/**
 * Form updates of VeldezoChangePasswordFragment: 0 stores the typed current password, 1 the
 * typed new password, 2 shows the loading state (progress bar instead of the save button).
 */
class SportunityChangePasswordFormUpdater(private val fragment: VeldezoChangePasswordFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.viewModel.currentPassword = value as String
            1 -> fragment.viewModel.newPassword = value as String
            else -> {
                val loading = value as Boolean
                fragment.binding.saveButton.visibility = if (loading) View.GONE else View.VISIBLE
                fragment.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
