/*
 * Turns the overview's mixed item list into RecyclerView rows. submitItems flattens the view
 * model's entries into headers, sport lists, event category collections, country lists and a
 * sign-up entry, and the ListAdapter diffs that list against the one shown. getItemViewType maps
 * each item's runtime type to an integer view type, and onCreateViewHolder builds the matching
 * holder, wiring its taps through OverviewSelectionHandler modes back to the constructor
 * callbacks. onBindViewHolder fills each holder by casting the item back. Horizontal lists keep
 * their scroll position in scrollStates, keyed by adapter position, written when a holder is
 * recycled and read when one is bound.
 */
package mireria

import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.CardListBinding
import bindings.RecyclerBinding
import bindings.TitleBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ext.bindClick
import itembinding.CountriesBinding
import listui.ScrollStateHolder
import listui.SpacingDecoration
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType
import overviewholders.CountriesViewHolder
import overviewholders.EventCategoryViewHolder
import overviewholders.HeaderViewHolder
import overviewholders.SignUpViewHolder
import overviewholders.SportCardsViewHolder
import overviewholders.SportsViewHolder
import overviewitems.ShowAllItem
import recycling.RecyclableHolder
import subscription.SignUpItem
import app.coroutines.ItemDiffCallback
import app.event.model.concat
import androidx.viewbinding.ViewBindings as ViewLookup
import viewutil.LayoutInflation

/**
 * Adapter for the events overview screen.
 * Handles different view types for sports, categories and countries.
 */
