/*
 * Holds the profile screen's own ProfileViewModel and reacts to it. onViewCreated tints the
 * progress bar, then subscribes four ProfileFragmentAction observers and ten ProfileActionHandler
 * transforms, each with a distinct integer and bound to the view lifecycle. Child fragments that
 * ask their parent for ProfileViewModel, as GlobalProfileFragment does, get this fragment's
 * instance. Two activity-result launchers are registered when the fragment is constructed and
 * report back through ProfileResultCallback.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import app.ui.util.lazyBinding
import navargs.ProfileFragmentArgs
import mireria.ObserverFunctionAdapter
import app.profile2.ProfileActionHandler
import app.profile2.ProfileBindingFunction
import app.profile2.ProfileFragmentAction
import app.profile2.ProfileResultCallback
import app.profile2.ProfileViewModel
import app.startup.StartupViewModel
import app.event.EventTheme
import app.util9.createViewBinding
import app.util9.observeWithTransform

class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * The lambda returns Fragment.getView, which is null before onCreateView and after
     * onDestroyView, so the binding depends on the view existing.
     */
    private val binding by createViewBinding(ProfileBindingFunction.BINDER) {
        view
    }

    val viewModel by viewModels<ProfileViewModel>()

    val sharedViewModel by activityViewModels<StartupViewModel>()

    val args by lazyBinding<ProfileFragmentArgs>()

    /**
     * Registered as field initializers because registerForActivityResult must be called before the
     * fragment is created. Both launchers use the same contract and differ only in the callback's
     * integer.
     */
    val profileImageLauncher = registerForActivityResult(d1_2<android.content.Intent, androidx.activity.result.ActivityResult>(4), ProfileResultCallback(this, 0))

    val avatarLauncher = registerForActivityResult(d1_2<android.content.Intent, androidx.activity.result.ActivityResult>(4), ProfileResultCallback(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.progress.indeterminateTintList = EventTheme.getPrimaryColorStateList()

        // These observers are bound to viewLifecycleOwner, so they detach with the view and are
        // registered again on each onViewCreated.
        viewModel.signedIn.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileFragmentAction(this, 0), 3))
        viewModel.loginEvents.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileFragmentAction(this, 1), 3))
        viewModel.logoutEvents.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileFragmentAction(this, 2), 3))
        viewModel.profileLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(ProfileFragmentAction(this, 3), 3))

        viewModel.events.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 0))
        viewModel.loading.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 1))
        viewModel.logout.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 2))
        viewModel.account.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 3))
        viewModel.settings.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 4))
        viewModel.profileLoad.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 5))

        viewModel.session.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 6))

        viewModel.sessionEvents.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 7))

        viewModel.signOut.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 8))

        viewModel.settingsOpen.observeWithTransform(viewLifecycleOwner, ProfileActionHandler(this, 9))
    }

    /** The screen's navigation, as its action handlers navigate by (ProfileActionHandler, ProfileResultCallback). */
    val lazyBinding: androidx.navigation.NavController
        get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)
}
