package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.viewbinding.KeypadBinding
import app.viewbinding.LinearBinding
import com.google.android.material.slider.RangeSlider
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * The view bindings of the event filter sheet's sections, under the names EventFilterAdapter imports (declared
 * nowhere in the sources; the holders take R8's merged bindings, which these build from the sections' layouts).
 */

private fun inflateRow(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View {
    val root = inflater.inflate(layout, parent, false)
    if (attachToParent) parent?.addView(root)
    return root
}

/** The sport section (item_event_filter_sport) as the merged LinearBinding (variant 8) NestedListHolder takes. */
object ItemEventFilterSportBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LinearBinding {
        val root = inflateRow(inflater, R.layout.item_event_filter_sport, parent, attachToParent) as LinearLayout
        val container = root.findViewById<LinearLayout>(R.id.container)
        val list = root.findViewById<RecyclerView>(R.id.sportRecycler)
        val binding = LinearBinding(root, root.findViewById(R.id.sportHeader), root.findViewById<ImageView>(R.id.plusMinusIcon), container, list, 8)
        binding.container = container
        binding.list = list
        return binding
    }
}

/** The distance section (item_event_filter_distance) as the merged KeypadBinding (variant 6) LayoutItemHolder takes. */
object ItemEventFilterDistanceBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): KeypadBinding {
        val root = inflateRow(inflater, R.layout.item_event_filter_distance, parent, attachToParent) as LinearLayout
        val container = root.findViewById<View>(R.id.container)
        val slider = root.findViewById<RangeSlider>(R.id.slider) as View
        val binding = KeypadBinding(root as ViewGroup, slider, container, root.findViewById<View>(R.id.titleTextView), 6)
        binding.container = container
        return binding
    }
}

/**
 * The date section (item_event_filter_date_range): the header and its plus/minus icon, the content (quarters list
 * and custom range field with its search and clear icons).
 */
class ItemEventFilterDateRangeBinding(
    val rootLayout: LinearLayout,
    val dateHeader: View,
    val plusMinusIcon: ImageView,
    val dateContent: View,
    val dateRecycler: RecyclerView,
    val customRangeContainer: View,
    val dateText: TextView,
    val iconImageView: ImageView,
    val clearIconImageView: ImageView,
) : ViewBinding {
    /** The plus/minus icon under the name the merged click listener reads it by. */
    val dateArrow: ImageView get() = plusMinusIcon

    override fun getRoot(): View = rootLayout

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemEventFilterDateRangeBinding {
            val root = inflateRow(inflater, R.layout.item_event_filter_date_range, parent, attachToParent) as LinearLayout
            return ItemEventFilterDateRangeBinding(
                root,
                root.findViewById(R.id.dateHeader),
                root.findViewById(R.id.plusMinusIcon),
                root.findViewById(R.id.dateContent),
                root.findViewById(R.id.dateRecycler),
                root.findViewById<RelativeLayout>(R.id.customRangeContainer),
                root.findViewById(R.id.dateText),
                root.findViewById(R.id.iconImageView),
                root.findViewById(R.id.clear_icon_image_view),
            )
        }
    }
}
