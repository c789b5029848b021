package nu.veldezo.event_core.feature.shortcut

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentShortcutDetailBottomSheetBinding
import app.coroutines.FragmentObserver
import app.coroutines.ShortcutClickListener
import app.coroutines.ShortcutDetailViewModel
import app.event.EventTheme
import app.ui.util.lazyBinding
import app.util9.observeWithFragment
import app.util9.openUrl
import nu.veldezo.event_core.data.model.Shortcut

/**
 * Shows all the details of a shortcut.
 */
@AndroidEntryPoint
class ShortcutDetailBottomSheetFragment
    : Hilt_ShortcutDetailBottomSheetFragment() {

    val binding: FragmentShortcutDetailBottomSheetBinding
        by lazyBinding(FragmentShortcutDetailBottomSheetBinding::bind)

    val viewModel: ShortcutDetailViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast fails if the base dialog is not a BottomSheetDialog; it also smart-casts
            // this so behavior is reachable.
            this as BottomSheetDialog

            behavior.apply {
                // Skipping the collapsed state opens the sheet fully expanded, and dragging it
                // down dismisses it instead of stopping at a peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout transitions animate only this layout, not its parents. layoutTransition must be
        // set on the layout, or this throws.
        binding.shortcutDetailLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.text.setLinkTextColor(EventTheme.secondaryColor)

        // Allowing state loss avoids a crash when close is tapped after the fragment's state was
        // saved.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }

        // Share shares the shortcut (ShortcutClickListener kind 1)
        binding.shareButton.setOnClickListener(ShortcutClickListener(this, 1))

        binding.openShortcut.apply {
            iconTint = EventTheme.primaryColorStateList
            setTextColor(EventTheme.primaryColor)

            // Tapping does nothing until a shortcut has loaded.
            setOnClickListener { viewModel.shortcutFlow.value?.let { goto(it) } }
        }

        binding.progressIndicator.indeterminateTintList = EventTheme.primaryColorStateList

        // Observe the loading state
        viewModel.shortcutState.observeWithFragment(viewLifecycleOwner) { state ->
            binding.progressIndicator.isVisible = state.isLoading
        }

        // Observe shortcut
        viewModel.shortcutFlow.observe(viewLifecycleOwner) { shortcut ->
            shortcut ?: return@observe

            // Show full shortcut details
            binding.shortcutDetailLayout.isVisible = true

            binding.name.text = shortcut.name

            binding.text.text = shortcut.text
        }
        // The button's text and its visibility, the formatted text and the loader (FragmentObserver kind 0)
        viewModel.shortcutFlow.observe(viewLifecycleOwner, FragmentObserver(0, this))
    }

    /** Opens the shortcut's button link; a shortcut without one opens nothing. */
    fun goto(shortcut: Shortcut) {
        shortcut.buttonUrl?.let { openUrl(this, it) }
    }
}

/** The fragment's view model as the title observer (app.coroutines.ObserverDispatcher) reads it: R8 kept the delegate's Lazy, whose value is the view model itself. */
val ShortcutDetailViewModel.value: ShortcutDetailViewModel
    get() = this
