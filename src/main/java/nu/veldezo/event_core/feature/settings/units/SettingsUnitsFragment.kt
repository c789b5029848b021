/*
 * Shows a list of unit systems from UnitOptionsHolder and writes the one the user picks straight
 * into Current.appSettings.unitSystem; the action button navigates up.
 */
package nu.veldezo.event_core.feature.settings.units

import app.eventfilter.SettingsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSettingsUnitsBinding
import app.util9.createViewBinding
import navigation.lazyNavController
import app.screens.UnitOptionsHolder

@AndroidEntryPoint
class SettingsUnitsFragment : Hilt_SettingsUnitsFragment() {

    /**
     * The lambda given with the binder clears list.adapter, because the adapter is a fragment
     * field and so lives longer than any one view.
     */
    private val binding by createViewBinding(FragmentSettingsUnitsBinding::bind) { it.list.adapter = null }

    private val viewModel: UnitOptionsHolder by viewModels()

    private val navController by lazyNavController()

    /**
     * Created with the fragment, not the view, and reused when the view is recreated; a pick is
     * stored at once with no confirm step.
     */
    val adapter = SettingsAdapter { unitSystem ->
        Current.appSettings.unitSystem = unitSystem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Set insets listener
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.list.adapter = adapter

        // Each emission of unitOptions replaces the adapter's content through set.
        viewModel.unitOptions.observe(viewLifecycleOwner) {
            adapter.set(it)
        }
    }
}
