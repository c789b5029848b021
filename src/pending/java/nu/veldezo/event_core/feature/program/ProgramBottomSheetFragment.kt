package nu.veldezo.event_core.feature.program

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.lazyBinding
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentProgramBottomSheetBinding
import program.ProgramRaceAdapter
import program.ProgramViewModel
import app.event.EventTheme
import app.analytics.AnalyticsEvent

@AndroidEntryPoint
class ProgramBottomSheetFragment : Hilt_ProgramBottomSheetFragment() {

    private val binding by viewBinding(FragmentProgramBottomSheetBinding::bind) {}
    private val viewModel: ProgramViewModel by viewModels()

    private val scope by lazyBinding()

    private val adapter = ProgramRaceAdapter(this) { scope.open(it) }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast requires the base dialog to be a BottomSheetDialog.
        return super.onCreateDialog(bundle).apply {
            (this as BottomSheetDialog).behavior.apply {
                // Stops the sheet from adding the bottom gesture-navigation inset to its own
                // height.
                isGestureInsetBottomIgnored = true
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        viewModel.analytics.tracker.track(
            AnalyticsEvent(
                "program_view"
            )
        )

        // Keeps layout changes inside superContainer from animating its ancestors. superContainer
        // needs a LayoutTransition set, or this call fails on null.
        binding.superContainer.layoutTransition.setAnimateParentHierarchy(false)
        binding.progress.setIndeterminateTintList(EventTheme.primaryColorStateList())
        binding.index.adapter = adapter

        // Bound to the view lifecycle, so updates stop once the sheet's view is destroyed.
        viewModel.program.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
