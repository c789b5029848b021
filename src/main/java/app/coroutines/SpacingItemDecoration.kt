/*
 * Sets item spacing for five RecyclerView lists, with kind choosing the list and the class that
 * receiver must have. Kind 0 needs a shortcut list fragment, 1 a RecyclerView, 2 a notifications
 * fragment and 3 an event detail bottom sheet fragment. Any other value needs a ranking filter
 * fragment. A receiver of the wrong class throws ClassCastException on the first offset request.
 * Sizes come from the receiver's dimension resources, except kind 0's fixed 8 dp bottom.
 */
package app.coroutines

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notifications.NotificationViewHolderMarker
import app.util9.dpToPx
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment

class SpacingItemDecoration(
    val kind: Int,
    val receiver: Any
) : RecyclerView.ItemDecoration() {
    /** Kind 0, as the shortcut list builds it. */
    constructor(fragment: ShortcutListFragment) : this(0, fragment)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (kind) {
            0 -> {
                val position = parent.getChildAdapterPosition(view)
                val fragment = receiver as ShortcutListFragment
                // Two columns: spacing on the inner side of each item
                when (position % 2) {
                    // Even positions form the left column and get spacing on their right, e.g. 4 %
                    // 2 = 0. NO_POSITION gives -1 % 2 = -1, which falls to the empty branch.
                    0 -> {
                        outRect.right =
                            fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_extra_small)
                    }

                    1 -> {
                        outRect.left =
                            fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_extra_small)
                    }

                    else -> {}
                }
                // Every shortcut item, in either column, gets an 8 dp gap below it.
                outRect.bottom = dpToPx(8)
            }
            1 -> {
                super.getItemOffsets(outRect, view, parent, state)

                // Add top margin only for views other than the first
                if (parent.getChildAdapterPosition(view) > 0) {
                    // The first item, and a view at NO_POSITION (-1), keep only the offsets super
                    // left.
                    outRect.top = (receiver as RecyclerView).resources.getDimensionPixelSize(R.dimen.spacing_general)
                }
            }
            2 -> {
                val notificationsFragment = receiver as NotificationsFragment
                // Views whose holder implements NotificationViewHolderMarker never get bottom
                // spacing.
                if (parent.getChildViewHolder(view) is NotificationViewHolderMarker) {
                    outRect.bottom = 0
                } else {
                    val nextPosition = parent.getChildAdapterPosition(view) + 1
                    // getOrNull gives null past the end of currentList, so the last item gets 0.
                    // For example, the item at position 4 looks at index 5 and gets 0 if that item
                    // is a NotificationHeader.
                    val next = notificationsFragment.adapter.currentList.getOrNull(nextPosition)
                    // Spacing only when another notification (not a header) follows
                    outRect.bottom = if (next != null && next !is NotificationHeader) {
                        notificationsFragment.resources.getDimensionPixelSize(R.dimen.spacing_general_extra_small)
                    } else {
                        0
                    }
                }
            }
            3 -> {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val eventDetailBottomSheetFragment = receiver as EventDetailBottomSheetFragment
                if (position > 0) {
                    outRect.top =
                        eventDetailBottomSheetFragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small)
                }
            }
            else -> {
                // Unlike kinds 1 and 3, every item here gets top spacing, the first included.
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = (receiver as RankingFilterFragment).resources.getDimensionPixelSize(R.dimen.spacing_general)
            }
        }
    }
}
