package app.paging

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Written new from its callers (declared nowhere): the page selector strip under the image/purchases viewers. bind
 * fills the container with one indicator per item (tapping one runs the action with its index), select marks the
 * current one. The style argument is kept as given (both viewers pass 1).
 */
class PagingSelector(val activity: Activity, val context: Context) {
    private val indicators = mutableListOf<View>()
    var style: Int = 0
        private set

    fun bind(container: ViewGroup, items: List<*>, onSelect: (Int) -> Unit, style: Int) {
        this.style = style
        container.removeAllViews()
        indicators.clear()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        val size = (8 * context.resources.displayMetrics.density).toInt()
        for (index in items.indices) {
            val indicator = View(context)
            indicator.setBackgroundColor(0xFFFFFFFF.toInt())
            indicator.alpha = 0.4f
            indicator.setOnClickListener { onSelect(index) }
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            row.addView(indicator, params)
            indicators.add(indicator)
        }
        container.addView(row)
    }

    fun select(index: Int) {
        indicators.forEachIndexed { i, view ->
            view.isSelected = i == index
            view.alpha = if (i == index) 1f else 0.4f
        }
    }

    /** The same as [bind], under the name the purchases viewer's observer uses. */
    fun setup(container: ViewGroup, items: List<*>, onSelect: (Int) -> Unit, style: Int) = bind(container, items, onSelect, style)
}
