/*
 * Lists an event's shortcuts in a paged list and sends a "shortcuts_view" analytics event each
 * time its view is created. onViewCreated pads the content above the navigation bar, tints the
 * loader, empty state and button with event theme colors, and builds an adapter whose clicks go to
 * the view model. It then observes three view model streams, all tied to the view lifecycle: paged
 * shortcuts feed the adapter, app state switches between loader and list, and navigation targets
 * are handed to the nav controller.
 */
package nu.veldezo.event_core.feature.shortcut

import app.analytics.AnalyticsEvent
import analyticsparams.EventParameters
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentShortcutListBinding
import app.coroutines.ShortcutAdapter
import app.coroutines.ShortcutListViewModel
import app.coroutines.SpacingItemDecoration
import app.event.EventTheme
import app.ui.util.lazyBinding

/**
 * Shows all the shortcuts of an event.
 */
@AndroidEntryPoint
class ShortcutListFragment
    : Hilt_ShortcutListFragment() {

    val binding: FragmentShortcutListBinding
        by lazyBinding(FragmentShortcutListBinding::bind)

    val viewModel: ShortcutListViewModel by viewModels()

    val navController by lazyNavController()

    lateinit var adapter: ShortcutAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analyticsUtils.tracker.send(AnalyticsEvent("shortcuts_view", EventParameters()))

        // Only the bottom padding changes, so the last items stay clear of the navigation bar. The
        // insets are returned rather than consumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContentLayout) { _, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.mainContentLayout.updatePadding(bottom = navigationBars.bottom)
            insets
        }

        binding.toolbar.setOnClickListener { navController.navigateUp() }

        binding.progressIndicator.indeterminateTintList = EventTheme.primaryColorStateList

        binding.emptyIconBackground.backgroundTintList = EventTheme.secondaryColorStateList
        binding.emptyIcon.imageTintList = EventTheme.secondaryColorStateList

        binding.button.apply {
            iconTint = EventTheme.primaryColorStateList
            setTextColor(EventTheme.primaryColor)
        }

        // Because the adapter is lateinit and is set only here, any use of it before onViewCreated
        // throws.
        adapter = ShortcutAdapter { shortcut -> viewModel.onShortcutClicked(shortcut) }
        binding.shortcuts.addItemDecoration(SpacingItemDecoration(this))
        binding.shortcuts.adapter = adapter

        // Passing the view's lifecycle to submitData ties paging to the view, not to the fragment.
        viewModel.shortcuts.observe(viewLifecycleOwner, observePagingList { adapter.submitData(viewLifecycleOwner.lifecycle, it) })

        // The loader and the list are never both visible: isLoading true shows the loader and
        // hides the list.
        viewModel.appState.observe(viewLifecycleOwner) { state ->
            binding.progressIndicator.isVisible = state.isLoading
            binding.shortcuts.isVisible = !state.isLoading
        }

        viewModel.navigation.observe(viewLifecycleOwner) { navController.navigate(it) }
    }
}
