package onboardingname

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the onboarding anonymous-name screen (Safe Args style, in the package the screen
 * imports them from): isOverlay, false unless given, as the navigation graph declares it.
 */
data class OnboardingAnonymousNameFragmentArgs(
    val isOverlay: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardingAnonymousNameFragmentArgs {
            bundle.classLoader = OnboardingAnonymousNameFragmentArgs::class.java.classLoader
            return OnboardingAnonymousNameFragmentArgs(bundle.getBoolean("isOverlay", false))
        }
    }
}
