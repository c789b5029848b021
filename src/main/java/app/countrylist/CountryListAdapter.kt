/*
 * Shows one flat list that mixes continent header rows and country rows, choosing the row layout
 * by the item's class. getItemViewType returns 0 for an ExpandingContinent and 1 for anything
 * else. onCreateViewHolder uses that number to inflate and bind the matching layout, and
 * onBindViewHolder fills the row from the item at its position. Each holder gets an
 * ItemClickLambda with the same kind and this adapter, which turns a tapped position back into its
 * item and hands it to onItemClick.
 */
package app.countrylist

import app.coroutines.ItemDiffCallback
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import com.mylaps.eventapp.maratoncdmxtelcel.R
import f10.ContinentViewHolder
import f10.CountryViewHolder
import nu.veldezo.event_core.data.model.CountryCount
import app.ui.binding.ItemContinentBinding
import app.ui.binding.ItemCountryBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

class CountryListAdapter(
    val onItemClick: CountryListCallback
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The number returned here is the viewType that onCreateViewHolder reads, so the two must stay
     * in step: 0 means continent header, and any other value means country row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ExpandingContinent) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ContinentViewHolder -> {
                // This cast holds because a ContinentViewHolder is only made for view type 0, and
                // only an ExpandingContinent produces that type.
                val item = getItem(position) as ExpandingContinent
                holder.binding.continentName.setText(item.continent.nameRes)
                holder.binding.plusMinusIcon.setImageResource(
                    if (item.expanded) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                )
            }

            is CountryViewHolder -> {
                // Every item that is not an ExpandingContinent is read as a CountryCount, so any
                // other type in the list would fail this cast.
                val item = getItem(position) as CountryCount
                holder.binding.flag.setImageResource(item.country.flag)
                holder.binding.name.text = item.country.displayName()
                // item.count both picks the plural form and fills the number into it. In English a
                // count of 1 selects the singular text, while 3 selects the plural text with 3 in
                // it.
                holder.binding.eventsAmount.text =
                    holder.binding.root.resources.getQuantityString(
                        R.plurals.general_events_amount,
                        item.count,
                        item.count
                    )
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val onClick = ItemClickLambda(0, this)
            val view = LayoutInflater.from(group.context).inflate(R.layout.item_continent, group, false)
            // missingId always holds the id being looked up, so the exception names the first view
            // that comes back null. For example, if continentName is present but plusMinusIcon is
            // absent, the message reports plusMinusIcon.
            var missingId = R.id.continentName
            val continentName: TextView? = ViewBindings.findChildViewById(view, R.id.continentName)
            if (continentName != null) {
                missingId = R.id.plusMinusIcon
                val plusMinusIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.plusMinusIcon)
                if (plusMinusIcon != null) {
                    val binding = ItemContinentBinding(view as ConstraintLayout, continentName, plusMinusIcon)
                    return ContinentViewHolder(binding, onClick)
                }
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }
        val onClick = ItemClickLambda(1, this)
        val view = LayoutInflater.from(group.context).inflate(R.layout.item_country, group, false)
        // The country row needs arrow, eventsAmount, flag, flagCard and name, checked in that
        // order, and the first one absent is the one named in the exception.
        var missingId = R.id.arrow
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.arrow) != null) {
            missingId = R.id.eventsAmount
            val eventsAmount: TextView? = ViewBindings.findChildViewById(view, R.id.eventsAmount)
            if (eventsAmount != null) {
                missingId = R.id.flag
                val flag: ImageView? = ViewBindings.findChildViewById(view, R.id.flag)
                if (flag != null) {
                    missingId = R.id.flagCard
                    if (ViewBindings.findChildViewById<CardView>(view, R.id.flagCard) != null) {
                        missingId = R.id.name
                        val name: TextView? = ViewBindings.findChildViewById(view, R.id.name)
                        if (name != null) {
                            val binding = ItemCountryBinding(view as ConstraintLayout, eventsAmount, flag, name, 0)
                            return CountryViewHolder(binding, onClick)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<Any>(5)
    }
}
