/*
 * Sets up the stats recycler on the first layout of the view it listens to, once that view has a
 * measured width. It works out how many stat items fit side by side. The recycler then gets a
 * centered ParticipantStatsLayoutManager and a ParticipantStatsAdapter, both given that column
 * count. ParticipantDetailObserver waits for this adapter before it submits rows.
 */
package app.participantdetail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.JustifyContent
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participant.stats.ParticipantStatsAdapter
import kotlin.math.floor

class StatsLayoutChangeListener(
    private val recycler: RecyclerView,
    private val fragment: Fragment,
    private val mode: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (mode) {
            0 -> {
                // The listener removes itself first, so the setup runs once and later layout
                // passes leave the manager and adapter in place.
                view.removeOnLayoutChangeListener(this);
                // Only whole items count: a 1080 px view with 300 px items gives 3.6, which floors
                // to 3 columns. A view narrower than one item gives 0.
                val columnsCount = floor(view.measuredWidth.toFloat() / recycler.resources.getDimensionPixelSize(R.dimen.participant_stats_item_width)).toInt();
                recycler.layoutManager = ParticipantStatsLayoutManager(
                    fragment.requireContext(),
                    columnsCount
                ).apply { justifyContent = JustifyContent.CENTER };
                // The adapter is given the same columnsCount as the layout manager.
                recycler.adapter = ParticipantStatsAdapter(columnsCount);
            }
            else -> {
                // Takes the same steps as mode 0.
                view.removeOnLayoutChangeListener(this);
                val columnsCount = floor(view.measuredWidth.toFloat() / recycler.resources.getDimensionPixelSize(R.dimen.participant_stats_item_width)).toInt();
                recycler.layoutManager = ParticipantStatsLayoutManager(
                    fragment.requireContext(),
                    columnsCount
                ).apply { justifyContent = JustifyContent.CENTER };
                recycler.adapter = ParticipantStatsAdapter(columnsCount);
            }
        }
    }
}
