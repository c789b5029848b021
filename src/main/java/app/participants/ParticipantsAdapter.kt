package app.participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.empty.EmptyStateViewHolder
import app.loadmore.LoadNextViewHolder
import recycler.BaseViewHolder
import app.ui.util.launchWithState
import app.views.LoadNextFactory
import app.viewbinding.LinearBinding
import app.viewbinding.TimetableBinding
import coil3.load
import following.FollowingActions
import kotlinx.coroutines.Job
import nu.veldezo.event_core.components.setLoading
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import app.participant.ui.ParticipantItem

/**
 * The list mixes Participant rows with String markers for the empty state and the load-more
 * footer.
 */
class ParticipantsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val showHeader: Boolean = false,
    val emptyStateEnabled: Boolean = false,
    val onParticipantClick: (Any?) -> Unit = {},
    val onEmptyClick: () -> Unit = {},
    val onLoadMore: () -> Unit = {}
) : ListAdapter<Any, BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * The form FollowingFragment and FollowersFragment build: [onActionClicked] gets the participant of a row's
     * action; [isGeneralApp] is true outside an event app. Declared nowhere in the sources.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        isGeneralApp: Boolean,
        onActionClicked: (Any?) -> Unit,
    ) : this(lifecycleOwner, onParticipantClick = onActionClicked) {
        this.isGeneralApp = isGeneralApp
    }

    /**
     * The form the find and search participants screens build: a row's tap, follow and unfollow each get the
     * row's participant; [onLoadMore] runs when the load-more footer is shown. Declared nowhere in the sources.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        onParticipantClick: (Any?) -> Unit,
        onFollowClick: (Any?) -> Unit,
        onUnfollowClick: (Any?) -> Unit,
        onLoadMore: () -> Unit = {},
    ) : this(lifecycleOwner, false, false, onParticipantClick, onLoadMore = onLoadMore) {
        this.onFollowClick = onFollowClick
        this.onUnfollowClick = onUnfollowClick
    }

    /** follow and unfollow of a row's participant (the find and search screens); null where rows offer no follow */
    var onFollowClick: ((Any?) -> Unit)? = null
    var onUnfollowClick: ((Any?) -> Unit)? = null

    /** the list the screen gave last, for [refresh] */
    private var lastItems: List<Any> = emptyList()
    private var lastHasMore: Boolean = false

    /** true outside an event app (no event theme) */
    var isGeneralApp: Boolean = false

    /** whether the next page is loading (the list screens set it from their view state) */
    var isLoadingMore: Boolean = false

    /** whether the device was online at the last load */
    var isOnline: Boolean = true

    /** whether a full reload runs */
    var isRefreshing: Boolean = false

    /** what submitItems(items, onClick) was given: called with a row's adapter position when it is removed */
    var onPositionRemoved: ((Any?) -> Unit)? = null

    val jobs = arrayListOf<Job>()

    // With showHeader, participants use the view-based row (type 1); otherwise they use the
    // Compose row (type 0).
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Participant -> {
                if (showHeader) {
                    1
                } else {
                    0
                }
            }
            is String -> {
                when (item) {

                    "load_next" -> 2
                    // The empty marker maps to 3. Any view type not matched when holders are
                    // created, including 2, builds the load-more holder.
                    ParticipantsAdapter.ITEM_EMPTY -> EMPTY_ITEM_TYPE
                    else -> 0
                }
            }

            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return when (viewType) {

            0 -> ComposeParticipantHolder(ComposeView(parent.context), onParticipantClick, onFollowClick, onUnfollowClick)
            1 -> ParticipantViewHolder(
                TimetableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycleOwner
            ) { position ->
                onParticipantClick(currentList[position])
            }
            EMPTY_ITEM_TYPE -> {
                EmptyStateViewHolder(
                    LinearBinding.inflate(LayoutInflater.from(parent.context), parent)
                ) {
                    onEmptyClick()
                }
            }

            else -> LoadNextFactory.create(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        // Compose rows return early. setContent replaces whatever content a reused view held.
        if (holder is ComposeParticipantHolder) {
            val participant = getItem(position) as Participant

            holder.composeView.setContent {
                ParticipantItem(participant, holder)
            }
            return
        }

        if (holder is ParticipantViewHolder) {
            val participant = item as Participant
            holder.participantHelper(
                participant = participant,
                isLast = position == currentList.lastIndex,
                holder = holder
            )

            // Only participants in a running race get a progress job, tied to the RESUMED state of
            // the holder's lifecycle owner.
            if (participant.state.raceState == RaceState.DURING) {
                holder.imageLoadJob = launchWithState(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                    holder.updateProgress(participant)
                }

                // Jobs are also kept here so that detaching cancels all of them. onViewRecycled
                // cancels only the holder's current job.
                jobs.removeAll { !it.isActive }
                jobs.add(holder.imageLoadJob!!)
            }
        } else if (holder is LoadNextViewHolder) {
            // Binding the footer is the load-more trigger, so it fires each time the footer is
            // bound.
            onLoadMore()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is ParticipantViewHolder) {
            holder.imageLoadJob?.cancel()
        }
    }

    fun submitItems(
        participants: List<Any>,
        hasMoreItems: Boolean = false,
        followingActions: FollowingActions? = null
    ) {
        lastItems = participants.toList()
        lastHasMore = hasMoreItems
        // The list is copied so that adding a marker never changes the caller's list.
        val newItems = arrayListOf<Any>().apply {
            addAll(participants)
        }

        // The empty marker takes precedence: an empty list with emptyStateEnabled never gets a
        // load-more footer.
        if (newItems.isEmpty() && emptyStateEnabled) {
            newItems.add(ITEM_EMPTY)
        } else if (hasMoreItems) {
            newItems.add("load_next")
        }

        // After the diff is applied, rows at followingActions.indices are rebound even where the
        // diff saw no change.
        submitList(newItems) {
            followingActions?.indices?.forEach {
                notifyItemChanged(it)
            }
        }
    }

    private fun ParticipantViewHolder.participantHelper(
        participant: Participant,
        isLast: Boolean,
        holder: ParticipantViewHolder
    ) {
        binding.apply {
            //Reset
            holder.imageLoadJob?.cancel()
            holder.clear()

            //Follow button
            followButton.setProfileState(participant)
            followButton.setLoading(false)
            followButton.setOnClickListener { (if (participant.isFollowing == true) onUnfollowClick else onFollowClick)?.invoke(participant) }

            //Event
            eventName.text = participant.event?.name
            eventName.isVisible = participant.event != null

            // The avatar loads only when a URL exists; the initials show in its place otherwise.
            if (participant.profile?.avatarUrl != null) {
                image.load(participant.profile!!.avatarUrl)
            }

            //Initials
            initials.text = participant.initials
            initials.isVisible = participant.profile?.avatarUrl == null

            //Divider
            divider.isVisible = !isLast

            //Name
            name.text = participant.fullName

            //Sport
            val sport = participant.race?.sport ?: Sport.UNKNOWN
            // An unknown sport hides the sport view instead of being set on it.
            if (sport != Sport.UNKNOWN) {
                this.sport.setSport(sport)
            }
            this.sport.isVisible = sport != Sport.UNKNOWN

            //Progress
            when (participant.state.raceState) {
                // During the race, progress comes from the job started in onBindViewHolder. Before
                // and after the race it is estimated once per bind.
                RaceState.BEFORE,
                RaceState.AFTER -> {
                    progress.progress = participant.estimateProgress().progress()
                }

                RaceState.DURING -> Unit
            }
        }
    }

    /** The screen's participants, as the find and search screens hand their pages over. */
    fun submitData(lifecycle: Lifecycle, items: List<Any>?) {
        lastItems = items.orEmpty()
        submitItems(lastItems)
    }

    /** Rebinds the rows from the list given last (after a follow change). */
    fun refresh() {
        submitItems(lastItems, lastHasMore)
        notifyDataSetChanged()
    }

    /** The items with the callback the following list passes (FollowingActions kind 1). */
    fun submitItems(items: List<*>, onClick: (Any?) -> Unit) {
        onPositionRemoved = onClick
        submitItems(items.filterNotNull())
    }

    /** The item at the position, for the following list's actions. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /** Removes the row at the position from the shown list. */
    fun removeItem(position: Int) {
        submitList(currentList.toMutableList().apply { removeAt(position) })
        onPositionRemoved?.invoke(position)
    }

    companion object {
        const val ITEM_EMPTY = "empty"
        const val EMPTY_ITEM_TYPE = 3

        val DIFF_CALLBACK = MultiTypeDiffCallback(0)
    }

    /** The participants with the load-more footer while [hasMore] (the find screen's pages, ParticipantsEventHandler code 3). */
    fun setItems(items: List<Any>, hasMore: Boolean) = submitItems(items, hasMore)
}
