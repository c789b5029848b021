/*
 * Builds and fills the rows of a timetable list from TimetableItem values. h inflates
 * item_timetable, looks up every required child view in a fixed order, and wraps the views in a
 * TimetableBinding held by a TimetableItemViewHolder. If any lookup gives null, h throws with the
 * name of the missing id. g then sets the breadcrumb connectors, icon, time, title, subtitle and
 * divider, based on the item and on whether the row is first or last. The companion holds one
 * shared ItemDiffCallback for TimetableItem.
 */
package app.elevation.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.coroutines.ItemDiffCallback
import app.ui.util.formatShortTime
import app.viewbinding.TimetableBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.TimetableItem
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import ya.h0_2

class TimetableAdapter(diffCallback: ItemCallback<TimetableItem>) : h0_2<TimetableItem, TimetableItemViewHolder>(diffCallback) {
    override fun h(parent: ViewGroup, viewType: Int): TimetableItemViewHolder {
        // attachToRoot is false, so the row is not added to parent here. The root must be a
        // ConstraintLayout, as the binding's cast below requires.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timetable, parent, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.breadcrumbBottom
        // id is set before each lookup. When a lookup gives null, the block returns null at once,
        // so id still names the view that was missing. For example, if breadcrumbTop is absent,
        // the block stops there and the exception names breadcrumbTop.
        val holder = run bind@{
            // The casts use as X?, so a view of the wrong type throws ClassCastException rather
            // than reaching the missing-view message.
            val breadcrumbBottom = ve.m_2.t(id, view) as ImageView? ?: return@bind null
            id = R.id.breadcrumbLineBottom
            val breadcrumbLineBottom = ve.m_2.t(id, view) as View? ?: return@bind null
            id = R.id.breadcrumbLineTop
            val breadcrumbLineTop = ve.m_2.t(id, view) as View? ?: return@bind null
            id = R.id.breadcrumbTop
            val breadcrumbTop = ve.m_2.t(id, view) as ImageView? ?: return@bind null
            id = R.id.divider
            val divider = ve.m_2.t(id, view) as View? ?: return@bind null
            id = com.davemorrissey.labs.subscaleview.R.id.icon
            val icon = ve.m_2.t(id, view) as ImageView? ?: return@bind null
            id = R.id.subtitle
            val subtitle = ve.m_2.t(id, view) as TextView? ?: return@bind null
            id = com.davemorrissey.labs.subscaleview.R.id.time
            val time = ve.m_2.t(id, view) as TextView? ?: return@bind null
            id = R.id.timeGuideline
            // The time guideline only has to exist. It is not passed to the binding.
            if ((ve.m_2.t(id, view) as Guideline?) == null) return@bind null
            id = com.davemorrissey.labs.subscaleview.R.id.title
            val title = ve.m_2.t(id, view) as TextView? ?: return@bind null

            // All ten lookups succeeded at this point. The binding takes the root and nine views,
            // leaving out the guideline.
            TimetableItemViewHolder(
                TimetableBinding(
                    view as ConstraintLayout,
                    breadcrumbBottom,
                    breadcrumbLineBottom,
                    breadcrumbLineTop,
                    breadcrumbTop,
                    divider,
                    icon,
                    subtitle,
                    time,
                    title
                )
            )
        }
        // A null holder means one lookup failed. getResourceName turns the numeric id into a
        // readable resource name for the message.
        return holder ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Every bind sets all four breadcrumb views, the icon visibility and the divider explicitly,
     * so a reused holder keeps nothing from the row it showed before.
     */
    override fun g(holder: TimetableItemViewHolder, position: Int) {
        val binding: TimetableBinding = holder.binding
        val item: TimetableItem = p(position)
        val isFirst = position == 0
        val isLast = position == d.f.lastIndex
        val icon = item.icon

        binding.run {
            // With one row, position 0 is both first and last, and all breadcrumb pieces are
            // hidden. With three rows, row 0 shows only the top line and top mark. Row 1 shows the
            // bottom line and top mark. Row 2 shows the bottom mark and bottom line.
            when {
                isFirst && isLast -> {
                    breadcrumbBottom.isGone = true
                    breadcrumbLineBottom.isGone = true
                    breadcrumbLineTop.isGone = true
                    breadcrumbTop.isGone = true
                }

                isFirst -> {
                    breadcrumbBottom.isGone = true
                    breadcrumbLineBottom.isGone = true
                    breadcrumbLineTop.isVisible = true
                    breadcrumbTop.isVisible = true
                }

                isLast -> {
                    breadcrumbBottom.isVisible = true
                    breadcrumbLineBottom.isVisible = true
                    breadcrumbLineTop.isGone = true
                    breadcrumbTop.isGone = true
                }

                else -> {
                    breadcrumbBottom.isGone = true
                    breadcrumbLineBottom.isVisible = true
                    breadcrumbLineTop.isGone = true
                    breadcrumbTop.isVisible = true
                }
            }

            // Inside run, icon is the item's icon and this.icon is the row's ImageView. The image
            // resource is set only when the item has an icon.
            this.icon.isVisible = icon != null
            if (icon != null) this.icon.setImageResource(icon.imageRes)

            // A null time is shown as a dash.
            time.text = item.time?.formatShortTime() ?: "-"
            title.text = item.title
            subtitle.text = item.subtitle

            // The last row has no divider, matching the isLast check above.
            divider.isGone = isLast
        }
    }

    companion object {
        /**
         * JvmField exposes the shared callback to Java as a plain static field instead of a
         * getter.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback<TimetableItem>(17)
    }
}
