package app.events.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Event
import overview.ShowAllItem
import java.time.format.DateTimeFormatter

/**
 * The events list (missing from the sources; written from its callers: the events list, search,
 * saved events and filter map screens, and the click callback EventCallback): one event card per
 * Event (horizontal_list_item_event), a click opens the event, the favorite toggle runs
 * onEventAction. Each screen builds it with its own constructor below; the options a screen does
 * not give keep their defaults. pageRangeChange is told the first and last visible positions
 * when the list scrolls to a new range (the map follows them).
 */
class EventsAdapter(
    val onEventClick: (Event) -> Unit,
    val onEventAction: (EventsAdapter, Event) -> Unit,
    val onShowAllClick: (ShowAllItem) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Cards fill the list's width (the map's sheet) instead of their own size. */
    var cardWide: Boolean = false
    /** Clicks are reported to analytics by the screen (search) before they are handled. */
    var tracked: Boolean = false
    var showImage: Boolean = true
    var onResultsClick: ((Event) -> Unit)? = null
    var onShopCartClick: ((Event) -> Unit)? = null
    var onFavoriteClick: ((Event) -> Unit)? = null
    var onUnsave: ((Event) -> Unit)? = null
    var onSharePermission: ((Event) -> Unit)? = null
    var pageRangeChange: ((Int, Int) -> Unit)? = null
    var eventStatusProvider: ((Event) -> Any?)? = null

    /** The list's error state (the screen's view model's); a change redraws the list. */
    var errorState: Any? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The filter map's sheet; its star runs onFavoriteClick, which the map sets. */
    constructor(
        cardWide: Boolean,
        eventClickAction: (Event) -> Unit,
        pageRangeChange: (Int, Int) -> Unit,
        eventStatusProvider: (Event) -> Any?,
    ) : this(eventClickAction, { adapter, event -> adapter.onFavoriteClick?.invoke(event) }, {}) {
        this.cardWide = cardWide
        this.pageRangeChange = pageRangeChange
        this.eventStatusProvider = eventStatusProvider
    }

    /** The events list and the search results. */
    constructor(
        tracked: Boolean,
        onResultsClick: (Event) -> Unit,
        onShopCartClick: ((Event) -> Unit)?,
        onFavoriteClick: (Event) -> Unit,
    ) : this(onResultsClick, { _, event -> onFavoriteClick(event) }, {}) {
        this.tracked = tracked
        this.onResultsClick = onResultsClick
        this.onShopCartClick = onShopCartClick
        this.onFavoriteClick = onFavoriteClick
    }

    /** The saved events; the last parameter only tells this constructor apart on the JVM. */
    constructor(
        showImage: Boolean,
        onClick: (Event) -> Unit,
        onUnsave: (Event) -> Unit,
        onSharePermission: (Event) -> Unit,
        saved: Unit = Unit,
    ) : this(onClick, { _, event -> onUnsave(event) }, {}) {
        this.showImage = showImage
        this.onUnsave = onUnsave
        this.onSharePermission = onSharePermission
    }

    private var lastRange = -1 to -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_event, parent, false)
        if (cardWide) {
            view.layoutParams = view.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = getItem(position) as? Event ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.name).text = event.name
        view.findViewById<TextView>(R.id.location).text = event.city.orEmpty()
        view.findViewById<TextView>(R.id.date).text =
            event.dateFrom?.format(DateTimeFormatter.ISO_LOCAL_DATE).orEmpty()
        view.findViewById<ImageView>(R.id.image).visibility = if (showImage) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.favorite).apply {
            setImageResource(R.drawable.ic_favourites)
            isSelected = event.isFavorite
            setOnClickListener { onEventAction(this@EventsAdapter, event) }
        }
        view.setOnClickListener { onEventClick(event) }
    }

    /** Tells pageRangeChange the first and last visible positions whenever the list scrolls to a new range. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val range = layoutManager.findFirstVisibleItemPosition() to layoutManager.findLastVisibleItemPosition()
                if (range != lastRange) {
                    lastRange = range
                    pageRangeChange?.invoke(range.first, range.second)
                }
            }
        })
    }

    /** Public, as the list's click callback (EventCallback) reads the item at a position. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is Event && newItem is Event) oldItem.id == newItem.id else oldItem == newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }

    /** The filter map's sheet shows these events; hasMore tells that a next page can still load. */
    fun submitEvents(events: List<Event>, hasMore: Boolean) = submitList(events)
}