class OverviewAdapter(
    val supportSports: List<*>,
    val onItemClick: OverviewEventHandler,
    val onAllCountriesClick: () -> Unit,
    val onFavoriteClick: (Event) -> Unit,
    val onSignUpClick: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The callback lives in the companion, so every adapter instance shares one diff callback.
         */
        val DIFF_CALLBACK = ItemDiffCallback<Any>(21)
    }

    /**
     * Always true. It is read only when deciding a finished category's bottom padding.
     */
    val showCountries = true
    /**
     * Saved LayoutManager states of the horizontal lists, keyed by adapter position, so a list
     * that was scrolled, recycled and then rebound resumes where it was.
     */
    val scrollStates = SparseArray<Parcelable>()

    /**
     * A list's type comes from its first element. Sports lists of up to three become cards (5) and
     * longer ones a scrolling list (2), so three sports give 5 and four give 2. Country lists give
     * 4. An empty list or any unknown item gives -1.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is MireRiaHeaderType -> 1
        is List<*> -> when (item.firstOrNull()) {
            is SportCount -> if (item.size <= 3) 5 else 2
            is CountryCount -> 4
            else -> -1
        }

        is EventCategoryCollection -> 3
        // the entry the overview places before its last section (ConditionService) is the sign-up row
        is SignUpItem, overviewitems.ConditionService -> 6
        else -> -1
    }

    /**
     * View types 1, 2, 3, 5 and 6 have their own branch, and any other type, including the
     * countries type 4, reaches the else branch. Each view found by id is checked, and a missing
     * one throws a NullPointerException naming its resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val view = LayoutInflation.inflate(parent, R.layout.item_events_overview_header, parent, false)
            val arrow = ViewLookup.findChildViewById(view, R.id.arrow) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.arrow))
                )
            val text = ViewLookup.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.text) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: "
                        .concat(view.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.text))
                )
            // Mode 0 makes a header tap look up the header at the tapped adapter position.
            HeaderViewHolder(
                TitleBinding(view as LinearLayout, arrow, text, 1),
                OverviewSelectionHandler(this, 0)
            )
        }

        // Sport taps go through mode 3, which wraps the Sport in a SportPreset.
        2 -> SportsViewHolder(
            CardListBinding.inflate(LayoutInflater.from(parent.context), parent),
            OverviewSelectionHandler(this, 3)
        )

        // Event taps use mode 1 and show-all taps use mode 2. Favorite toggles go straight to
        // onFavoriteClick.
        3 -> {
            val view = LayoutInflation.inflate(parent, R.layout.item_horizontal_event_list, parent, false)
                ?: throw NullPointerException("rootView")
            EventCategoryViewHolder(
                RecyclerBinding(view as RecyclerView, 0),
                OverviewSelectionHandler(this, 1),
                { event: Event -> onFavoriteClick(event) },
                OverviewSelectionHandler(this, 2)
            )
        }

        // Mode 4 does the same as mode 3, for the card layout.
        5 -> SportCardsViewHolder(
            CardListBinding.inflate(LayoutInflater.from(parent.context), parent),
            OverviewSelectionHandler(this, 4)
        )

        // The Compose content is set in onBindViewHolder, not here.
        6 -> SignUpViewHolder(ComposeView(parent.context), onSignUpClick)

        else -> {
            // Country taps use the handler's default mode, which builds a CountryPreset from the
            // country code. The all-countries button calls onAllCountriesClick.
            val view = LayoutInflation.inflate(parent, R.layout.item_countries, parent, false)
            val button = ViewLookup.findChildViewById(view, R.id.allCountriesButton) as EventButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.allCountriesButton))
                )
            val bottomCircleHelper = ViewLookup.findChildViewById<View>(view, R.id.bottomCircleHelper)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.bottomCircleHelper))
                )
            val countryContainer = ViewLookup.findChildViewById(view, R.id.countryContainer) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.countryContainer))
                )
            CountriesViewHolder(
                CountriesBinding(view as ConstraintLayout, button, bottomCircleHelper, countryContainer, 5),
                OverviewSelectionHandler(this, 5),
                { onAllCountriesClick() }
            )
        }
    }

    /**
     * Each branch casts the item to the type that getItemViewType matched for this holder's view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            // Section Header
            is HeaderViewHolder -> {
                item as MireRiaHeaderType
                with(holder.binding) {
                    title.setText(item.titleRes)

                    arrow.isVisible = item.showArrow
                    if (item.showArrow) {
                        bindClick(holder, holder.onClick)
                    } else {
                        // Headers without an arrow are not clickable
                        root.setOnClickListener(null)
                        // Holders are reused, so this branch must undo a listener and clickability
                        // left by an earlier bind of an arrow header.
                        root.isClickable = false
                        root.isFocusable = false
                    }
                }
            }

            // Sports list
            is SportsViewHolder -> {
                item as List<SportCount>

                // Restores the state saved when this position's holder was last recycled, before
                // the new list is submitted.
                scrollStates.get(position)?.let { holder.layoutManager.onRestoreInstanceState(it) }
                holder.adapter.submitList(item)
            }
            // Sports cards - three or fewer sports
            is SportCardsViewHolder -> {
                item as List<SportCount>
                val spacing = holder.binding.root.resources.getDimensionPixelSize(R.dimen.spacing_general_small)

                // The layout manager gets the total gap between cards, and n cards have n-1 gaps.
                // At a spacing of 8 px, three cards give 16 px. An empty list gives 0 instead of a
                // negative value.
                holder.layoutManager.totalSpacing = (item.size - 1).coerceAtLeast(0) * spacing

                with(holder.binding.recyclerView) {
                    layoutManager = holder.layoutManager
                    // The previous decoration is removed first; otherwise each rebind would stack
                    // another spacing decoration.
                    holder.decoration?.let { removeItemDecoration(it) }

                    holder.decoration = SpacingDecoration(spacing, 5)
                    addItemDecoration(holder.decoration!!)
                }
                holder.adapter.submitList(item)
            }

            // Event category - horizontal list
            is EventCategoryViewHolder -> {
                item as EventCategoryCollection

                // a finished category gets bottom padding, unless the countries follow it
                val setWithCountries = currentList.any { it is List<*> && it.firstOrNull() is CountryCount } && showCountries
                // Bottom padding is added only when the category is FINISHED and the current list
                // has no country list row. Because showCountries is always true, the presence of
                // the country row alone decides.
                val hasBottomPadding = item.category == EventCategory.FINISHED && !setWithCountries

                scrollStates.get(position)?.let { holder.layoutManager.onRestoreInstanceState(it) }
                holder.adapter.submitList(
                    item.events.toMutableList<Any>().apply {
                        // A show-all tile is appended when more events exist than were loaded. For
                        // example, a total of 25 with 10 events gives ten event items plus one
                        // ShowAllItem, while equal counts add none.
                        if (item.total > item.events.size) {
                            add(ShowAllItem(item.category, item.total))
                        }
                    })

                holder.binding.root.updatePadding(
                    bottom =
                        if (hasBottomPadding) holder.itemView.resources.getDimensionPixelSize(R.dimen.spacing_general) else 0
                )
            }

            // Event countries
            is CountriesViewHolder -> {
                item as List<CountryCount>
                val countryItemLayout = holder.binding.root
                val context = countryItemLayout.context
                // The container is cleared first, because a recycled holder still holds the
                // country views from its last bind.
                holder.binding.container.removeAllViews()

                item.forEach { countryCount ->
                    val inflatedLayout = LayoutInflater.from(context)
                        .inflate(R.layout.country, holder.binding.container, false)
                    holder.binding.container.addView(inflatedLayout)
                    val eventsAmountTextView =
                        ViewLookup.findChildViewById(inflatedLayout, R.id.eventsAmount) as TextView?
                    val flagImageView = ViewLookup.findChildViewById(inflatedLayout, R.id.flag) as ImageView?
                    val flagCardView = ViewLookup.findChildViewById(inflatedLayout, R.id.flagCard) as CardView?
                    val flagNameTextView = ViewLookup.findChildViewById(inflatedLayout, R.id.name) as TextView?

                    if (eventsAmountTextView == null || flagImageView == null || flagCardView == null || flagNameTextView == null) {
                        // If several views are missing, the exception names the first one in the
                        // order checked.
                        val missingId = when {
                            eventsAmountTextView == null -> R.id.eventsAmount
                            flagImageView == null -> R.id.flag
                            flagCardView == null -> R.id.flagCard
                            else -> R.id.name
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".concat(inflatedLayout.resources.getResourceName(missingId))
                        )
                    }
                    flagImageView.setImageResource(countryCount.country.flagRes)
                    flagNameTextView.text = countryCount.country.displayName()
                    // The count is passed both as the plural quantity and as the format argument.
                    eventsAmountTextView.text =
                        context.resources.getQuantityString(
                            R.plurals.general_events_amount,
                            countryCount.count,
                            countryCount.count
                        )

                    (inflatedLayout as ConstraintLayout).setOnClickListener {
                        holder.onCountryClick(countryCount.country)
                    }
                }
            }

            is SignUpViewHolder -> {
                // Content is set on every bind. The tap is forwarded to the holder's
                // onSignUpClick, which was built from the adapter's onSignUpClick.
                holder.composeView.setContent {
                    NewsletterSignUpCard(
                        onSignUpClicked = {
                            holder.onSignUpClick()
                        }
                    )
                }
            }
        }
    }

    /**
     * The when takes the first matching branch, so a holder that is both a ScrollStateHolder and a
     * RecyclableHolder only has its scroll state saved.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ScrollStateHolder -> scrollStates.put(holder.e(), holder.layoutManager().onSaveInstanceState())
            is RecyclableHolder -> holder.onRecycled()
        }
    }

    /** The sports the overview lists ([supportSports]), as the overview's list builder reads them. */
    val supportedSports: List<*> get() = supportSports

    /** Whether the recommended events row is shown (shown like [showCountries]). */
    val showRecommended = true

    /** Shows the given rows (headers and sections, as MireRiaItemsCollector builds them). */
    fun updateItems(items: List<Any>) = submitList(items)

    /**
     * Shows the overview as the overview fragment submits it: its header slot first (null, or a ConfigSwitch,
     * which has no row here), then the view model's entries, turned into rows as MireRiaItemsCollector does:
     * each non-empty section (the supported sports, today, upcoming, finished) as its header and its payload,
     * the recommended events, and the conditions notice before the last entry.
     */
    fun submitItems(items: List<Any?>) {
        // Rows are rebuilt from scratch on each call, and ListAdapter diffs them against the
        // current list.
        val rows = ArrayList<Any>()
        for (item in items) {
            when (item) {
                is overviewitems.MireRiaItem -> {
                    val overview = item.overview
                    // Only counts whose sport is in supportSports are kept. If none are left,
                    // neither the sports header nor its list is added.
                    val sports = overview.sportCounts.filter { supportedSports.contains(it.sport) }
                    if (sports.isNotEmpty()) {
                        rows.add(MireRiaHeaderType.SPORTS)
                        rows.add(sports)
                    }
                    // Each section goes in as its header followed by its collection, in the fixed
                    // order today, upcoming, finished. A section with no events is skipped
                    // entirely.
                    for ((header, section) in listOf(MireRiaHeaderType.TODAY to overview.today,
                            MireRiaHeaderType.UPCOMING to overview.upcoming, MireRiaHeaderType.FINISHED to overview.finished)) {
                        if (section.events.isNotEmpty()) {
                            rows.add(header)
                            rows.add(section)
                        }
                    }
                    // The recommended entry is added as a single list row with no header.
                    if (overview.recommended.isNotEmpty() && showRecommended) rows.add(overview.recommended)
                }
                overviewitems.ConditionService -> {
                    // The entry is placed among the rows built so far, so its position depends
                    // only on entries that came before it in items. A -1 from the lookup puts it
                    // at the top.
                    val index = util.ListFactory.findInsertIndex(rows)
                    rows.add(if (index == -1) 0 else index, overviewitems.ConditionService)
                }
                else -> {}
            }
        }
        // submitList diffs on a background thread, so the list shown changes after this call
        // returns.
        updateItems(rows)
    }
}
