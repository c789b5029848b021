package nu.veldezo.event_core.feature.ranking

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentRankingInfoBottomSheetBinding
import theme.Colors

class RankingInfoBottomSheetFragment : Hilt_RankingInfoBottomSheetFragment() {
    private val binding by viewBinding(FragmentRankingInfoBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Make sure the bottom sheet fully expands
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Skipping the collapsed state means a drag down hides the sheet instead of stopping
            // at peek height. The expanded state then opens it at full height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes animate only this container's own children, not its ancestors.
        binding.rankingContextDesc.layoutTransition.setAnimateParentHierarchy(false)

        binding.rankingOverall.icon.imageTintList = Colors.primaryColorList
        binding.rankingGender.icon.imageTintList = Colors.genderColorList
        binding.rankingAgeGroup.backgroundTintList = Colors.primaryColorList
        binding.rankingCheckpointIcon.imageTintList = Colors.primaryColorList
        binding.rankingTeamIcon.imageTintList = Colors.primaryColorList
        binding.teamRankingAgeGroup.backgroundTintList = Colors.primaryColorList
        binding.teamRankingIcon.imageTintList = Colors.primaryColorList
        binding.close.setTextColor(Colors.primaryColor)

        binding.close.setOnClickListener {
            dismiss()
        }
    }
}
