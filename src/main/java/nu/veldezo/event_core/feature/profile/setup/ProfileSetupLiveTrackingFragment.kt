/*
 * One step of the profile setup flow, living in the profile_setup_navigation graph and sharing its
 * ProfileRoleViewModel with the other steps. Whether it is the last page comes from its arguments.
 * Insets and the continue button are both handled by outside listener objects that are given the
 * fragment itself.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding
import app.ui.listener.MultiActionListener
import app.viewholder.FragmentClickListener
import profile.setup.LiveTrackingBinder
import profile.setup.ProfileRoleViewModel

@AndroidEntryPoint
class ProfileSetupLiveTrackingFragment : Hilt_ProfileSetupLiveTrackingFragment() {

    val binding by createViewBinding(LiveTrackingBinder::invoke)
    /**
     * Scoped to the profile_setup_navigation graph, so every setup step shares this instance.
     */
    val setupViewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)

    /**
     * Read on first use. If there are no arguments or the key is missing, the value is false, so
     * the step behaves as a middle page.
     */
    private val isFinalStep by lazy {
        arguments?.getBoolean("extra_is_last_page", false) ?: false
    }

    /** The choice this step hands on when it moves the setup on (FragmentClickListener kind 3). */
    val isEnabled: Boolean
        get() = isFinalStep

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment is passed in so the shared listener class can reach this step's views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionListener(26, this))
        binding.continueButton.setOnClickListener(FragmentClickListener(3, this))
    }

    companion object
}
