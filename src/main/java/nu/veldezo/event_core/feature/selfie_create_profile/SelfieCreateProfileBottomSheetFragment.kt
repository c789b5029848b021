/*
 * Shows a sign-in prompt as a bottom sheet that opens fully expanded and skips the collapsed
 * state. Tapping confirm calls signIn on the activity-scoped StartupViewModel, and the sheet
 * closes itself only once that view model's profileFlow delivers a non-null profile, so a tap
 * alone never dismisses it.
 */
package nu.veldezo.event_core.feature.selfie_create_profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import helper.lazySettingsHelper
import nu.veldezo.event_core.databinding.FragmentSelfieCreateProfileBottomSheetBinding
import app.startup.StartupViewModel
import app.event.EventTheme
import extensions.viewBinding

@AndroidEntryPoint
class SelfieCreateProfileBottomSheetFragment : Hilt_SelfieCreateProfileBottomSheetFragment() {
    /**
     * Scoped to the hosting activity rather than this sheet, so signIn and profileFlow act on the
     * activity's instance.
     */
    private val viewModel by activityViewModels<StartupViewModel>()
    val binding by viewBinding(FragmentSelfieCreateProfileBottomSheetBinding::bind)
    private val settingsHelper by lazySettingsHelper()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops layout changes inside the container from animating its parents, so the sheet
        // around it doesn't animate.
        binding.container.layoutTransition.setAnimateParentHierarchy(false)

        binding.link.setLinkTextColor(EventTheme.secondaryColorInt)

        binding.confirm.setTextColor(EventTheme.primaryColorInt)
        binding.confirm.setOnClickListener {
            viewModel.signIn()
        }

        viewModel.profileFlow.observe(viewLifecycleOwner) { profile ->
            if (profile != null) dismiss()
        }
    }
}
