/*
 * Turns a list of timeline header components into RecyclerView rows of three kinds: a countdown, a
 * button and a Compose statistics block. getItemViewType maps each subtype to a fixed int,
 * onCreateViewHolder switches on that int to inflate and check the matching layout, and
 * onBindViewHolder fills the holder with the item at the same position. Each countdown bind
 * launches a job through the holder's lifecycle owner. The job is kept both on the holder, where
 * it is cancelled on rebind or recycle, and in bindJobs, where it is cancelled on detach. Whether
 * a row is the last in currentList changes which trailing views show.
 */
package app.timeline2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ItemDiffCallback
import app.generated.CountdownCoroutine
import app.holder.ViewHolderFactory
import app.holder.defaults.ViewHolderDefaults
import app.listener.ButtonClickCallback
import app.timeline.TimelineEventHandler
import app.ui.compose2.ButtonViewHolder
import app.ui.compose2.StatisticsContent
import app.ui.compose2.StatisticsViewHolder
import app.ui.compose2.TimelineViewHolder
import app.ui.util.formatLocalizedDate
import app.ui.util.launchWithState
import androidx.viewbinding.ViewBindings as ViewFinder
import app.viewbinding.KeypadBinding
import app.viewbinding.ProfileBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.Job
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.HeaderButtonColor
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import java.time.format.FormatStyle

