/*
 * Shows a paged list of participants mixed with marker rows for loading earlier results, loading
 * later results and an empty state, all held in one list of Any. Marker rows are plain strings
 * that getItemViewType maps to view types, and submitParticipants builds that mixed list. Binding
 * a load marker calls the matching paging callback, so paging starts as soon as that row is bound.
 * Participants whose race is running get a lifecycle-bound update job, tracked on the holder and
 * in activeJobs so that recycling and detaching can cancel it.
 */
package app.ranking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTheme
import app.ui.util.launchWithState
import app.ui.util.showIfFeaturesEnabled
import coil3.load
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import common.EmptyStateBinding
import app.participants.MultiTypeDiffCallback
import kotlinx.coroutines.Job
import loading.LoadNextViewHolder
import loading.LoadPreviousViewHolder
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.global.Feature
import participants.EmptyStateViewHolder
import participants.ParticipantViewHolder
import theme.ThemeAttrs

class ParticipantRankingAdapter(
    val lifecycleOwner: LifecycleOwner,
    val onItemClick: (Participant) -> Unit,
    val onLoadPrevious: () -> Unit,
    val onLoadNext: () -> Unit,
    val onRetry: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    public override fun getItem(position: Int): Any = super.getItem(position)


    companion object {
        private const val VIEW_TYPE_PARTICIPANT = 0
        private const val VIEW_TYPE_LOAD_PREVIOUS = 1
        private const val VIEW_TYPE_LOAD_NEXT = 2
        private const val VIEW_TYPE_EMPTY = 3

        val diffCallback = MultiTypeDiffCallback(4)
    }

    /**
     * Read at bind time and handed to each participant holder, so rows already bound keep the
     * earlier value until they are bound again.
     */
    var raceState: RaceState? = null
    val showEmptyState: Boolean = true
    /**
     * Id of the participant whose title gets the primary colour. -1 highlights nobody unless some
     * participant actually has id -1.
     */
    var selectedParticipantId: Long = -1L

    /**
     * Holds the live-update jobs started in bind that are still running, until the adapter is
     * detached.
     */
    val activeJobs = ArrayList<Job>()

    /**
     * Strings other than the three markers, and any item that is neither a Participant nor a
     * String, fall through to the participant view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is Participant -> VIEW_TYPE_PARTICIPANT
            item is String -> when (item) {
                "load_previous" -> VIEW_TYPE_LOAD_PREVIOUS
                "load_next" -> VIEW_TYPE_LOAD_NEXT
                "empty" -> VIEW_TYPE_EMPTY
                else -> VIEW_TYPE_PARTICIPANT
            }
            else -> VIEW_TYPE_PARTICIPANT
        }
    }

    /**
     * The else branch covers VIEW_TYPE_LOAD_NEXT and any other view type value, so every such row
     * gets a load-next holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PARTICIPANT -> {
                ParticipantViewHolder.create(parent, lifecycleOwner) { participant ->
                    onItemClick(participant)
                }
            }
            VIEW_TYPE_LOAD_PREVIOUS -> {
                LoadPreviousViewHolder.create(parent)
            }
            VIEW_TYPE_EMPTY -> {
                EmptyStateViewHolder(
                    EmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent)
                ) {
                    onRetry()
                }
            }
            else -> {
                LoadNextViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ParticipantViewHolder -> {
                // The selected id and race state are copied once, so the whole row is bound from
                // the same values.
                val selectedId = selectedParticipantId
                val participant = item as Participant
                val state = raceState
                val showDivider = position != currentList.lastIndex
                val profile = participant.profile
                // Cancels the update job left over from the participant this holder showed before,
                // then clears the row, so old live updates cannot overwrite the newly bound data.
                holder.job?.cancel(null)
                holder.reset()
                val binding = holder.binding
                val initials = binding.initials
                showIfFeaturesEnabled(binding.stateButton, arrayOf(Feature.LIVE_TRACKING), true) {
                    it.bind(participant)
                }
                val title = binding.title
                title.setTextColor(
                    if (participant.id == selectedId) EventTheme.primaryColor
                    else ThemeAttrs.color(SubscaleR.attr.titleTextColor, title)
                )
                // An avatar is loaded only when there is a profile with a URL. Otherwise the
                // initials set below take its place.
                if (profile != null) {
                    val avatarUrl = profile.avatarUrl
                    if (avatarUrl != null) {
                        binding.avatar.load(avatarUrl)
                    }
                }
                initials.text = participant.initials()
                // Initials are visible exactly when there is no avatar URL, which includes the
                // case of no profile at all.
                initials.isVisible = profile?.avatarUrl == null
                binding.subtitle.text = participant.subtitle()
                // Before and after a race the state is bound once. Only a running race starts a
                // continuous job.
                when (participant.status.raceState) {
                    RaceState.BEFORE, RaceState.AFTER -> holder.bindState(participant, state)
                    RaceState.DURING -> {
                        // Keeps the row updated while the race is running and the owner is resumed
                        val job = launchWithState(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                            holder.observeLiveState(participant, state)
                        }
                        // Finished or cancelled jobs are pruned before each add. This keeps the
                        // list to jobs that may still be running instead of growing with every
                        // bind.
                        activeJobs.removeAll { it.isCancelled || it.isCompleted }
                        activeJobs.add(job)
                        holder.job = job
                    }
                }
                binding.divider.isVisible = showDivider
            }
            is LoadPreviousViewHolder -> {
                // Binding this row is the signal to fetch the previous page, so it fires each time
                // the row is bound again.
                onLoadPrevious()
            }
            is LoadNextViewHolder -> {
                onLoadNext()
            }
            // EmptyStateViewHolder doesn't need special handling
        }
    }

    /**
     * Stops a recycled holder's live updates. The cancelled job stays in activeJobs until the next
     * prune or detach removes it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ParticipantViewHolder) {
            holder.job?.cancel(null)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancel all continuous job updates
        activeJobs.forEach { it.cancel(null) }
        // Clearing drops the now-cancelled jobs, so a later attach starts with an empty list.
        activeJobs.clear()
    }

    /**
     * Builds the list in this order: an optional load-previous marker, the participants, then
     * either the empty marker or an optional load-next marker. Emptiness is checked after
     * load-previous is added. So no participants with showLoadPrevious and showLoadNext true gives
     * [load_previous, load_next]. No participants and no load-previous gives just [empty], and
     * load_next is never added in that case.
     */
    fun submitParticipants(
        participants: List<Participant>,
        showLoadPrevious: Boolean,
        showLoadNext: Boolean
    ) {
        val listToSubmit = buildList<Any> {
            if (showLoadPrevious) add("load_previous")
            addAll(participants)
            if (isEmpty() && showEmptyState) {
                add("empty")
            } else if (showLoadNext) add("load_next")
        }
        submitList(listToSubmit)
    }
}
