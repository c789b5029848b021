/*
 * Builds the share result screen binding from an inflated view, checking six required views in
 * order: back, pager, selfieButton, shareButton, tabLayout and toolbar. The first one missing ends
 * the search with an exception naming it. The toolbar must exist but is not passed on, and the
 * root ConstraintLayout is passed twice, as the root and as a second layout argument.
 */
package app.participant2

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.databinding.FragmentShareResultBinding

object ShareResultBindFunction : Function1<View, FragmentShareResultBinding> {
    override fun invoke(p0: View): FragmentShareResultBinding {
        var id = R.id.back
        val findViewById = p0.findViewById<EventActionButton>(R.id.back)
        if (findViewById != null) {
            // The cast comes right after the back lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when later views are missing.
            val root = p0 as ConstraintLayout
            id = R.id.pager
            val findViewById2 = p0.findViewById<ViewPager2>(R.id.pager)
            if (findViewById2 != null) {
                id = R.id.selfieButton
                val findViewById3 = p0.findViewById<EventButton>(R.id.selfieButton)
                if (findViewById3 != null) {
                    id = R.id.shareButton
                    val findViewById4 = p0.findViewById<EventButton>(R.id.shareButton)
                    if (findViewById4 != null) {
                        id = R.id.tabLayout
                        val findViewById5 = p0.findViewById<ComposeView>(R.id.tabLayout)
                        if (findViewById5 != null) {
                            id = R.id.toolbar
                            if (p0.findViewById<LinearLayout>(R.id.toolbar) != null) {
                                return FragmentShareResultBinding(
                                    root,
                                    findViewById,
                                    root,
                                    findViewById2,
                                    findViewById3,
                                    findViewById4,
                                    findViewById5
                                )
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup attempted; for example, a missing shareButton gives a
        // message with the shareButton resource name.
        throw NullPointerException("Missing required view with ID: ${p0.getResources().getResourceName(id)}")
    }
}