class TimelineHeaderAdapter(
    val fragment: TimelineFragment,
    val listener: TimelineEventHandler,
) : ListAdapter<TimelineHeaderComponent, RecyclerView.ViewHolder>(HEADER_DIFF_CALLBACK) {
    /**
     * ListAdapter declares getItem as protected, and this override makes it public so code outside
     * the adapter can read items by position.
     */
    public override fun getItem(position: Int): TimelineHeaderComponent = super.getItem(position)


    /**
     * Holds the countdown jobs started in onBindViewHolder that still run, so that detaching from
     * the RecyclerView can cancel all of them at once.
     */
    val bindJobs = ArrayList<Job>()

    companion object {
        // Exposed as a static field so Java callers can reach it without the Companion accessor.
        @JvmField
        val HEADER_DIFF_CALLBACK = ItemDiffCallback<TimelineHeaderComponent>(13)
    }

    // View types: counter 957830652, button -1377687758, statistics -94588637
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TimelineHeaderComponent.Counter -> 957830652
        is TimelineHeaderComponent.Button -> -1377687758
        is TimelineHeaderComponent.Statistics -> -94588637
    }

    /**
     * Any view type outside the three known values falls through to a default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            957830652 -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = inflater.inflate(R.layout.item_header_counter, parent, false)
                // Every child of the layout is required; the first missing one is reported by its id
                fun missingView(id: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                // The casts are nullable, so an absent view goes to missingView, but a view of the
                // wrong class throws ClassCastException.
                val bottomSpace = ViewFinder.findChildViewById(view, R.id.bottomSpace) as Space? ?: missingView(R.id.bottomSpace)
                val days = ViewFinder.findChildViewById(view, R.id.days) as TextView? ?: missingView(R.id.days)
                // The subtitle views are looked up only to check that they exist; the binding does
                // not receive them.
                ViewFinder.findChildViewById(view, R.id.daysSubtitle) as TextView? ?: missingView(R.id.daysSubtitle)
                val eventDate = ViewFinder.findChildViewById(view, R.id.eventDate) as TextView? ?: missingView(R.id.eventDate)
                val hours = ViewFinder.findChildViewById(view, R.id.hours) as TextView? ?: missingView(R.id.hours)
                ViewFinder.findChildViewById(view, R.id.hoursSubtitle) as TextView? ?: missingView(R.id.hoursSubtitle)
                val minutes = ViewFinder.findChildViewById(view, R.id.minutes) as TextView? ?: missingView(R.id.minutes)
                ViewFinder.findChildViewById(view, R.id.minutesSubtitle) as TextView? ?: missingView(R.id.minutesSubtitle)
                val seconds = ViewFinder.findChildViewById(view, R.id.seconds) as TextView? ?: missingView(R.id.seconds)
                ViewFinder.findChildViewById(view, R.id.secondsSubtitle) as TextView? ?: missingView(R.id.secondsSubtitle)
                ViewFinder.findChildViewById(view, R.id.space1) as Space? ?: missingView(R.id.space1)
                // This id comes from a library's R class, so the layout's title view must use that
                // id.
                val title = ViewFinder.findChildViewById(view, com.davemorrissey.labs.subscaleview.R.id.title) as TextView?
                    ?: missingView(com.davemorrissey.labs.subscaleview.R.id.title)
                // The root is cast to ConstraintLayout, so the layout's root element must be that
                // class.
                TimelineViewHolder(
                    ProfileBinding(view as ConstraintLayout, bottomSpace, days, eventDate, hours, minutes, seconds, title),
                    fragment
                )
            }
            -1377687758 -> {
                val view = inflater.inflate(R.layout.item_header_button, parent, false)
                fun missingView(id: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                val button = ViewFinder.findChildViewById(view, R.id.button) as EventButton? ?: missingView(R.id.button)
                val spaceBottom = ViewFinder.findChildViewById(view, R.id.spaceBottom) as Space? ?: missingView(R.id.spaceBottom)
                val spaceTop = ViewFinder.findChildViewById(view, R.id.spaceTop) as Space? ?: missingView(R.id.spaceTop)
                ButtonViewHolder(
                    KeypadBinding(view as LinearLayout, button, spaceBottom, spaceTop, 8),
                    ButtonClickCallback(1, this)
                )
            }
            -94588637 -> StatisticsViewHolder(
                ComposeView(parent.context)
            )
            else -> {
                ViewHolderDefaults.VIEW_TYPE
                ViewHolderFactory.createDefaultViewHolder(parent)
            }
        }
    }

    /**
     * Cancels every job still listed and empties the list, so a later reattach starts with no
     * stale countdowns.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        bindJobs.forEach { it.cancel() }
        bindJobs.clear()
    }

    /**
     * The holder's adapter field holds its countdown Job, as set in onBindViewHolder, so a
     * recycled row stops counting while it is off screen.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? TimelineViewHolder)?.adapter?.cancel()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Computed against currentList, so with 3 items only position 2 counts as last.
        val isLast = position == currentList.lastIndex

        when (holder) {
            is TimelineViewHolder -> {
                // Safe as long as getItemViewType keeps Counter items mapped to this holder; a
                // mismatch throws ClassCastException.
                item as TimelineHeaderComponent.Counter
                // Cancels the job from a previous bind so a reused holder never runs two
                // countdowns at once.
                holder.adapter?.cancel()

                holder.binding.run {
                    stateView.text = item.title
                    detailText.text = item.date.formatLocalizedDate(FormatStyle.MEDIUM)
                    // The image shows only on the final row.
                    imageView.isGone = !isLast
                }

                // A fresh job is created on each bind, with the item's date as the countdown
                // target.
                val job = holder.lifecycleOwner.launchWithState(
                    Lifecycle.State.RESUMED,
                    CountdownCoroutine(2, item.date, holder, null)
                )
                // Finished or cancelled jobs are dropped first, so the list holds at most the
                // running jobs plus the new one instead of growing with every bind.
                bindJobs.removeAll { !it.isActive }
                bindJobs.add(job)
                holder.adapter = job
            }

            is ButtonViewHolder -> {
                item as TimelineHeaderComponent.Button

                holder.binding.run {
                    // Transparent buttons hide this view.
                    quantityView.isGone = item.backgroundColor == HeaderButtonColor.TRANSPARENT

                    buyButton.text = item.text
                    buyButton.setTextColor(HeaderButtonColor.textColor(root.context, item.textColor))

                    val icon = item.icon
                    // The icon is cleared when absent because a reused holder may still show a
                    // previous item's icon.
                    if (icon != null) {
                        buyButton.setIconResource(icon.imageRes)
                        buyButton.iconTint = ColorStateList.valueOf(HeaderButtonColor.textColor(root.context, item.iconColor))
                    } else {
                        buyButton.icon = null
                    }

                    buyButton.backgroundTintList = HeaderButtonColor.backgroundTintList(item.backgroundColor)

                    // The price text shows only on the last row with a non-transparent background;
                    // a last row that is transparent keeps it hidden.
                    priceText.isGone = !isLast || item.backgroundColor == HeaderButtonColor.TRANSPARENT
                }
            }

            is StatisticsViewHolder -> {
                item as TimelineHeaderComponent.Statistics

                // Each bind replaces the composition content with the current item and position
                // flag.
                holder.binding.setContent {
                    StatisticsContent(item, isLast = isLast)
                }
            }
        }
    }

    /**
     * Visibility switches of the header's optional rows (race info, ranking, countdown, connect
     * start number), set by the timeline's event handler; [updateItems] marks the rows changed so
     * they are bound anew.
     */
    val raceInfoVisible = androidx.lifecycle.MutableLiveData(false)
    val rankingVisible = androidx.lifecycle.MutableLiveData(false)
    val countdownVisible = androidx.lifecycle.MutableLiveData(false)
    val connectStartNumberVisible = androidx.lifecycle.MutableLiveData(false)

    /**
     * Rebinds every row without changing the list, so visibility-dependent views refresh; with
     * zero items the range is empty and nothing happens.
     */
    fun updateItems() {
        notifyItemRangeChanged(0, itemCount)
    }
}
