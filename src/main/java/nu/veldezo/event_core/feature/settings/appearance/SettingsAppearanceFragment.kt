/*
 * Shows the appearance options as a list and marks the one currently chosen. The view model's
 * appearance LiveData drives the list: each emission rebuilds the adapter with the selected
 * position. The back button leaves the screen, and the reset button asks the view model to reset,
 * after which the list follows the next emission.
 */
package nu.veldezo.event_core.feature.settings.appearance

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.settings.appearance.AppearanceViewModel
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSettingsAppearanceBinding
import extensions.viewBinding
import navigation.lazyNavigator
import nu.veldezo.event_core.data.model.AppAppearance
import app.event.EventTheme
import viewcompat.WindowInsetsHelper

@AndroidEntryPoint
class SettingsAppearanceFragment : Hilt_SettingsAppearanceFragment() {
    val binding by viewBinding(FragmentSettingsAppearanceBinding::bind)

    val viewModel: AppearanceViewModel by viewModels()

    private val navigator by lazyNavigator()

    /**
     * The rows follow this array's order, so a row's position is the same as its place in
     * AppAppearance.values().
     */
    val appearances = AppAppearance.values()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pad the content below the system bars
        WindowInsetsHelper.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(top = insets.systemWindowInsetTop)
            // The insets are returned as received, not consumed.
            insets
        }

        // Set listeners for the buttons
        binding.back.setOnClickListener { goBack() }

        // Tint the reset button with the theme colour
        binding.reset.setIconTint(EventTheme.toneColor())
        // The button does not touch the list; the list changes only when the view model emits a
        // new appearance.
        binding.reset.setOnClickListener { viewModel.reset() }

        // Observe the selected appearance
        viewModel.appearance.observe(viewLifecycleOwner) { appearance ->
            // Find the index of the appearance in the list
            val index = appearances.indexOfFirst { it == appearance }

            // A new adapter is built on every emission, so every row is bound again. If the second
            // appearance is selected, index is 1 and only the row with i == 1 gets true.
            binding.list.adapter = ArrayRecyclerAdapter(appearances) { i, item ->
                SettingsAppearanceListItem(item, index == i)
            }
        }
    }
}
