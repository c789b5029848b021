package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.lazyLoadingDialog
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding
import profile.setup.ProfileSetupShareProfileFragmentArgs
import profilesetup.ProfileSetupShareProfileViewModel
import app.event.EventTheme

@AndroidEntryPoint
class ProfileSetupShareProfileFragment : Hilt_ProfileSetupShareProfileFragment() {

    private val binding by createViewBinding(FragmentProfileSetupShareProfileBinding::bind)
    private val viewModel: ProfileSetupShareProfileViewModel by viewModels()
    private val loadingDialog by lazyLoadingDialog()
    /**
     * isPrivate is set by the privacy step, which passes true when a private profile is chosen.
     */
    private val navArgs by navArgs<ProfileSetupShareProfileFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top)
            insets
        }

        with(binding) {
            // If private profile
            textDescription.setText(
                if (navArgs.isPrivate) R.string.profile_setup_share_profile_private_description
                else R.string.profile_setup_share_profile_public_description
            )
            // The movement tracking permission section is shown only for private profiles.
            movementTrackingPermissionScrollView.isVisible = navArgs.isPrivate
            movementTrackingPermissionText.isVisible = navArgs.isPrivate

            // The skip button is hidden, so confirm is the only visible way forward.
            buttonSkip.isGone = true
            buttonSkip.setOnClickListener {
                findNavController().navigate(
                    ProfileSetupShareProfileFragmentDirections.actionNext()
                )
            }
            buttonConfirm.setTextColor(EventTheme.getPrimaryColor())
            buttonConfirm.setOnClickListener {
                viewModel.shareProfile()
            }
        }

        viewModel.shareProfileSuccess.observe(viewLifecycleOwner) {
            // Navigation waits for shareProfileSuccess to emit rather than happening on tap.
            findNavController().navigate(
                ProfileSetupShareProfileFragmentDirections.actionNext()
            )
        }
    }
}
