/*
 * Shows filter presets as chips in a RecyclerView and diffs submitted lists with DIFF_CALLBACK. A
 * click looks up the item at the clicked position and passes it to onItemClick. onPresetClick
 * reaches the same callback from a bare EventFilterPreset by finding the first row with an equal
 * preset, and does nothing when none matches. Each chip's look depends only on its item's
 * isSelected flag. getIndexOfLastUsedPreset turns the -1 that indexOfFirst returns when nothing is
 * selected into 0.
 */
package app.eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import app.attrs.ThemeAttrs
import app.coroutines.ItemDiffCallback
import app.event.EventTheme
import app.viewbinding.IndicatorBinding
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Adapter for filter preset chips
 */
class FilterPresetAdapter(
    private val onItemClick: (SelectableEventFilterPreset) -> Unit,
) : ListAdapter<SelectableEventFilterPreset, BaseViewHolder>(DIFF_CALLBACK) {
    /**
     * Widened to public so code outside the adapter can read rows; ListAdapter declares getItem as
     * protected.
     */
    public override fun getItem(position: Int): SelectableEventFilterPreset = super.getItem(position)

    /** The events list names the click callback onFilterSelected; the last parameter only tells this constructor apart on the JVM. */
    constructor(onFilterSelected: (SelectableEventFilterPreset) -> Unit, selected: Unit = Unit) : this(onItemClick = onFilterSelected)

    /** The click with the preset itself (DispatchingFunction kind 13): handed on as the row that shows it. */
    val onPresetClick: (nu.veldezo.event_core.data.model.EventFilterPreset) -> Unit = { preset ->
        currentList.firstOrNull { it.preset == preset }?.let(onItemClick)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The item is looked up when a click arrives, so it comes from the list that is current at
        // that moment.
        val onClick = { position: Int -> onItemClick(getItem(position)) }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.text_chip, parent, false)
        val chipName = ViewBindings.findChildViewById(view, R.id.chipName) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.chipName)),
            )
        // The root is cast to ConstraintLayout without a check; onBindViewHolder later casts
        // binding.root back to set its background tint.
        return BaseViewHolder(IndicatorBinding(16, view as ConstraintLayout, chipName), onClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The destructuring takes the preset as the first component and the selection flag as the
        // second.
        val (preset, isSelected) = getItem(position)
        val itemView = holder.itemView
        val binding = holder.binding

        (binding.root as ConstraintLayout).backgroundTintList = if (isSelected) {
            EventTheme.getPrimaryColorStateList()
        } else {
            ContextCompat.getColorStateList(itemView.context, R.color.color_on_background_12)
        }

        (binding.label as TextView).apply {
            setText(preset.title)
            // Selected chips use the theme's backgroundColor for text on the primary tint;
            // unselected chips use colorOnBackground.
            setTextColor(
                if (isSelected) ThemeAttrs.resolveThemeColor(R.attr.backgroundColor, itemView) else ThemeAttrs.resolveThemeColor(
                    R.attr.colorOnBackground,
                    itemView,
                ),
            )
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<SelectableEventFilterPreset>(16)
    }

    /** The position of the selected preset (the events list scrolls to it), 0 when none is selected. */
    fun getIndexOfLastUsedPreset(): Int = currentList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
}
