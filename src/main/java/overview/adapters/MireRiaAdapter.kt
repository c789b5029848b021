/*
 * Shows a horizontal list of Event cards and a show-all card, and sends each click back through
 * one of three constructor callbacks. getItemViewType picks a layout for each item.
 * onCreateViewHolder inflates that layout, checks every required child and wraps the children in a
 * binding and a holder with ItemClickHandler instances. onBindViewHolder then fills the binding
 * from the item at the position. The submitted list should hold only Event and ShowAllItem
 * objects, because binding casts each item to the type its holder expects.
 */
package overview.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.coroutines.ItemDiffCallback
import app.imageload.ImageLoaders
import app.imagerequest.ImageBinder
import app.imagerequest.ImageRequestBuilder
import app.lambda.ViewCallback
import app.layout.ViewPairBinding
import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder
import app.ui.binding.EventItemBinding
import app.ui.compose.Action
import app.view.ViewExtensions
import androidx.viewbinding.ViewBindings as ViewFinder
import app.viewholder.ImageViewHolder
import app.viewholder.ShowAllViewHolder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport
import overview.model.ShowAllItem

/**
 * The callbacks are public vals because ItemClickHandler calls them directly; when onShowAllClick
 * is null, a show-all click does nothing.
 */
class MireRiaAdapter(
    val onEventClick: (Event) -> Unit,
    val onFavoriteClick: (Event) -> Unit,
    val onShowAllClick: ((ShowAllItem) -> Unit)?
) : ListAdapter<Any, BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * Any view type other than TYPE_EVENT gets the show-all layout. Each branch looks up its
     * children in order and sets missingId before each lookup, so the exception names the first
     * child not found. For example, a layout without R.id.date fails naming date, and nothing
     * after it is checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_EVENT) {
            // Handlers are made once per holder and fetch the item only when invoked, so a click
            // acts on whatever the list holds at that position at click time.
            val itemClick = ItemClickHandler(this, 0)
            val favoriteClick = ItemClickHandler(this, 1)
            // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to
            // parent.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_event, parent, false)
            var missingId = R.id.bullet
            val bullet = ViewFinder.findChildViewById<View>(view, R.id.bullet)
            if (bullet != null) {
                missingId = R.id.date
                val date = ViewFinder.findChildViewById(view, R.id.date) as TextView?
                if (date != null) {
                    missingId = R.id.favorite
                    val favorite = ViewFinder.findChildViewById(view, R.id.favorite) as ImageView?
                    if (favorite != null) {
                        missingId = R.id.flag
                        val flag = ViewFinder.findChildViewById(view, R.id.flag) as ImageView?
                        if (flag != null) {
                            missingId = com.davemorrissey.labs.subscaleview.R.id.image
                            val image = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.image) as ImageView?
                            if (image != null) {
                                missingId = R.id.location
                                val location = ViewFinder.findChildViewById(view, R.id.location) as TextView?
                                if (location != null) {
                                    missingId = R.id.logo
                                    val logo = ViewFinder.findChildViewById(view, R.id.logo) as ImageView?
                                    if (logo != null) {
                                        missingId = R.id.logoGuideEnd
                                        // The guideline must exist, but it is not passed into the
                                        // binding.
                                        if ((ViewFinder.findChildViewById(view, R.id.logoGuideEnd) as Guideline?) != null) {
                                            missingId = R.id.name
                                            val name = ViewFinder.findChildViewById(view, R.id.name) as TextView?
                                            if (name != null) {
                                                missingId = R.id.sportsContainer
                                                val sportsContainer = ViewFinder.findChildViewById(view, R.id.sportsContainer) as ConstraintLayout?
                                                if (sportsContainer != null) {
                                                    missingId = R.id.sportsFlow
                                                    val sportsFlow = ViewFinder.findChildViewById(view, R.id.sportsFlow) as Flow?
                                                    if (sportsFlow != null) {
                                                        // A root that is not a ConstraintLayout throws
                                                        // ClassCastException here rather than the
                                                        // missing-view exception.
                                                        val root = view as ConstraintLayout
                                                        val binding = EventItemBinding(
                                                            root, bullet, date, favorite, flag, image,
                                                            location, logo, name, sportsContainer, sportsFlow, 0
                                                        )
                                                        return ImageViewHolder(binding, itemClick, favoriteClick)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup above returned null, and getResourceName turns
            // the recorded id into a readable name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val showAllClick = ItemClickHandler(this, 2)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_show_all, parent, false)
        var missingId = R.id.circleBackground
        // circleBackground and showAll must exist but are not kept. Only the card root and
        // eventCount go into the binding, as first and second, and onBindViewHolder reads them
        // back by casting.
        if ((ViewFinder.findChildViewById(view, R.id.circleBackground) as ImageView?) != null) {
            missingId = R.id.eventCount
            val eventCount = ViewFinder.findChildViewById(view, R.id.eventCount) as TextView?
            if (eventCount != null) {
                missingId = R.id.showAll
                if ((ViewFinder.findChildViewById(view, R.id.showAll) as TextView?) != null) {
                    val card = view as CardView
                    val binding = ViewPairBinding(9, card, eventCount)
                    return ShowAllViewHolder(binding, showAllClick)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Any item that is neither Event nor ShowAllItem falls back to TYPE_EVENT, and the Event cast
     * in onBindViewHolder then throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Event -> TYPE_EVENT
            is ShowAllItem -> TYPE_SHOW_ALL
            else -> TYPE_EVENT
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ImageViewHolder) {
            val event = item as Event
            val binding = holder.binding
            val location = event.location
            val context = holder.itemView.context
            // execute is called on the holder before any view is written, and onViewRecycled also
            // calls execute on holders that implement Action.
            holder.execute()
            val imageUrl = event.imageUrl
            // Each image is requested only when its URL is non-null. The request targets the view
            // itself, with a loader taken from that view's context.
            if (imageUrl != null) {
                val image = binding.image
                val loader = ImageLoaders.get(image.context)
                val builder = ImageRequestBuilder(image.context)
                builder.data = imageUrl
                ImageBinder.target(builder, image)
                val request = builder.build()
                loader.load(request)
            }
            val logoUrl = event.logoUrl
            if (logoUrl != null) {
                val logo = binding.logo
                val loader = ImageLoaders.get(logo.context)
                val builder = ImageRequestBuilder(logo.context)
                builder.data = logoUrl
                ImageBinder.target(builder, logo)
                val request = builder.build()
                loader.load(request)
            }
            binding.favorite.setImageResource(if (event.isFavorite) R.drawable.ic_star else R.drawable.ic_star_line)
            binding.name.text = event.name
            binding.date.text = event.formattedDate()
            binding.location.text = location
            val bullet = binding.bullet
            // The date is formatted a second time only to measure it, so an empty formatted date
            // counts as no date.
            val length = event.formattedDate().length
            // The bullet separates date and location, so it only shows when both are present
            bullet.visibility = if (length > 0 && location != null && location.length > 0) View.VISIBLE else View.GONE
            val country = event.country
            if (country != null) {
                binding.flag.setImageResource(country.flag)
            }
            // Only the first six sports are used. collapsed is decided before UNKNOWN entries are
            // dropped, so two sports with one UNKNOWN give a single chip that is still collapsed,
            // while one known sport gives a single chip set to not collapsed.
            val sports = event.sports.take(6)
            val flow = binding.sportsFlow
            val container = binding.sportsContainer
            // Remove the chips added by a previous bind before adding new ones
            val referencedIds = flow.referencedIds
            // The ids the flow recorded on the previous bind are looked up in the container and
            // those views are removed, so rebinding a recycled row does not stack chips.
            for (id in referencedIds) {
                container.removeView(container.findViewById(id))
            }
            val collapsed = sports.size > 1
            val chipIds = ArrayList<Int>()
            for (sport in sports.filter { it != Sport.UNKNOWN }) {
                val chip = SportChip(context, null, 6)
                chip.setSport(sport)
                chip.setCollapsed(collapsed)
                // The chip's id is recorded so the flow lays it out and the next bind can find and
                // remove it.
                chipIds.add(chip.id)
                container.addView(chip)
            }
            flow.referencedIds = chipIds.toIntArray()
            ViewExtensions.forEachReferencedView(flow, ViewCallback(26))
            return
        }
        if (holder is ShowAllViewHolder) {
            val showAll = item as ShowAllItem
            val binding = holder.binding
            // second is the eventCount TextView and first is the card root, as built in
            // onCreateViewHolder.
            val countView = binding.second as TextView
            val resources = (binding.first as CardView).resources
            val count = showAll.count
            // count is passed twice, once to choose the plural quantity and once as the format
            // argument, so counts of 1 and 5 can select different strings.
            countView.text = resources.getQuantityString(R.plurals.general_events_amount, count, count)
        }
    }

    /**
     * The RecyclerView calls this before it reuses a holder; only holders that are an Action run
     * execute here.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is Action) {
            holder.execute()
        }
    }

    companion object {
        /**
         * These values must agree with onCreateViewHolder, where anything but TYPE_EVENT means
         * show-all.
         */
        private const val TYPE_EVENT = 0
        private const val TYPE_SHOW_ALL = 1

        /**
         * One instance is shared by every adapter as the ListAdapter comparison for submitted
         * lists.
         */
        val DIFF_CALLBACK = ItemDiffCallback<Any>(22)
    }

    /** The item at the position, for the adapter's click handlers ([ItemClickHandler]). */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /** Shows the given rows (the profile's events list calls it so). */
    fun submit(items: List<Any>) = submitList(items)
}
