/*
 * Lets the user pick a profile role from three toggle cards and save it. A card click calls
 * setRole with one flag, and Save calls setRole with none. The state observer checks the card that
 * matches state.role and enables Save once a role exists. The view model comes from
 * edit_profile_graph, so every screen in that graph reads and writes the same role. Invited users
 * get the runner role preset, and the picker and its decoration hide when rolesVisible is false.
 */
package nu.veldezo.event_core.feature.settings.editprofile.role

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.analytics.AnalyticsEvent
import app.analytics.params.EventParams
import app.coroutines.ObserverDispatcher
import app.event.EventTheme
import app.profile.ProfileViewModel
import app.startup.StartupViewModel
import navigation.lazyNavController
import app.util9.createViewBinding
import app.util9.observeWrapped
import dagger.hilt.android.AndroidEntryPoint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileRoleBinding

/**
 * Picks a runner, volunteer or organisator role, using the edit-profile graph's view model.
 */
@AndroidEntryPoint
class SettingsEditProfileRoleFragment :
    Hilt_SettingsEditProfileRoleFragment(R.layout.fragment_settings_edit_profile_role) {

    val binding by createViewBinding(FragmentSettingsEditProfileRoleBinding::bind)
    /**
     * Scoped to edit_profile_graph, so this shares the edit-profile screen's ProfileViewModel instance.
     */
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.edit_profile_graph)
    /**
     * Activity-scoped; read here only for the user's invited flag.
     */
    private val sharedViewModel by activityViewModels<StartupViewModel>()
    private val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sent from onViewCreated, so the event is tracked again each time this fragment's view is
        // created.
        viewModel.analytics.tracker.track(AnalyticsEvent("role_selection_view", EventParams()))

        with(binding) {
            // Edge to edge
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                view.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                insets
            }

            // Back icon
            buttonBackIcon.setOnClickListener {
                navController.navigateUp()
            }

            // Save
            buttonPrimary.setOnClickListener {
                // With no arguments, setRole acts as the save action here; only the card clicks
                // below pass role flags.
                viewModel.setRole()
            }

            // Loader
            progressSave.indeterminateTintList =
                EventTheme.getPrimaryColorStateList()

            (inputRole.toggleRunner as RoleToggle).setOnClickListener {
                // Each card passes a single flag; the card's checked look is set later by the
                // state observer through checkToggle, not here.
                viewModel.setRole(runner = true)
            }

            (inputRole.toggleVolunteer as RoleToggle).setOnClickListener {
                viewModel.setRole(volunteer = true)
            }

            (inputRole.toggleOrganisator as RoleToggle).setOnClickListener {
                viewModel.setRole(organisator = true)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Save is enabled only when a role is set, so a screen whose state has role null keeps
            // it disabled.
            binding.buttonPrimary.isEnabled = it?.role != null
            // The card of the picked role is checked
            when (it?.role) {
                // The enum names differ from the cards: PARTICIPANT maps to the runner card and
                // SUPPORTER to the organisator card.
                ProfileRole.PARTICIPANT -> checkToggle(this, binding.inputRole.toggleRunner)
                ProfileRole.VOLUNTEER -> checkToggle(this, binding.inputRole.toggleVolunteer)
                ProfileRole.SUPPORTER -> checkToggle(this, binding.inputRole.toggleOrganisator)
                // With no role, the cards keep whatever checked state they already have.
                null -> {}
            }
        }

        viewModel.saveState.observe(viewLifecycleOwner) {
            // The loader follows saveState; a null value counts as not loading.
            binding.buttonPrimary.isLoading = it?.isLoading == true
        }

        // Unlike the name and password screens, savedEvent goes through plain observe to an
        // ObserverDispatcher built with this fragment, not an inline lambda.
        viewModel.savedEvent.observe(viewLifecycleOwner, ObserverDispatcher(18, this))

        viewModel.rolesVisible.observe(viewLifecycleOwner) { visible ->
            binding.inputRole.root.isVisible = visible
            // The decoration view is shown and hidden together with the role picker.
            binding.decoration.isVisible = visible
        }

        sharedViewModel.profileFlow.observe(viewLifecycleOwner) { value ->
            if (value == null || value.user?.isInvited != true) return@observe

            // This only fills in a default: once a role is set, later profile emissions leave it
            // alone. For example, an invited user with role null gets setRole(runner = true),
            // which the state observer then shows on the cards.
            if (viewModel.state.value?.role == null) {
                viewModel.setRole(runner = true)
            }
        }
    }

    companion object {

        // Unchecks every role toggle in the group, then checks the given one
        @JvmStatic
        fun checkToggle(fragment: SettingsEditProfileRoleFragment, toggle: RoleToggle) {
            // Only the direct children of the role group are visited, so a toggle nested deeper is
            // not cleared.
            val linearLayout = fragment.binding.inputRole.root
            linearLayout.forEach {
                if (it is RoleToggle) {
                    it.isChecked = false
                }
            }
            // Checking after the loop leaves the given toggle checked even though the loop just
            // cleared it, and every other direct-child toggle unchecked.
            toggle.isChecked = true
        }
    }

    /** The screen's NavController, as the saved-profile observer (app.coroutines.ObserverDispatcher) reads it to go back. */
    val lazyHolder: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
