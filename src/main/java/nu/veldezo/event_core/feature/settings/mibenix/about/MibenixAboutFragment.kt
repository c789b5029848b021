/*
 * Builds its view in code rather than from a layout, as a ComposeView that renders
 * MibenixAboutContent.
 */
package nu.veldezo.event_core.feature.settings.mibenix.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.util.lazyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MibenixAboutFragment : DispatchingBottomSheetFragment() {

    private val tracker by lazyBinding()

    /**
     * A new ComposeView is made each time the view is created. The content gets no arguments, so
     * it takes no state from this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MibenixAboutContent()
            }
        }
    }
}
