/*
 * Exposes the anonymous-name screen's view-binding bind function as a function value.
 */
package app.onboarding

import android.view.View
import nu.veldezo.event_core.databinding.FragmentOnboardingAnonymousNameBinding

object OnboardingNameBinder {
    val BINDER: (View) -> FragmentOnboardingAnonymousNameBinding = FragmentOnboardingAnonymousNameBinding::bind
}
