/*
 * Builds the selfie page binding from an inflated view by looking up its required child views in
 * order and failing on the first one missing. The root must be a ConstraintLayout, or the cast
 * throws. The map card must exist but is not passed to the binding, while the map container,
 * overlay image, race loader and loading overlay are.
 */
package app.participant2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding

object SelfiePageBindFunction : Function1<View, FragmentShareResultSelfiePageBinding> {
    override fun invoke(p0: View): FragmentShareResultSelfiePageBinding {
        // id always holds the view currently being looked up, so the exception can name the first
        // missing one; for example, if only raceLoader is absent, the message names raceLoader.
        var id = R.id.map
        val findViewById = p0.findViewById<FragmentContainerView>(R.id.map)
        if (findViewById != null) {
            id = R.id.mapCard
            if (p0.findViewById<CardView>(R.id.mapCard) != null) {
                id = R.id.overlayImage
                val findViewById2 = p0.findViewById<ImageView>(R.id.overlayImage)
                if (findViewById2 != null) {
                    id = R.id.raceLoader
                    val findViewById3 = p0.findViewById<ProgressBar>(R.id.raceLoader)
                    if (findViewById3 != null) {
                        id = R.id.raceLoadingOverlay
                        val findViewById4 = p0.findViewById<FrameLayout>(R.id.raceLoadingOverlay)
                        if (findViewById4 != null) {
                            return FragmentShareResultSelfiePageBinding(
                                p0 as ConstraintLayout,
                                findViewById,
                                findViewById2,
                                findViewById3,
                                findViewById4
                            )
                        }
                    }
                }
            }
        }
        // Reached only when some required view is missing; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ${p0.getResources().getResourceName(id)}")
    }
}
