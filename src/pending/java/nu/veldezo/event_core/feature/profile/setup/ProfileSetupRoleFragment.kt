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
import profilesetup.ProfileSetupRoleViewModel

@AndroidEntryPoint
class ProfileSetupRoleFragment : Hilt_ProfileSetupRoleFragment() {

    private val binding by createViewBinding(FragmentProfileSetupRoleBinding::bind)
    private val viewModel: ProfileSetupRoleViewModel by viewModels()
    /**
     * Graph-scoped, so completeSetup runs on the instance shared by all setup steps.
     */
    private val setupViewModel: ProfileRoleViewModel by hiltNavGraphViewModels(R.id.profile_setup_navigation)


    /**
     * Defaults to false when there are no arguments or the flag is missing.
     */
    val isFinalStep by lazy {
        arguments?.getBoolean(Arguments.IS_FINAL_STEP, false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top)
            insets
        }

        // Click listeners
        binding.rolesContainer.roleToggle1.setOnClickListener { selectRole(binding.rolesContainer.roleToggle1) }
        binding.rolesContainer.roleToggle2.setOnClickListener { selectRole(binding.rolesContainer.roleToggle2) }
        binding.rolesContainer.roleToggle3.setOnClickListener { selectRole(binding.rolesContainer.roleToggle3) }

        // Next
        binding.buttonBottomLeft.setOnClickListener {
            // Always passes isFinalStep = false to the interests step, whatever this screen's own
            // flag is.
            findNavController().navigate(
                ProfileSetupRoleFragmentDirections.actionSelectInterests(isFinalStep = false)
            )
        }

        // Observe selected role
        viewModel.selectedRole.observe(viewLifecycleOwner) {
            // Roles map to toggles by position: toggle 1 is spectator, 2 is athlete, 3 is
            // follower. Any other value leaves the current selection unchanged.
            when (it) {
                UserRoles.SPECTATOR -> selectRole(binding.rolesContainer.roleToggle1)
                UserRoles.ATHLETE -> selectRole(binding.rolesContainer.roleToggle2)
                UserRoles.FOLLOWER -> selectRole(binding.rolesContainer.roleToggle3)
                else -> { /* Do nothing */
                }
            }
        }

        // Observe next steps
        viewModel.nextAction.observe(viewLifecycleOwner) {
            // Navigate away
            if (isFinalStep) {
                // Complete and navigate away
                setupViewModel.completeSetup {
                    // Navigates only once completeSetup calls back.
                    findNavController().navigate(
                        ProfileSetupRoleFragmentDirections.actionCompleteSetup()
                    )
                }
            } else {
                findNavController().navigate(ProfileSetupRoleFragmentDirections.navigateInterests(isFinalStep = false))
            }
        }
    }

    companion object {

        /**
         * Keeps a single selection: every RoleToggle child of the container is unchecked and then
         * the chosen one is checked. Children of other types are skipped. Calling it again with
         * the same toggle gives the same result, as happens on each observer emission.
         */
        private fun ProfileSetupRoleFragment.selectRole(selectedRole: RoleToggle) {
            val container: ViewGroup = binding.rolesContainer.root
            // Uncheck every toggle in the container before checking the selected one
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                if (child is RoleToggle) {
                    child.setChecked(false)
                }
            }

            selectedRole.setChecked(true)
        }
    }
}
