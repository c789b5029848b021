package nu.veldezo.event_core.feature.settings.editprofile.email

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.coroutines.FragmentObserver
import app.coroutines.ObserverDispatcher
import app.profile.ProfileViewModel
import app.settings.email.EditProfileEmailBindingFunction
import app.settings.email.EmailEditClickListener
import app.settings.email.EmailFragmentLambda
import app.ui.listener.MultiActionListener
import app.util9.createViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edit-profile screen for the e-mail address (missing from the sources; written from its callers):
 * the field starts with the profile's address (FragmentObserver kind 12) and hands each edit to the
 * view model, save checks the address and stores it, back leaves (EmailEditClickListener), the
 * error and the loader follow the view model (EmailFragmentLambda), a save that went through closes the screen (ObserverDispatcher
 * kind 9); insets: MultiActionListener kind 10.
 */
@AndroidEntryPoint
class SettingsEditProfileEmailFragment : Hilt_SettingsEditProfileEmailFragment() {

    val binding by createViewBinding(EditProfileEmailBindingFunction)

    /** Shared with the activity, like the other edit-profile screens (EmailFragmentViewModelLambda). */
    @JvmField
    val viewModel: Lazy<ProfileViewModel> = activityViewModels()

    @JvmField
    val lazyScope: Lazy<NavController> = lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiActionListener(10, this))
        binding.back.setOnClickListener(EmailEditClickListener(this, 0))
        binding.saveButton.setOnClickListener(EmailEditClickListener(this, 1))

        viewModel.value.profileRepository.observeProfile().asLiveData()
            .observe(viewLifecycleOwner, FragmentObserver(12, this))
        binding.emailInput.doAfterTextChanged { EmailFragmentLambda(this, 0).invoke(it.toString()) }
        viewModel.value.emailSource.observe(viewLifecycleOwner) { EmailFragmentLambda(this, 2).invoke(it) }
        viewModel.value.saveState.observe(viewLifecycleOwner) { EmailFragmentLambda(this, 1).invoke(it.isLoading) }
        viewModel.value.savedEvent.observe(viewLifecycleOwner, ObserverDispatcher(9, this))
    }

    companion object {
        /** The delegated properties, as the decompiled click listener (EmailEditClickListener) reads them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SettingsEditProfileEmailFragment::binding)
    }
}
