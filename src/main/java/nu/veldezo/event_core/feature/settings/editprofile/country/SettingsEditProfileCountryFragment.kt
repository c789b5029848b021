/*
 * Edits the profile's country. The field first shows the stored country, the user picks from a
 * list sorted by name, and confirm saves through the ProfileViewModel shared across the
 * edit-profile graph. Loading, selected country, error and country code come from that view model
 * and drive the form. When it signals finished, the screen goes back. The country list is built
 * when the fragment is constructed and throws if the country registry has no context.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import app.coroutines.FragmentObserver
import country.Country as CountryEntry
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSettingsEditProfileCountryBinding
import fragmentutils.observeEvent
import extensions.viewBinding
import navigation.lazyNavigator
import nl.quanoro.country_data.exception.CountryDataException
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.profile.ProfileViewModel
import app.startup.StartupViewModel
import app.event.EventTheme
import viewcompat.WindowInsetsHelper
import countries.CountryRegistry
import app.ui.state.ViewState
import settings.country.CountryClickListener
import settings.country.CountryFormCallback

@AndroidEntryPoint
class SettingsEditProfileCountryFragment : Hilt_SettingsEditProfileCountryFragment() {
    val binding by viewBinding(FragmentSettingsEditProfileCountryBinding::bind)

    /**
     * This is the same graph-scoped instance the edit-profile screen uses.
     */
    val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.edit_profile_graph)

    private val profileViewModel: StartupViewModel by activityViewModels()

    private val navigator by lazyNavigator()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        WindowInsetsHelper.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.systemWindowInsetTop)
            insets
        }

        // Set listeners for the buttons
        binding.back.setOnClickListener { goBack() }
        // Saving is done by the view model, and the screen leaves only when the finished event
        // arrives.
        binding.confirm.setOnClickListener { viewModel.updateProfile() }
        // The field opens the country list, save checks that a country is picked (CountryClickListener)
        binding.country.setOnClickListener(CountryClickListener(this, 2))
        binding.saveButton.setOnClickListener(CountryClickListener(this, 1))
        binding.indicator.setIndeterminateTintList(EventTheme.gradientColor())
        binding.error.setIconTint(EventTheme.toneColor())
        binding.error.setOnClickListener { viewModel.dismissError() }

        // Observe the view model
        // The field starts with the stored profile's country (FragmentObserver kind 8)
        viewModel.profileRepository.observeProfile().asLiveData()
            .observe(viewLifecycleOwner, FragmentObserver(8, this))
        // Only Loading counts as busy. Ok and Error both pass false.
        viewModel.avatarUpdate.observe(viewLifecycleOwner) { state ->
            CountryFormCallback(this, 0).invoke(state is ViewState.Loading)
        }
        viewModel.selectedCountry.observe(viewLifecycleOwner) { country ->
            CountryFormCallback(this, 1).invoke(country)
        }
        // Confirm stays disabled while no country code is set.
        viewModel.countryCode.observe(viewLifecycleOwner) { code ->
            binding.confirm.isEnabled = code != null
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            CountryFormCallback(this, 2).invoke(error)
        }
        observeEvent(viewModel.finished, viewLifecycleOwner) {
            goBack()
        }

        // Observe the state
        profileViewModel.user.observe(viewLifecycleOwner) { state ->
            val user = state.value

            if (state is ViewState.Ok && user != null) {
                // This matches the entry code against the user's country id. If there is no match,
                // or the user has no country, setText(null) clears the field.
                binding.autocomplete.setText(countries.find {
                    it.code == user.country?.id
                }?.name)
            }
        }
    }

    // All countries except the "xx" placeholder, sorted
    val countries: List<CountryEntry> = run {
        // This is a property initializer, so the exception is thrown while the fragment is being
        // constructed, before onViewCreated.
        if (CountryRegistry.context != null) {
            val all = CountryRegistry.countries
            if (all != null) {
                // The "xx" entry is dropped, and the rest are sorted by name, so the list is
                // alphabetical.
                return@run all.filter { it.code != "xx" }.sortedWith(compareBy { it.name })
            }
        }
        // This is also reached when the context is set but the registry's countries are null.
        throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
    }

    /** The screen's navigation, as its click listener goes back by (CountryClickListener kind 0). */
    val navController: androidx.navigation.NavController
        get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

    /** The screen's NavController, as the saved-profile observer (app.coroutines.ObserverDispatcher) reads it to go back. */
    val hostScope: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
