package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupRepositoryViewModel
import app.event.EventTheme

@AndroidEntryPoint
class ProfileSetupPrivacyFragment : Hilt_ProfileSetupPrivacyFragment() {

    private val binding by createViewBinding(FragmentProfileSetupPrivacyBinding::bind)
    private val privacyViewModel: ProfileSetupRepositoryViewModel by viewModels()
    private val viewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)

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

        // Bottom space follows the system bar inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.spaceBottom) { spaceView, insets ->
            spaceView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        with(binding) {
            // Choosing private goes to the share-profile screen with isPrivate = true and does not
            // call completeSetup.
            buttonPrivate.setOnClickListener {
                findNavController().navigate(
                    ProfileSetupPrivacyFragmentDirections.navigateShareProfile(isPrivate = true)
                )
            }

            // Text and icon use the event's primary color at runtime instead of colors from the
            // layout.
            buttonContinue.setTextColor(EventTheme.getPrimaryColor())
            buttonContinue.iconTint = ColorStateList.valueOf(EventTheme.getPrimaryColor())

            buttonContinue.setOnClickListener {
                // Continue completes setup first and moves to live tracking only from the
                // callback.
                viewModel.completeSetup {
                    findNavController().navigate(
                        ProfileSetupPrivacyFragmentDirections.navigatePrivacySetupLiveTracking()
                    )
                }
            }
        }
    }

    companion object
}
