/*
 * Routes checkbox changes into the registration view model by kind. Kind 0 writes "age_permission"
 * straight into savedStateHandle. Kind 1 calls onNewsletterChanged, and any other kind calls
 * onTermsChanged.
 */
package app.register.listeners

import android.widget.CompoundButton
import nu.veldezo.sportid.register.MaterialRegisterFragment

class RegisterCheckedListener(
    private val fragment: MaterialRegisterFragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                fragment.viewModel.savedStateHandle["age_permission"] = isChecked
            }

            1 -> {
                fragment.viewModel.onNewsletterChanged(isChecked)
            }

            else -> {
                fragment.viewModel.onTermsChanged(isChecked)
            }
        }
    }
}
