package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.forgotpassword.ObserverFunctionAdapter
import app.listeners.PageChangeDispatcher
import app.coroutines.ObserverDispatcher
import app.ui.listener.MultiActionListener
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import profile.setup.ProfileRoleViewModel
import profile.setup.ProfileSetupBinder
import profile.setup.ProfileSetupClickListener
import profile.setup.ProfileSetupFragmentCallback
import profile.setup.ProfileSetupPagerAdapter
import session.SessionViewModel

/**
 * Host of the profile setup pages (written from its callers): a pager of the steps that
 * ProfileSetupPagerAdapter builds from the profile, with its indicator, a back button and the
 * start-number info button. The steps share setupViewModel, scoped to the profile setup graph; its
 * progress selects the page.
 */
@AndroidEntryPoint
class ProfileSetupFragment : Hilt_ProfileSetupFragment() {

    val binding by createViewBinding(ProfileSetupBinder::invoke) { ProfileSetupFragmentCallback(this, 3).invoke(it) }
    val setupViewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)
    /** The name PageChangeDispatcher kind 4 reads the setup view model by. */
    val viewModel: ProfileRoleViewModel get() = setupViewModel
    @JvmField
    val sessionViewModel: Lazy<SessionViewModel> = activityViewModels()
    @JvmField
    val navController: Lazy<NavController> = lazy { findNavController() }
    var pagerAdapter: ProfileSetupPagerAdapter? = null
    val pageChangeCallback = PageChangeDispatcher(4, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionListener(25, this))
        binding.backButton.setOnClickListener(ProfileSetupClickListener(this, 0))
        binding.startNumberView.setOnClickListener(ProfileSetupClickListener(this, 1))
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Each profile emission that changes the pages rebuilds them, which then show the progress's page again (back
        // from the PIN screen, the privacy page), not their first. One that keeps them (privacy's save) keeps the pages:
        // rebuilt, the tapped page would go, and its save, run in its view model, with it.
        setupViewModel.profileRepository.observeProfile().asLiveData().observe(viewLifecycleOwner) {
            if ((binding.viewPager.adapter as ProfileSetupPagerAdapter?)?.pages == ProfileSetupPagerAdapter(this, it).pages) return@observe
            ObserverDispatcher(15, this).onChanged(it)
            ProfileSetupFragmentCallback(this, 0).invoke(setupViewModel.progress.value)
        }
        setupViewModel.progress.observe(viewLifecycleOwner, ObserverFunctionAdapter({ ProfileSetupFragmentCallback(this, 0).invoke(it) }, 0))
        // Without an event the setup asks for a pin code; after the last page it finishes.
        setupViewModel.errorEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter({ ProfileSetupFragmentCallback(this, 1).invoke(it) }, 1))
        setupViewModel.nextEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter({ ProfileSetupFragmentCallback(this, 2).invoke(it) }, 2))

        // A page that reports the role (the start-number page's skip) moves the setup on.
        childFragmentManager.setFragmentResultListener(SELECTED_PROFILE_ROLE_RESULT, viewLifecycleOwner) { _, _ ->
            setupViewModel.advance(false)
        }
        // The PIN screen (privacy's private choice, the last page) closes with "request_pincode_set" once the PIN is
        // saved; the setup then finishes as the last page does.
        parentFragmentManager.setFragmentResultListener("request_pincode_set", viewLifecycleOwner) { _, _ ->
            setupViewModel.advance(true)
        }
    }

    companion object {
        const val SELECTED_PROFILE_ROLE_RESULT = "selected_profile_role_result"
        const val SELECTED_PROFILE_ROLE_KEY = "selected_profile_role"
    }
}
