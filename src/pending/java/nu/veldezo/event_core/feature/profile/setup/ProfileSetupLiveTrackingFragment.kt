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
import profile.setup.ProfileRoleViewModel

@AndroidEntryPoint
class ProfileSetupLiveTrackingFragment : Hilt_ProfileSetupLiveTrackingFragment() {

    private val binding by createViewBinding(FragmentProfileSetupLiveTrackingBinding::bind)
    /**
     * Scoped to the profile_setup_navigation graph, so every setup step shares this instance and
     * its completeSetup.
     */
    private val viewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)

    /**
     * Defaults to false when there are no arguments or the flag is absent, so this step then moves
     * to the next screen instead of completing setup.
     */
    private val isFinalStep by lazy {
        arguments?.getBoolean(Arguments.IS_FINAL_STEP, false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top)
            insets
        }
        // Only the bottom spacer takes the bottom system bar inset, which keeps the button above
        // the navigation bar. The root takes only the top inset.
        ViewCompat.setOnApplyWindowInsetsListener(binding.spaceBottom) { spaceView, insets ->
            spaceView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        binding.buttonBottomLeft.setOnClickListener {
            if (isFinalStep) {
                viewModel.completeSetup {
                    // Navigates only from the completeSetup callback, after setup has been
                    // completed.
                    findNavController().navigate(
                        ProfileSetupLiveTrackingFragmentDirections.actionComplete()
                    )
                }
            } else {
                findNavController().navigate(
                    ProfileSetupLiveTrackingFragmentDirections.actionNext()
                )
            }
        }
    }

    companion object
}
