/*
 * The share step at the end of profile setup. The isPrivate navigation argument picks which
 * description is shown. The share and finish buttons go to ShareProfileClickListener with the
 * fragment and an index, and an observer fills the profile card from the view model's profile.
 * viewModel and navController are public Lazy fields, so outside listeners resolve them only when
 * first used.
 */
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
import androidx.navigation.NavController
import app.coroutines.FragmentObserver
import profile.setup.DispatchingCallback
import profile.setup.ShareProfileBinder
import profile.setup.ShareProfileClickListener
import profile.setup.ShareProfileViewModel
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding
import profile.setup.ProfileSetupShareProfileFragmentArgs
import app.event.EventTheme

@AndroidEntryPoint
class ProfileSetupShareProfileFragment : Hilt_ProfileSetupShareProfileFragment() {

    val binding by createViewBinding(ShareProfileBinder::invoke)
    @JvmField val viewModel: Lazy<ShareProfileViewModel> = viewModels()
    /**
     * The arguments are parsed only on first access, which happens here in onViewCreated when the
     * description is chosen.
     */
    private val navArgs by navArgs<ProfileSetupShareProfileFragmentArgs>()
    /**
     * findNavController is deferred because it only works once the fragment is attached inside a
     * navigation host.
     */
    @JvmField val navController: Lazy<NavController> = lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Insets are handed to the shared callback class, which is given this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchingCallback(0, this))

        with(binding) {
            // If private profile
            description.setText(
                if (navArgs.isPrivate) R.string.profile_setup_share_profile_private_description
                else R.string.profile_setup_share_profile_public_description
            )
            // Share sends the participant's profile link; finish closes the setup.
            shareButton.setOnClickListener(ShareProfileClickListener(this@ProfileSetupShareProfileFragment, 0))
            // Index 1 selects the finish action in the shared listener, and index 0 selects share.
            finishButton.setOnClickListener(ShareProfileClickListener(this@ProfileSetupShareProfileFragment, 1))
        }

        // The card shows the profile with its PIN (FragmentObserver kind 18).
        viewModel.value.profile.observe(viewLifecycleOwner, FragmentObserver(18, this))
    }
}
