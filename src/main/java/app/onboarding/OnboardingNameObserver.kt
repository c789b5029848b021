/*
 * Routes an observed value to one name-screen update chosen by kind: a loading flag, an enable
 * flag for the start button, or the typed name.
 */
package app.onboarding

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment

class OnboardingNameObserver(val fragment: OnboardingAnonymousNameFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val it = value as Boolean
            fragment.binding.loader.isVisible = it
            // While loading, the buttons become invisible but keep their layout space, so the
            // loader shows without the screen shifting.
            fragment.binding.startButton.isInvisible = it
            fragment.binding.registerButton.isInvisible = it
            Unit
        }
        1 -> {
            val it = value as Boolean
            fragment.binding.startButton.isEnabled = it
            Unit
        }
        else -> {
            // Any kind other than 0 or 1 expects a String, which is written to the saved state
            // under "name".
            val it = value as String
            fragment.viewModel.savedStateHandle["name"] = it
            Unit
        }
    }
}
