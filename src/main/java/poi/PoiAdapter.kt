/*
 * Shows a flat list of SelectableItem rows in a RecyclerView, where items wrapping a PoiGroup get
 * a group row and all other items get a POI row. onCreateViewHolder inflates the matching layout,
 * checks that every required child view exists, builds the binding and gives the holder a
 * PoiClickCallback. That callback turns a clicked position back into its item through the public
 * getItem and forwards it to onGroupClick or onPoiClick. onBindViewHolder then fills the name,
 * icon, arrow rotation or distance from the item at that position.
 */
package poi

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.coroutines.ItemDiffCallback
import itembinding.ItemPoiBinding
import itembinding.ItemPoiGroupBinding
import app.event.model.SelectableItem
import nu.veldezo.event_core.data.model.Poi
import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder
import ui.LayoutInflation
import androidx.viewbinding.ViewBindings

class PoiAdapter(val onGroupClick: (PoiGroup) -> Unit, val onPoiClick: (Poi) -> Unit) : ListAdapter<SelectableItem, BaseViewHolder>(DIFF_CALLBACK) {
    /**
     * Widened to public so PoiClickCallback can resolve a clicked index to its item.
     */
    public override fun getItem(position: Int): SelectableItem = super.getItem(position)


    override fun getItemViewType(position: Int): Int {
        // The 0/1 view types must match the branches in onCreateViewHolder and the casts in
        // onBindViewHolder.
        return if (getItem(position).item is PoiGroup) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0) {
            // Type 0 sends clicks on this holder to onGroupClick with the PoiGroup at the clicked
            // index.
            val onClick = PoiClickCallback(this, 0)
            val view = LayoutInflation.inflate(parent, R.layout.item_poi_group, parent, false)
            // id is reassigned before each lookup so the exception below names the first view that
            // was not found.
            var id = R.id.arrow
            val arrow = ViewBindings.findChildViewById<View>(view, id) as ImageView?
            if (arrow != null) {
                id = R.id.cardIcon
                // The card icon only has to be present; it is not passed into the binding.
                if ((ViewBindings.findChildViewById<View>(view, id) as CardView?) != null) {
                    id = R.id.divider
                    val divider = ViewBindings.findChildViewById<View>(view, id)
                    if (divider != null) {
                        id = com.davemorrissey.labs.subscaleview.R.id.icon
                        val icon = ViewBindings.findChildViewById<View>(view, id) as ImageView?
                        if (icon != null) {
                            id = R.id.name
                            val name = ViewBindings.findChildViewById<View>(view, id) as TextView?
                            if (name != null) {
                                val binding = ItemPoiGroupBinding(view as ConstraintLayout, arrow, divider, icon, name, 11)
                                return PoiGroupViewHolder(binding, onClick)
                            }
                        }
                    }
                }
            }
            // Reached when any lookup above returns null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        } else {
            // Type 1 sends clicks to onPoiClick with the Poi at the clicked index.
            val onClick = PoiClickCallback(this, 1)
            val view = LayoutInflation.inflate(parent, R.layout.item_poi, parent, false)
            var id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id)
            if (divider != null) {
                id = com.davemorrissey.labs.subscaleview.R.id.icon
                if ((ViewBindings.findChildViewById<View>(view, id) as ImageView?) != null) {
                    id = com.davemorrissey.labs.subscaleview.R.id.info
                    val info = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (info != null) {
                        id = R.id.name
                        val name = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (name != null) {
                            val binding = ItemPoiBinding(view as ConstraintLayout, divider, info, name, 11)
                            return PoiViewHolder(binding, onClick)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        // Branches on the holder class, so each holder only ever sees items of the kind
        // getItemViewType assigned it.
        if (holder is PoiGroupViewHolder) {
            holder.binding.apply {
                val poiGroup = item.item as PoiGroup
                (name as TextView).text = poiGroup.name
                (icon as ImageView).setImageResource(poiGroup.icon.imageRes)
                (arrow as ImageView).rotation = if (item.isSelected) 180f else 0f
            }
        } else if (holder is PoiViewHolder){
            holder.binding.apply {
                val poi = item.item as Poi
                (quantityView as TextView).text = poi.name

                // The POI's distance goes into the priceText view.
                val distance = poi.formatDistance(holder.itemView.context)
                (priceText as TextView).text = distance
                // An empty distance string hides the view entirely instead of leaving a blank
                // line.
                priceText.visibility = if (distance.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<SelectableItem>(19)
    }
}
