package scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smoothly scrolls a list to its target position, which ends at the start of the list when
 * [snap] is 0 (else at the end).
 */
open class ScrollTarget(context: Context, private val snap: Int) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = if (snap == 0) SNAP_TO_START else SNAP_TO_END

    override fun getHorizontalSnapPreference(): Int = if (snap == 0) SNAP_TO_START else SNAP_TO_END
}
