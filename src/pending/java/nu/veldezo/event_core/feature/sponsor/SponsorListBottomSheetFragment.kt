package nu.veldezo.event_core.feature.sponsor

import app.analytics.AnalyticsEvent
import analyticsparams.EventParameters
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSponsorListBottomSheetBinding
import app.sponsor.SponsorAdapter
import app.sponsor.SponsorListViewModel
import app.event.EventTheme
import app.ui.util.lazyBinding

/**
 * Shows all sponsors of an event.
 */
@AndroidEntryPoint
class SponsorListBottomSheetFragment
    : Hilt_SponsorListBottomSheetFragment() {
    // Clears the adapter from sponsors. The adapter is a fragment field that outlives each view,
    // so it must not keep an old list attached.
    private val binding: FragmentSponsorListBottomSheetBinding by lazyBinding(
        FragmentSponsorListBottomSheetBinding::bind
    ) { it.sponsors.adapter = null }

    private val viewModel: SponsorListViewModel by viewModels()

    // Created once per fragment and reused when the view is recreated.
    private val adapter: SponsorAdapter = SponsorAdapter { sponsor -> viewModel.onSponsorClicked(sponsor) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog

            behavior.apply {
                skipCollapsed = true
                // Opens fully expanded. Dragging down dismisses the sheet instead of collapsing
                // it.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.analyticsUtils.tracker.send(AnalyticsEvent("partners_view", EventParameters()))

        // Transitions animate only this layout, not its parents.
        binding.sponsorListLayout.layoutTransition.setAnimateParentHierarchy(false)

        binding.progressIndicator.indeterminateTintList =
            EventTheme.primaryColorStateList

        binding.sponsors.adapter = adapter

        // Only success is handled here. The spinner hides once sponsors arrive, including an empty
        // list.
        viewModel.sponsors.observe(
            viewLifecycleOwner,
            observeResult(
                onSuccess = { sponsors ->
                    binding.progressIndicator.isVisible = false

                    adapter.submitList(sponsors)
                }
            )
        )
    }
}
