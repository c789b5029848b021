/*
 * Handles clicks on the share result screen by mode. Mode 0 opens the bottom sheet. Mode 1 posts a
 * fragment result on the activity's fragment manager. Other modes refresh the profile and then
 * mark either the splits or the event in the view model. Both posted results carry the same
 * bundle, bundleKey mapped to result; only the request key differs.
 */
package app.participant2

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.share_result.ShareResultFragment

class ShareResultClickListener(
    private val fragment: ShareResultFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.bottomSheetDialog.show()
            }

            1 -> {
                // The result key depends on the visible page
                if (fragment.viewPager.currentItem == 0) {
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "shareEventOverlay", bundleOf("bundleKey" to "result")
                    )
                } else {
                    fragment.requireActivity().supportFragmentManager.setFragmentResult(
                        "requestKey", bundleOf("bundleKey" to "result")
                    )
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                // viewModelScope ties the refresh to the view model, so it is cancelled when the
                // view model is cleared and not when the click ends; mutableSplits is set when
                // there is no profile participant or its id differs from the current one.
                viewModel.viewModelScope.launch {
                    viewModel.profileRepository.refreshProfile()?.participant?.run {
                        if (viewModel.participantFlow.value == null || viewModel.participantFlow.value!!.id != this.id) {
                            viewModel.mutableSplits.value = true
                        } else {
                            viewModel.mutableEvent.value = true
                        }
                    } ?: run {
                        viewModel.mutableSplits.value = true
                    }
                }
            }
        }
    }
}
