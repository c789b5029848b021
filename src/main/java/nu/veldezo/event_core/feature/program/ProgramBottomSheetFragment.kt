/*
 * Shows a race program in a bottom sheet. When the view is created it sends a "program_view"
 * analytics event through the view model's repository, tints the loader, attaches the race adapter
 * and starts observing the view model's race list. The dialog is created first, and there the
 * sheet behaviour is set to ignore the bottom gesture inset.
 */
package nu.veldezo.event_core.feature.program

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.util9.createViewBinding
import program.ProgramBindingFunction
import program.ProgramCallback
import program.ProgramRaceAdapter
import program.ProgramViewModel
import app.event.EventTheme
import app.analytics.AnalyticsEvent

@AndroidEntryPoint
class ProgramBottomSheetFragment : Hilt_ProgramBottomSheetFragment() {

    val binding by createViewBinding(ProgramBindingFunction.BINDER, null)
    private val viewModel: ProgramViewModel by viewModels()

    val navController by lazy { findNavController() }

    /**
     * Built once per fragment instance, before any view exists, so the same adapter is reattached
     * if the view is recreated. Each item event goes through ProgramCallback with the argument 0.
     */
    val adapter = ProgramRaceAdapter(this) { ProgramCallback(this, 0)(it) }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return super.onCreateDialog(bundle).apply {
            (this as BottomSheetDialog).behavior.apply {
                isGestureInsetBottomIgnored = true
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Runs on every onViewCreated, so recreating the view sends another "program_view" event.
        viewModel.eventRepository.sender.forward(
            AnalyticsEvent(
                "program_view"
            )
        )

        binding.loader.setIndeterminateTintList(EventTheme.primaryColorStateList())
        binding.raceRecycler.adapter = adapter

        // Bound to the view lifecycle, so updates stop once the sheet's view is destroyed. Each
        // list fills the adapter and swaps the loader for the content (ProgramCallback).
        viewModel.races.observe(viewLifecycleOwner) { ProgramCallback(this, 1)(it) }
    }
}
