/*
 * Lays out participant stats in a flex grid with a forced line break at fixed item intervals.
 */
package nu.veldezo.event_core.feature.participant_detail.stats

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager

class ParticipantStatsLayoutManager(
    context: Context,
    val itemsPerRow: Int,
) : FlexboxLayoutManager(context) {

    // Every itemsPerRow-th item starts a new row
    override fun getFlexItemAt(index: Int): View {
        // With itemsPerRow 3, indices 0, 3 and 6 get isWrapBefore true, so each row holds three
        // items.
        return super.getFlexItemAt(index).apply {
            (layoutParams as FlexboxLayoutManager.LayoutParams).isWrapBefore = index % itemsPerRow == 0
        }
    }
}
