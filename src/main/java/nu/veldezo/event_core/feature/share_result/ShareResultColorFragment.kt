package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Written new: the colour picker ShareResultFragment opens before a share with selfie and track. A
 * picked colour is handed on as the fragment result "requestKey" (bundle "color": "#RRGGBB") on the activity's
 * fragment manager, where the selfie page starts the share; then the sheet closes.
 */
class ShareResultColorFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val colors = listOf(resources.getFallbackColor(), "#FFFFFF", "#000000")
            setContent {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.share_result_color_title))
                    Row(Modifier.padding(top = 16.dp)) {
                        colors.forEach { hex ->
                            androidx.compose.foundation.layout.Box(
                                Modifier.padding(8.dp).size(40.dp)
                                    .background(Color(android.graphics.Color.parseColor(hex)), CircleShape)
                                    .clickable { pick(hex) }
                            )
                        }
                    }
                }
            }
        }

    private fun pick(hex: String) {
        requireActivity().supportFragmentManager.setFragmentResult("requestKey", bundleOf("color" to hex))
        dismiss()
    }

    companion object {
        const val TAG = "ShareResultColorFragment"
    }
}

/** The share options sheet of a share-result fragment (ShareResultClickListener mode 0): opens the colour picker. */
class ShareResultSheet(private val fragment: androidx.fragment.app.Fragment) {
    fun show() = ShareResultColorFragment().show(fragment.childFragmentManager, ShareResultColorFragment.TAG)
}
