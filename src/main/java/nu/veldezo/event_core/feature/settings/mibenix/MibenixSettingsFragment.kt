/*
 * Shows the settings list for the feature named here with a support button and a back button. Its
 * adapter takes its items from the view model's models stream in a coroutine. The support button
 * emits a web-screen model carrying the support URL into the view model's externalScreen. Both
 * coroutines run in the fragment's lifecycleScope, not the view's.
 */
package nu.veldezo.event_core.feature.settings.mibenix

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.settings.SettingsAdapter
import app.util9.createViewBinding
import app.ui.util.lazyBinding
import app.settings.mibenix.MibenixSettingsBinder
import app.settings.mibenix.MibenixSettingsViewModel
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentSettingsMibenixBinding

@AndroidEntryPoint
class MibenixSettingsFragment : DispatchingFragment() {

    val binding: FragmentSettingsMibenixBinding by createViewBinding(MibenixSettingsBinder)

    val mibenixViewModel: MibenixSettingsViewModel by viewModels()

    /** The fan hub's view model, which the open/close buttons of the settings list switch (ProfileSetupCallback kind 13). */
    val mibenixViewModelLazy: Lazy<app.mibenix.MibenixViewModel> = viewModels()

    val tracker by lazyBinding()

    /** The screen's NavController as a Lazy, as its settings-button handler (ProfileSetupCallback kind 13) reads it. */
    val navController: Lazy<androidx.navigation.NavController> = lazyNavController()

    /**
     * Created on first use, which is the attach step in onViewCreated; the fragment then keeps
     * that one instance.
     */
    val adapter: SettingsAdapter by lazy { SettingsAdapter(MibenixSettingsDispatcher()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets
        }

        // Pads only the list's bottom by the system-bar inset, so its last rows can scroll clear
        // of the navigation bar; the top is left as is.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }

        binding.button.setOnClickListener {
            // emit is a suspending call, so it needs a coroutine; the URL comes from a string
            // resource each time the button is pressed.
            lifecycleScope.launch {
                mibenixViewModel.externalScreen.emit(MibenixWebScreenModel(getString(R.string.support_mibenix_url)))
            }
        }
        // the back button (the binding's button is the same view) goes back: FragmentClickListener kind 5
        binding.back.setOnClickListener(app.viewholder.FragmentClickListener(5, this))

        binding.container.adapter = adapter

        // Runs for as long as the fragment's lifecycle, handing each items value from models to
        // the adapter in the order it arrives.
        lifecycleScope.launch {
            for (items in mibenixViewModel.models) {
                adapter.submitData(items)
            }
        }
    }
}
