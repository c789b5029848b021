package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.coroutines.FragmentObserver
import app.coroutines.ObserverDispatcher
import app.profile.ProfileViewModel
import app.ui.listener.MultiActionListener
import app.util9.createViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dateofbirth.DateOfBirthBinder
import dateofbirth.DateOfBirthClickListener
import dateofbirth.DateOfBirthObserver

/**
 * Edit-profile screen for the date of birth (missing from the sources; written from its callers):
 * the date field opens the date picker and shows the chosen date, save checks it and stores it
 * (DateOfBirthClickListener), the error, the date and the loader follow the activity's profile view model
 * (DateOfBirthObserver), a save that went through closes the screen (ObserverDispatcher kind 8);
 * insets: MultiActionListener kind 6.
 */
@AndroidEntryPoint
class SettingsEditProfileDateOfBirthFragment : Hilt_SettingsEditProfileDateOfBirthFragment() {

    val binding by createViewBinding(DateOfBirthBinder::bind)

    /** Shared with the activity, like the other edit-profile screens (ActivityStoreProvider). */
    val viewModel: ProfileViewModel by activityViewModels()

    val lazyScope: Lazy<NavController> = lazy { findNavController() }

    val navController: NavController
        get() = lazyScope.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionListener(6, this))
        binding.back.setOnClickListener(DateOfBirthClickListener(this, 0))
        binding.saveButton.setOnClickListener(DateOfBirthClickListener(this, 1))
        binding.dateOfBirth.setOnClickListener(DateOfBirthClickListener(this, 2))

        // The field starts with the stored profile's date (FragmentObserver kind 9)
        viewModel.profileRepository.observeProfile().asLiveData().observe(viewLifecycleOwner, FragmentObserver(9, this))
        viewModel.dateOfBirthDisplay.observe(viewLifecycleOwner) { DateOfBirthObserver(this, 1).invoke(it) }
        viewModel.dateOfBirthError.observe(viewLifecycleOwner) { DateOfBirthObserver(this, 2).invoke(it) }
        viewModel.saveState.observe(viewLifecycleOwner) { DateOfBirthObserver(this, 0).invoke(it.isLoading) }
        viewModel.savedEvent.observe(viewLifecycleOwner, ObserverDispatcher(8, this))
    }
}
