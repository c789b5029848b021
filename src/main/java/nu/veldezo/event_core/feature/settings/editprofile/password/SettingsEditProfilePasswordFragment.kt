/*
 * Changes the user's password through an old-password field and a new-password field. Each field
 * posts its raw text into the view model's oldPassword or newPassword. Observers write those
 * values back only when they differ from the field. Save is enabled once state holds both
 * passwords. The save click, the field errors and the loader go through helper objects built with
 * this fragment, and savedEvent closes the screen.
 */
package nu.veldezo.event_core.feature.settings.editprofile.password

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.event.EventTheme
import app.profile.ProfileViewModel
import app.ui.text.addTextChangeListener
import navigation.lazyNavController
import app.util9.createViewBinding
import app.util9.observeWrapped
import dagger.hilt.android.AndroidEntryPoint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfilePasswordBinding

@AndroidEntryPoint
class SettingsEditProfilePasswordFragment :
    Hilt_SettingsEditProfilePasswordFragment(R.layout.fragment_settings_edit_profile_password) {

    val binding by createViewBinding(FragmentSettingsEditProfilePasswordBinding::bind)
    /**
     * Fragment-scoped ProfileViewModel, separate from the instance the role screen shares through
     * edit_profile_graph.
     */
    val viewModel by viewModels<ProfileViewModel>()
    val navController by lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Edge to edge
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                v.updatePadding(
                    bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // Returning the insets unconsumed lets child views still receive them.
                insets
            }

            // Back icon
            buttonBackIcon.setOnClickListener {
                navController.navigateUp()
            }

            // Old password
            inputLayoutOldPassword.setIconTint(EventTheme.getPrimaryColor())
            // The text is posted as typed, without the trim the name screen applies, so leading or
            // trailing spaces stay part of the value.
            inputLayoutOldPassword.editText.addTextChangeListener { text ->
                viewModel.oldPassword.postValue(text)
            }

            // New password
            inputLayoutPassword.setIconTint(EventTheme.getPrimaryColor())
            inputLayoutPassword.editText.addTextChangeListener { text ->
                viewModel.newPassword.postValue(text)
            }

            // Save: both passwords are checked first (at least 6 characters), and only valid ones are saved
            buttonPrimary.setOnClickListener(app.profile3.PasswordClickHandler(this@SettingsEditProfilePasswordFragment, 1))

            // Loader
            progressSave.indeterminateTintList =
                EventTheme.getPrimaryColorStateList()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Both values must be non-null; for example, a state with oldPassword set and password
            // null leaves Save disabled.
            binding.buttonPrimary.isEnabled = it?.oldPassword != null && it.password != null
            // Here the loading look follows state.isLoading, where the name screen always resets
            // it to false; a null state counts as not loading.
            binding.buttonPrimary.isLoading = it?.isLoading == true
        }

        viewModel.oldPassword.observe(viewLifecycleOwner) {
            // A null value is not skipped: null never equals the field's string, so setText(null)
            // empties the field. Equal text causes no setText, which keeps the text listener from
            // posting the value back in an endless cycle and leaves the cursor in place.
            if (it != binding.inputLayoutOldPassword.editText.text.toString()) {
                binding.inputLayoutOldPassword.editText.setText(it)
            }
        }

        viewModel.newPassword.observe(viewLifecycleOwner) {
            // Same rule as the old-password field: write back only on a difference, and a null
            // value clears the field.
            if (it != binding.inputLayoutPassword.editText.text.toString()) {
                binding.inputLayoutPassword.editText.setText(it)
            }
        }

        // The fields' errors, as the save's check sets them (null clears one)
        viewModel.oldPasswordState.observe(viewLifecycleOwner) { app.profile3.PasswordViewUpdater(this, 3).invoke(it) }
        viewModel.newPasswordState.observe(viewLifecycleOwner) { app.profile3.PasswordViewUpdater(this, 4).invoke(it) }
        // While a save runs, the loader takes Save's place
        viewModel.saveState.observe(viewLifecycleOwner) { app.profile3.PasswordViewUpdater(this, 2).invoke(it.isLoading) }

        // When savedEvent fires, the screen closes by navigating up.
        viewModel.savedEvent.observeWrapped(viewLifecycleOwner) {
            navController.navigateUp()
        }
    }

    /** The screen's NavController, as the saved-profile observer (app.coroutines.ObserverDispatcher) reads it to go back. */
    val lazyHolder: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
