package nu.veldezo.event_core.feature.settings.editprofile.gender

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.coroutines.FragmentObserver
import app.coroutines.ObserverDispatcher
import app.gender.GenderBindingFunction
import app.gender.GenderClickListener
import app.gender.GenderFragmentListener
import app.gender.GenderUiObserver
import app.profile.ProfileViewModel
import app.util9.createViewBinding
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import nu.veldezo.shared.data.model.Gender

/**
 * Edit-profile screen for the gender (missing from the sources; written from its callers): the
 * gender field opens a popup of the genders (GenderClickListener, GenderFragmentListener), save
 * checks that one is chosen and stores it, the field, the error and the loader follow the activity's profile
 * view model (GenderUiObserver), a save that went through closes the screen (ObserverDispatcher kind 11);
 * GenderFragmentListener also keeps the content clear of the bars.
 */
@AndroidEntryPoint
class SettingsEditProfileGenderFragment : Hilt_SettingsEditProfileGenderFragment() {

    @get:JvmName("bindingValue")
    val binding by createViewBinding({ GenderBindingFunction.INSTANCE.invoke(it) })

    /** The name the gender helpers read the binding by. */
    fun getBinding(): FragmentSettingsEditProfileGenderBinding = binding

    /** Shared with the activity, like the other edit-profile screens (GenderViewModelLambda). */
    val viewModel: ProfileViewModel by activityViewModels()

    /** The screen's navigation, which the back button (GenderClickListener kind 0) leaves by. */
    val validator: Lazy<NavController> = lazy { findNavController() }

    /** The genders the popup offers, in the order of their menu item ids. */
    val genders: List<Gender> = Gender.values().toList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, GenderFragmentListener(this))
        binding.back.setOnClickListener(GenderClickListener(0, this))
        binding.saveButton.setOnClickListener(GenderClickListener(1, this))
        binding.gender.setOnClickListener(GenderClickListener(2, this))

        // The field starts with the stored profile's gender (FragmentObserver kind 13)
        viewModel.profileRepository.observeProfile().asLiveData().observe(viewLifecycleOwner, FragmentObserver(13, this))
        viewModel.gender.observe(viewLifecycleOwner) { gender -> gender?.let { GenderUiObserver(1, this).invoke(it) } }
        viewModel.genderError.observe(viewLifecycleOwner) { GenderUiObserver(2, this).invoke(it) }
        viewModel.saveState.observe(viewLifecycleOwner) { GenderUiObserver(0, this).invoke(it.isLoading) }
        viewModel.savedEvent.observe(viewLifecycleOwner, ObserverDispatcher(11, this))
    }

    /** The screen's NavController, as the saved-profile observer (app.coroutines.ObserverDispatcher) reads it to go back. */
    val lazyScope: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
