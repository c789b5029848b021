/*
 * Bottom sheet showing ranking information, with a single confirmation button that closes it. The
 * dialog is forced to open fully expanded, and the button is tinted with the primary colour.
 */
package nu.veldezo.event_core.feature.ranking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.viewBinding
import app.ranking.RankingInfoBottomSheetBinder
import theme.Colors

class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment() {
    private val binding by viewBinding(RankingInfoBottomSheetBinder)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Make sure the bottom sheet fully expands
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
            // peek height. Setting the state to expanded opens it at full height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmationButton.setTextColor(Colors.primaryColor)

        // The confirmation button does nothing but dismiss the sheet.
        binding.confirmationButton.setOnClickListener {
            dismiss()
        }
    }

    /** The confirmation button's close under its R8 name (DialogFragment.dismiss), as FragmentClickListener's last kind calls it. */
    fun h() = dismiss()
}
