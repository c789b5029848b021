/*
 * Shows a bottom sheet that opens fully expanded and never rests half-open, with its description's
 * links tinted in the event's secondary colour.
 */
package nu.veldezo.event_core.feature.start_number_info

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStartNumberInfoBottomSheetBinding
import extensions.viewBinding
import app.event.EventTheme

@AndroidEntryPoint
class StartNumberInfoBottomSheetFragment : Hilt_StartNumberInfoBottomSheetFragment() {

    private val binding by viewBinding(FragmentStartNumberInfoBottomSheetBinding::bind) { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Dragging the sheet down from expanded then hides it instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Container size changes animate only inside the container, so the sheet's parent views
        // are not animated with them.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)
        binding.description.setLinkTextColor(EventTheme.secondaryColorInt)
    }
}
