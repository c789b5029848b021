/*
 * Shows SportCount cards in one of two modes, chosen by the constructor. Each mode has its own
 * layout, holder class, diff callback and ActionDispatcher kind. mode is set once and read by both
 * onCreateViewHolder and onBindViewHolder, so a holder bound here must come from this adapter's
 * own create call. viewType is never read. Both modes fill the card the same way: the sport's
 * color backs the card and tints the icon, the title wraps the sport's name, and the count picks a
 * plural string.
 */
package overview.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.coroutines.ItemDiffCallback
import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder
import app.screen.ActionDispatcher
import app.ui.binding.SportItemBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.viewholder.FixedSportViewHolder
import app.viewholder.SportViewHolder
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.SportCount

/**
 * Secondary constructors are used because the diff callback handed to ListAdapter depends on the
 * mode being built.
 */
class SportCountAdapter : ListAdapter<Any, BaseViewHolder> {
    /**
     * 0 selects horizontal_list_item_sport and SportViewHolder. The second constructor sets 1,
     * which the else branches handle.
     */
    val mode: Int
    val onSportClick: ActionDispatcher

    constructor(onSportClick: ActionDispatcher) : super(SPORT_DIFF_CALLBACK) {
        mode = 0
        this.onSportClick = onSportClick
    }

    /**
     * This differs from the first constructor only in its parameter list; marker's value is not
     * read, and passing any Byte selects mode 1.
     */
    constructor(onSportClick: ActionDispatcher, marker: Byte) : super(FIXED_SPORT_DIFF_CALLBACK) {
        mode = 1
        this.onSportClick = onSportClick
    }

    /**
     * The two branches are the same apart from the holder cast, and a holder from the other mode
     * fails that cast.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val sportHolder = holder as SportViewHolder
                val sportCount = getItem(position) as SportCount
                val context = sportHolder.itemView.context
                val sport = sportCount.sport
                // One color value serves as both the card background and the icon tint.
                val color = sport.getColor(context)

                val binding = sportHolder.binding
                binding.card.setCardBackgroundColor(color)
                binding.image.apply {
                    setImageResource(sport.iconRes)
                    imageTintList = ColorStateList.valueOf(color)
                }
                // The sport's name resource is resolved first, then inserted into
                // events_overview_sport_title.
                binding.title.text = context.getString(R.string.events_overview_sport_title, context.getString(sport.nameRes))
                // count both chooses the plural form and fills its placeholder.
                binding.eventCount.text = context.resources.getQuantityString(
                    R.plurals.general_events_amount,
                    sportCount.count,
                    sportCount.count
                )
            }
            else -> {
                val sportHolder = holder as FixedSportViewHolder
                val sportCount = getItem(position) as SportCount
                val context = sportHolder.itemView.context
                val sport = sportCount.sport
                val color = sport.getColor(context)

                val binding = sportHolder.binding
                binding.card.setCardBackgroundColor(color)
                binding.image.apply {
                    setImageResource(sport.iconRes)
                    imageTintList = ColorStateList.valueOf(color)
                }
                binding.title.text = context.getString(R.string.events_overview_sport_title, context.getString(sport.nameRes))
                binding.eventCount.text = context.resources.getQuantityString(
                    R.plurals.general_events_amount,
                    sportCount.count,
                    sportCount.count
                )
            }
        }
    }

    /**
     * Lookups run in the order eventCount, image, title, with missingId updated before each one.
     * If eventCount is absent, nothing else is checked and the message names eventCount.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (mode) {
            0 -> {
                val sportClick = ActionDispatcher(14, this)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_sport, parent, false)
                var missingId = R.id.eventCount
                val eventCount = ViewFinder.findChildViewById(view, R.id.eventCount) as TextView?
                if (eventCount != null) {
                    missingId = com.davemorrissey.labs.subscaleview.R.id.image
                    val image = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.image) as ImageView?
                    if (image != null) {
                        // The root is cast before the title lookup, so a root that is not a
                        // CardView throws ClassCastException even when title is also missing.
                        val card = view as CardView
                        missingId = com.davemorrissey.labs.subscaleview.R.id.title
                        val title = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                        if (title != null) {
                            // The card is passed twice, and the last argument matches mode.
                            val binding = SportItemBinding(card, eventCount, image, card, title, 0)
                            return SportViewHolder(binding, sportClick)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // The same steps as mode 0, but with horizontal_list_item_sport_fixed,
                // FixedSportViewHolder and a last binding argument of 1.
                val sportClick = ActionDispatcher(15, this)
                val view = LayoutInflater.from(parent.context).inflate(R.layout.horizontal_list_item_sport_fixed, parent, false)
                var missingId = R.id.eventCount
                val eventCount = ViewFinder.findChildViewById(view, R.id.eventCount) as TextView?
                if (eventCount != null) {
                    missingId = com.davemorrissey.labs.subscaleview.R.id.image
                    val image = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.image) as ImageView?
                    if (image != null) {
                        val card = view as CardView
                        missingId = com.davemorrissey.labs.subscaleview.R.id.title
                        val title = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                        if (title != null) {
                            val binding = SportItemBinding(card, eventCount, image, card, title, 1)
                            return FixedSportViewHolder(binding, sportClick)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /** The item at a position, as the card click reads it (ActionDispatcher kinds 14 and 15). */
    fun itemAt(position: Int): Any = getItem(position)

    companion object {
        // Each mode's ListAdapter gets its own callback from the constructor that selects that
        // mode.
        val SPORT_DIFF_CALLBACK = ItemDiffCallback<Any>(23)

        val FIXED_SPORT_DIFF_CALLBACK = ItemDiffCallback<Any>(24)
    }
}
