package explore

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import nu.veldezo.event_core.feature.explore.ExploreFragment
import qb.j_2
import app.viewparent.w_2
import app.viewparent.y1_2

class ExploreInsetsListener(private val fragment: ExploreFragment) : j_2, w_2 {
    override fun G(view: View, insets: y1_2): y1_2 {
        val systemBars = insets.a.g(519)

        // Only the left, right and top margins follow the insets, and the bottom margin is left
        // unchanged.
        fragment.binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = systemBars.a
            rightMargin = systemBars.c
            topMargin = systemBars.b
        }

        return insets
    }

    override fun e() {
        fragment.exploreViewModel.refresh()
    }
}
