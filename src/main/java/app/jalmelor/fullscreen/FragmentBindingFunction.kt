/*
 * Builds the full-screen view binding from an inflated root view by looking up each required child
 * by ID, with the lookups nested so that the first missing view stops the chain. A missing view
 * records its ID in missingId and falls through to one shared NullPointerException naming that
 * resource; the controls view inside the bottom sheet throws its own exception instead. When every
 * view is found, the player controls binding and the indicator binding are built first and then
 * passed, with the root cast to CoordinatorLayout, into the full binding.
 */
package app.jalmelor.fullscreen

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.FragmentJalmeLorFullScreenBinding
import app.ui.binding.PlayerControlsBinding
import app.viewbinding.IndicatorBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import nu.veldezo.event_core.components.EventActionButton

object FragmentBindingFunction : (View) -> FragmentJalmeLorFullScreenBinding {
    override fun invoke(p1: View): FragmentJalmeLorFullScreenBinding {
        // Assigned exactly once on each failure branch; Kotlin's definite-assignment check needs
        // every path that reaches the final throw to set it.
        val missingId: Int
        // findChildViewById searches only descendants of p1; the nullable cast still throws
        // ClassCastException if a view with this ID exists but has another class.
        val invokeResult = ViewBindings.findChildViewById<View>(p1, R.id.close) as EventActionButton?
        if (invokeResult != null) {
            // Looks up content with the ID constant from the subscaleview library's R class rather
            // than the app's R.
            val invokeResult2 = ViewBindings.findChildViewById<View>(p1, com.davemorrissey.labs.subscaleview.R.id.content) as ConstraintLayout?
            if (invokeResult2 != null) {
                val invokeResult3 = ViewBindings.findChildViewById<View>(p1, R.id.controlsBottomSheet)
                if (invokeResult3 != null) {
                    // Searched inside the bottom sheet view rather than p1, so controls must be a
                    // descendant of controlsBottomSheet.
                    val invokeResult4 = ViewBindings.findChildViewById<View>(invokeResult3, R.id.controls)
                    if (invokeResult4 != null) {
                        val playerControlsBinding2 = PlayerControlsBinding.bind(invokeResult4)
                        // The bottom sheet root must be a LinearLayout, or the cast throws
                        // ClassCastException before the later lookups run.
                        val indicatorBinding2 = IndicatorBinding(
                                15,
                                invokeResult3 as LinearLayout,
                                playerControlsBinding2,
                        )
                        val invokeResult5 = ViewBindings.findChildViewById<View>(p1, R.id.controlsButton) as FloatingActionButton?
                        if (invokeResult5 != null) {
                            val invokeResult6 = ViewBindings.findChildViewById<View>(p1, R.id.map) as FragmentContainerView?
                            if (invokeResult6 != null) {
                                val invokeResult7 = ViewBindings.findChildViewById<View>(p1, R.id.participant_indicator) as IndefinitePagerIndicator?
                                if (invokeResult7 != null) {
                                    val invokeResult8 = ViewBindings.findChildViewById<View>(p1, R.id.participant_pager) as ViewPager2?
                                    if (invokeResult8 != null) {
                                        val invokeResult9 = ViewBindings.findChildViewById<View>(p1, R.id.participant_pager_container) as FrameLayout?
                                        if (invokeResult9 != null) {
                                            // p1 itself must be a CoordinatorLayout; this cast is
                                            // reached only after every child has been found.
                                            return FragmentJalmeLorFullScreenBinding(
                                                    p1 as CoordinatorLayout,
                                                    invokeResult,
                                                    invokeResult2,
                                                    indicatorBinding2,
                                                    invokeResult5,
                                                    invokeResult6,
                                                    invokeResult7,
                                                    invokeResult8,
                                                    invokeResult9,
                                            )
                                        } else {
                                            missingId = R.id.participant_pager_container
                                        }
                                    } else {
                                        missingId = R.id.participant_pager
                                    }
                                } else {
                                    missingId = R.id.participant_indicator
                                }
                            } else {
                                missingId = R.id.map
                            }
                        } else {
                            missingId = R.id.controlsButton
                        }
                    } else {
                        // Throws here rather than setting missingId, and resolves the controls ID
                        // name through the sheet view's resources.
                        throw NullPointerException(
                                "Missing required view with ID: " + invokeResult3.resources.getResourceName(
                                        R.id.controls,
                                ),
                        )
                    }
                } else {
                    missingId = R.id.controlsBottomSheet
                }
            } else {
                missingId = com.davemorrissey.labs.subscaleview.R.id.content
            }
        } else {
            missingId = R.id.close
        }
        // Reached only from a failure branch; getResourceName turns the recorded ID into its full
        // package:type/name form, so a missing map yields a message ending in the map ID's
        // resource name.
        throw NullPointerException(
                "Missing required view with ID: " + p1.resources.getResourceName(
                        missingId,
                ),
        )
    }
}
