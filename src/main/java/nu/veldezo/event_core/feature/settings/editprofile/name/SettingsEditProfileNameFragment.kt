/*
 * Edits the user's first and last name. Each field posts its trimmed text into the view model's
 * firstName or lastName. Observers write those values back into a field only when they differ from
 * it. Fields that are still empty are prefilled from the activity-wide StartupViewModel profile.
 * Save calls saveProfile, and savedEvent closes the screen by navigating up.
 */
package nu.veldezo.event_core.feature.settings.editprofile.name

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.event.EventTheme
import app.profile.ProfileViewModel
import app.startup.StartupViewModel
import app.ui.text.addTextChangeListener
import navigation.lazyNavController
import app.util9.createViewBinding
import app.util9.observeWrapped
import dagger.hilt.android.AndroidEntryPoint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileNameBinding

@AndroidEntryPoint
class SettingsEditProfileNameFragment :
    Hilt_SettingsEditProfileNameFragment(R.layout.fragment_settings_edit_profile_name) {

    val binding by createViewBinding(FragmentSettingsEditProfileNameBinding::bind)
    /**
     * Scoped to this fragment, so this ProfileViewModel is a separate instance from the one the
     * role screen gets from edit_profile_graph.
     */
    val viewModel by viewModels<ProfileViewModel>()
    /**
     * Activity-scoped and shared with other fragments of the same activity; here it only supplies
     * the stored profile for prefilling.
     */
    private val sharedViewModel by activityViewModels<StartupViewModel>()
    private val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The name listeners use postValue, so firstName and lastName change on a later
        // main-thread pass, not while the listener runs.
        with(binding) {
            // Edge to edge
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }

            buttonBackIcon.setOnClickListener {
                navController.navigateUp()
            }

            // Name
            inputLayoutFirstName.editText.addTextChangeListener { text ->
                viewModel.firstName.postValue(text.trim().toString())
            }

            // Surname
            inputLayoutLastName.editText.addTextChangeListener { text ->
                viewModel.lastName.postValue(text.trim().toString())
            }

            // Save
            buttonPrimary.setOnClickListener {
                // No check is made here; the state observer below only enables the button once
                // state has a first name.
                viewModel.saveProfile()
            }

            // Loader
            progressSave.indeterminateTintList = EventTheme.getPrimaryColorStateList()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Only a non-null first name enables Save; the surname plays no part in this check.
            binding.buttonPrimary.isEnabled = (it?.firstName != null)
            // Every state emission clears the button's loading look; the loader during a save is
            // driven through saveState instead.
            binding.buttonPrimary.isLoading = false
        }

        // While a save runs, the loader takes Save's place
        viewModel.saveState.observe(viewLifecycleOwner) { app.settings.editname.SettingsEditProfileNameObserver(this, 0).invoke(it.isLoading) }

        viewModel.firstName.observe(viewLifecycleOwner) {
            // Skipping when the field already holds the value stops an endless cycle: setText
            // would fire the text listener, which posts the value again and reaches this observer
            // again. It also keeps the cursor where the user left it.
            if (it != null && binding.inputLayoutFirstName.editText.text.toString() != it) {
                binding.inputLayoutFirstName.editText.setText(it)
            }
        }

        viewModel.lastName.observe(viewLifecycleOwner) {
            if (it != null && binding.inputLayoutLastName.editText.text.toString() != it) {
                binding.inputLayoutLastName.editText.setText(it)
            }
        }

        // When savedEvent fires, the screen closes by navigating up.
        viewModel.savedEvent.observeWrapped(viewLifecycleOwner) {
            navController.navigateUp()
        }

        sharedViewModel.profileFlow.observe(viewLifecycleOwner) {
            // Nothing to prefill until a profile is loaded.
            if (it == null || it.profile == null) return@observe

            // Only empty fields are filled, so text already in a field is never overwritten when
            // the profile emits again. For example, a field holding "Ana" keeps it when the
            // profile emits "Anna".
            if (binding.inputLayoutFirstName.editText.text.isNullOrEmpty()) {
                binding.inputLayoutFirstName.editText.setText(it.profile!!.firstName)
            }

            if (binding.inputLayoutLastName.editText.text.isNullOrEmpty()) {
                binding.inputLayoutLastName.editText.setText(it.profile!!.lastName)
            }
        }
    }

    /** The screen's NavController, as the saved-profile observer (app.coroutines.ObserverDispatcher) reads it to go back. */
    val lazyHolder: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
