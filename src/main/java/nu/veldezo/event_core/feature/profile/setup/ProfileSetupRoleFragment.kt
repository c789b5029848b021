/*
 * The role step of profile setup, with three RoleToggle views and a next button. Every click goes
 * to ProfileRoleClickListener with the fragment and an index from 0 to 3. The fragment-scoped
 * viewModel holds selectedRole, and an observer redraws the step whenever it changes. The
 * companion's selectToggle keeps exactly one RoleToggle checked at a time. setupViewModel and
 * isFinalStep are public Lazy fields, so the outside listeners can read them on demand.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.util9.createViewBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import profile.setup.ProfileRoleViewModel
import app.coroutines.FragmentObserver
import app.ui.listener.MultiActionListener
import profile.setup.ProfileRoleClickListener
import profile.setup.ProfileSetupRepositoryViewModel
import profile.setup.ProfileSetupRoleCompanion
import profile.setup.RoleSetupBinder

@AndroidEntryPoint
class ProfileSetupRoleFragment : Hilt_ProfileSetupRoleFragment() {

    val binding by createViewBinding(RoleSetupBinder.INSTANCE::invoke)

    /** The name ProfileSetupCallback kind 2 reads the binding by. */
    fun binding(): FragmentProfileSetupRoleBinding = binding

    val viewModel: ProfileSetupRepositoryViewModel by viewModels()
    /**
     * Graph-scoped, so the role and the progress are shared by all setup steps.
     */
    @JvmField
    val setupViewModel: Lazy<ProfileRoleViewModel> = hiltNavGraphViewModels(R.id.profile_setup_navigation)


    /**
     * Read through value. It is false when there are no arguments or the key is missing.
     */
    @JvmField
    val isFinalStep: Lazy<Boolean> = lazy {
        arguments?.getBoolean("extra_is_last_page", false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Insets are handled by the shared listener class, which is given this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionListener(29, this))

        // Each toggle picks its role; next moves the setup on (ProfileRoleClickListener kinds 0 to 3).
        binding.roleToggles.participant.setOnClickListener(ProfileRoleClickListener(this, 0))
        binding.roleToggles.supporter.setOnClickListener(ProfileRoleClickListener(this, 1))
        binding.roleToggles.volunteer.setOnClickListener(ProfileRoleClickListener(this, 2))
        binding.nextButton.setOnClickListener(ProfileRoleClickListener(this, 3))

        // The toggles and the next button follow the selected role (FragmentObserver kind 17).
        viewModel.selectedRole.observe(viewLifecycleOwner, FragmentObserver(17, this))
    }

    companion object {
        @JvmField
        val companion = ProfileSetupRoleCompanion()

        /**
         * Exposed as a static method so outside listener and observer classes can call it
         * directly.
         */
        @JvmStatic
        fun selectToggle(fragment: ProfileSetupRoleFragment, selectedRole: RoleToggle) {
            // The toggle layout's root must be a ViewGroup; if it is not, this cast throws a
            // ClassCastException.
            val container: ViewGroup = fragment.binding.roleToggles.root as ViewGroup
            // Uncheck every toggle in the container before checking the selected one
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                // Only direct RoleToggle children are cleared, and any other child views are
                // skipped. With three toggles and the volunteer chosen, all three are unchecked
                // first.
                if (child is RoleToggle) {
                    child.setChecked(false)
                }
            }

            // Checking happens after the loop; done the other way round, the loop would uncheck
            // the chosen toggle again. This leaves exactly one checked toggle, the one passed in.
            selectedRole.setChecked(true)
        }
    }
}
