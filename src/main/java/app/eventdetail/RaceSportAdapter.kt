/*
 * Shows a list of races, one row per Race, each with a sport icon, a name and a formatted
 * distance; the ListAdapter diffs each new list off the main thread using the given
 * AsyncDifferConfig. onCreateViewHolder inflates list_item_race_sport and wraps its three child
 * views in a ListItemRaceSportBinding. onBindViewHolder then fills that binding from the race at
 * the bound position.
 */
package app.eventdetail

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.coroutines.ItemDiffCallback
import app.ui.binding.ListItemRaceSportBinding
import colors.ColorHelper
import com.mylaps.eventapp.maratoncdmxtelcel.R
import inflation.ViewInflation
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport
import androidx.viewbinding.ViewBindings as ViewLookup

class RaceSportAdapter(config: AsyncDifferConfig<Race>) :
    ListAdapter<Race, RaceSportViewHolder>(config) {

    /** Made with the app's raw item diff callback (DIFF_CALLBACK), as the event detail sheet does. */
    @Suppress("UNCHECKED_CAST")
    constructor(diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<*>) :
        this(AsyncDifferConfig.Builder(diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<Race>).build())

    override fun onBindViewHolder(holder: RaceSportViewHolder, position: Int): Unit {
        val race: Race = getItem(position)
        with(holder.binding) {
            val sport = race.sport
            // Colors and icon are set only for known sports; for UNKNOWN a recycled row keeps its
            // previous icon and tints, which stay hidden by the visibility call below.
            if (sport != Sport.UNKNOWN) {
                val colorXml = sport.getColor(holder.itemView.context)
                // One color drives both tints: the background gets it through
                // ColorHelper.withAlpha(colorXml, 30), while the image gets it unchanged.
                icon.backgroundTintList =
                    ColorStateList.valueOf(ColorHelper.withAlpha(colorXml, 30))
                icon.setImageResource(sport.getIconRes())
                icon.imageTintList = ColorStateList.valueOf(colorXml)
            }
            // INVISIBLE keeps the icon's
            // space, so names stay aligned across rows.
            icon.setVisibility(if (sport == Sport.UNKNOWN) View.INVISIBLE else View.VISIBLE)
            name.setText(race.name)
            distance.text = race.formatDistance(root.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceSportViewHolder {
        val view: View = ViewInflation.inflate(parent, R.layout.list_item_race_sport, parent, false)
        // id always holds the id being looked up, so when a lookup fails the exception below names
        // that view; if distance is found but icon is not, id holds icon's id when the nested ifs
        // fall through.
        var id: Int = R.id.distance
        val distance = ViewLookup.findChildViewById(view, R.id.distance) as TextView?
        if (distance != null) {
            id = com.davemorrissey.labs.subscaleview.R.id.icon
            val icon = ViewLookup.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.icon) as ImageView?
            if (icon != null) {
                id = R.id.name
                val name = ViewLookup.findChildViewById(view, R.id.name) as TextView?
                if (name != null) {
                    // The item layout's root must be a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    val layout = view as ConstraintLayout
                    val binding = ListItemRaceSportBinding(layout, distance, icon, name, 3)
                    return RaceSportViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<Race>(14)
    }
}
