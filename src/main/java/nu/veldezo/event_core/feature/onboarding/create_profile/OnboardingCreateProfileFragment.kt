package nu.veldezo.event_core.feature.onboarding.create_profile

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.DispatchingThunk
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding step that offers to create a profile (missing from the sources; written from its
 * callers and the navigation graph's onboardingCreateProfileFragment): its button goes on to the
 * profile (DispatchingThunk module 0, action_onboardingCreateProfileFragment_to_profile).
 */
@AndroidEntryPoint
class OnboardingCreateProfileFragment : Hilt_OnboardingCreateProfileFragment() {

    val navController: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.createProfileButton).setOnClickListener { DispatchingThunk(0, this).invoke() }
    }
}
