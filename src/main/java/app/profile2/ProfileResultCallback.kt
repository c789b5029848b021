/*
 * Handles activity results for the profile screen. On RESULT_OK with an extra_email string it
 * navigates to e-mail validation for that address. Kind 0 ignores OK results without an address,
 * and any other kind instead asks the view model to perform an action with a DispatchingThunk.
 */
package app.profile2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.modules.EmailValidationFragmentAction
import nu.veldezo.event_core.feature.profile.ProfileFragment
import app.ui.DispatchingThunk
import app.ui.util.navigateSafely

/**
 * Navigates to e-mail validation when an activity result carries an e-mail address.
 */
class ProfileResultCallback(
    private val profileFragment: ProfileFragment,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // Cancelled or failed results are dropped before the intent data is read.
                if (result.resultCode != Activity.RESULT_OK) return
                val email = result.data?.getStringExtra("extra_email") ?: return
                profileFragment.lazyBinding.navigateSafely(EmailValidationFragmentAction(email))
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val email = result.data?.getStringExtra("extra_email")
                    if (email != null) {
                        profileFragment.lazyBinding.navigateSafely(EmailValidationFragmentAction(email))
                    } else {
                        // Only an OK result without an address reaches this call; results that are
                        // not OK do nothing in either branch.
                        profileFragment.viewModel.performAction(true, DispatchingThunk(20, profileFragment))
                    }
                }
            }
        }
    }
}
