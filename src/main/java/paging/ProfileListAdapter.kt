/*
 * Shows the profile tour as pages in a RecyclerView. Assigning items replaces the whole list and
 * redraws every page; each page view is inflated from item_profile_tour, and binding sets its
 * image, title and subtitle from the item's resources.
 */
package paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.profile.tour.TourItem

/** The pages of the profile tour on the anonymous profile screen: one page per [items] entry (image, title, subtitle). */
class ProfileListAdapter : RecyclerView.Adapter<ProfileListAdapter.PageHolder>() {

    var items: List<TourItem> = emptyList()
        set(value) {
            field = value
            // Redraws every page on each assignment, even for an equal list; without it the view
            // keeps showing the old pages.
            notifyDataSetChanged()
        }

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_tour, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.imageRes)
        holder.title.setText(item.titleRes)
        holder.subtitle.setText(item.subtitleRes)
    }

    override fun getItemCount() = items.size
}
