/*
 * Lets the user pick one of three roles and then move on to the name step. Each toggle tap only
 * calls viewModel.selectRole, and the screen redraws from the selectedRole stream. Every emitted
 * role clears all toggles and then checks the matching one, so at most one stays checked. A second
 * observer on the same stream passes each role to an ActionDispatcher of kind 1, which reads this
 * fragment's binding and analytics through the members below. Each continue event navigates to the
 * name step.
 */
package nu.veldezo.event_core.feature.onboarding.role

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOnboardingRoleBinding
import navigation.lazyNavController
import nu.veldezo.event_core.components.RoleToggle
import onboardingrole.OnboardingRoleViewModel
import onboardingrole.UserRole
import app.util9.createViewBinding
import windowinsets.WindowInsetsSupport
import app.analytics.AnalyticsForwarder
import app.coroutines.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import app.navigation.OnboardingRoleToNameAction
import app.screen.ActionDispatcher

@AndroidEntryPoint
class OnboardingRoleFragment : Hilt_OnboardingRoleFragment() {

    private val binding by createViewBinding(FragmentOnboardingRoleBinding::bind)
    private val viewModel by viewModels<OnboardingRoleViewModel>()
    private val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Same bottom-inset padding as the name step, so the continue button can scroll above the
        // keyboard or navigation bar.
        WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.scrollView) { scrollView, insets ->
            scrollView.updatePadding(bottom = insets.systemWindowInsetBottom)
            insets
        }

        // set up toggle buttons
        binding.roleSelection.participantToggle.setOnClickListener {
            viewModel.selectRole(UserRole.Participant)
        }

        binding.roleSelection.specialGuestToggle.setOnClickListener {
            viewModel.selectRole(UserRole.SpecialGuest)
        }

        binding.roleSelection.spectatorToggle.setOnClickListener {
            viewModel.selectRole(UserRole.Spectator)
        }

        // continue
        binding.continueButton.setOnClickListener {
            viewModel.continueStep()
        }

        // handle selected state
        viewModel.selectedRole.observe(viewLifecycleOwner) {
            // Clearing first stops an earlier choice from staying checked; a role not matched
            // below, such as null, leaves every toggle unchecked.
            clearToggles()
            when (it) {
                UserRole.Participant -> binding.roleSelection.participantToggle.setChecked(true)
                UserRole.SpecialGuest -> binding.roleSelection.specialGuestToggle.setChecked(true)
                UserRole.Spectator -> binding.roleSelection.spectatorToggle.setChecked(true)
                else -> {}
            }
        }
        // A new dispatcher is built for every emitted role, and the role is passed to it.
        viewModel.selectedRole.observe(viewLifecycleOwner) { ActionDispatcher(1, this).invoke(it) }
        // The emitted value is ignored; each event triggers exactly one navigation to the name
        // step.
        viewModel.continueEvents.observe(viewLifecycleOwner) { navController.navigate(OnboardingRoleToNameAction()) }
    }

    fun clearToggles() {
        // forEach visits only direct children of the selection root, so a RoleToggle nested deeper
        // would not be cleared.
        binding.roleSelection.root.forEach {
            if (it is RoleToggle)
                it.setChecked(false)
        }
    }

    /** The binding, as the role-toggle action (app.screen.ActionDispatcher kind 1) reads it. */
    @JvmName("roleBinding")
    fun getBinding(): FragmentOnboardingRoleBinding = binding

    /**
     * The role step's analytics, which the role-toggle action (ActionDispatcher kind 1) logs the chosen role
     * through: a tracker on the app's Firebase forwarder, as the other fragments' Hilt bases build theirs.
     */
    val analytics: AnalyticsTracker by lazy {
        // The lazy block calls requireContext on first access, so this must not be read before the
        // fragment is attached, or requireContext throws IllegalStateException.
        AnalyticsTracker(AnalyticsForwarder(FirebaseAnalytics.getInstance(requireContext())), 0)
    }
}
