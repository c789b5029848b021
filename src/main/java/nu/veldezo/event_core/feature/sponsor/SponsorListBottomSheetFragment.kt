/*
 * Shows an event's sponsors in a bottom sheet that opens fully expanded and sends a
 * "partners_view" analytics event. onCreateDialog expands the sheet and skips its collapsed state,
 * so it never rests at peek height. onViewCreated tints the loader, attaches the adapter and
 * passes each category delivery to a SponsorListCallback.
 */
package nu.veldezo.event_core.feature.sponsor

import app.analytics.AnalyticsEvent
import analyticsparams.EventParameters
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding
import app.sponsor.SponsorAdapter
import app.sponsor.SponsorListBindingFunction
import app.sponsor.SponsorListCallback
import app.sponsor.SponsorListViewModel
import app.event.EventTheme
import app.util9.createViewBinding

/**
 * Shows all sponsors of an event.
 */
@AndroidEntryPoint
class SponsorListBottomSheetFragment
    : Hilt_SponsorListBottomSheetFragment() {
    // The adapter lives with the fragment, but the binding lives with the view, so this lambda
    // detaches the adapter from the list.
    val binding: FragmentSponsorListBottomSheetBinding by createViewBinding(
        SponsorListBindingFunction.BINDING
    ) { it.sponsors.adapter = null }

    val viewModel: SponsorListViewModel by viewModels()

    // The adapter is built once per fragment instance, so it keeps its items across view
    // recreation and is reattached at 251.
    val adapter: SponsorAdapter = SponsorAdapter(SponsorListCallback(this, 0))

    // The cast throws if the superclass dialog is not a BottomSheetDialog.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog

            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dispatchers.sender.send(AnalyticsEvent("partners_view", EventParameters()))

        // With this off, layout changes animate only inside this layout and do not animate the
        // sheet's parents.
        binding.sponsorListLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.loader.indeterminateTintList =
            EventTheme.primaryColorStateList

        binding.sponsors.adapter = adapter

        // The stored categories show while the sync runs; each delivery hides the loader.
        viewModel.categoryObserver.observe(viewLifecycleOwner) { SponsorListCallback(this, 1)(it) }
    }
}
