/*
 * Shows a horizontal timeline of mixed items: Participant, Profile and String markers, each mapped
 * to its own view type and view holder. getItemViewType sorts each item into a type,
 * onCreateViewHolder builds the matching holder and attaches its click routing, and
 * onBindViewHolder fills the row. For a participant who is mid-race, binding starts a
 * lifecycle-bound coroutine that streams progress into the row. Each such job is stored both on
 * its holder and in the shared jobs list, so it is cancelled when the holder is rebound or
 * recycled, or when the adapter leaves the RecyclerView. DIFF_CALLBACK decides which rows are
 * moved, rebound or left alone when a new list is submitted.
 */
package app.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding.HorizontalProfileParticipantItemBinding
import app.binding.HorizontalProfilePlaceholderItemBinding
import recycler.LambdaItemCallback as ItemDiffCallback
import app.event.model.ProfileState
import app.ui.binding.AddParticipantBinding
import app.ui.compose.Action
import app.ui.list.RaceCardViewHolder
import app.ui.list.TimelineImageHolder
import app.ui.list.TimelineProgressHolder
import app.ui.participant.AddParticipantViewHolder
import app.ui.util.launchWithState
import app.viewbinding.ParticipantItemBinding
import coil3.load
import com.google.android.material.snackbar.Snackbar
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.hasNoProfile
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import recycler.BaseViewHolder
import androidx.recyclerview.widget.ListAdapter

/**
 * Click routing is split between two callbacks: participantClick serves participant tiles and the
 * add-participant tile, and profileClick serves the profile tile and the no-profile placeholder.
 * showPlaceholders controls which snackbar a participant tile without an avatar shows.
 */
class TimelineAdapter(
    val fragment: TimelineFragment,
    private val showPlaceholders: Boolean,
    private val participantAction: TimelineEventHandler,
    @JvmField val participantClick: TimelineActions,
    @JvmField val profileClick: TimelineActions,
) : ListAdapter<Any, BaseViewHolder>(DIFF_CALLBACK) {
    /**
     * Every progress job launched while binding is added here, so that onDetachedFromRecyclerView
     * can cancel all of them at once, including jobs whose holders were never recycled.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Each holder type casts the item to the type that getItemViewType paired it with, so a holder
     * always receives a matching item. Holders not checked below are bound with nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is TimelineProgressHolder) {
            val binding = holder.binding
            val participant = item as Participant

            // The holder may be showing a different participant from an earlier bind, so its
            // running progress job is cancelled first; otherwise the old flow would keep writing
            // into this binding.
            holder.loader?.cancel()
            holder.execute()

            // Show the follow button based on the participant's state
            binding.followButton.setProfileState(participant)
            // The loading state is cleared on every bind because a recycled follow button may
            // still be in its loading state.
            binding.followButton.isLoading = false

            participant.profile?.avatarUrl?.let { binding.image.load(it) }
            binding.initials.text = participant.initials
            // Initials act as the fallback avatar and are visible only when the profile has no
            // avatar URL, including when there is no profile at all.
            binding.initials.isVisible = participant.profile?.avatarUrl == null
            // The linked participant is labelled with the localized "you" string instead of their
            // full name.
            binding.name.text =
                if (participant.isLinkedParticipant) binding.root.context.getString(
                    R.string.timeline_you
                ) else participant.fullName

            // Set the estimated progress if the participant hasn't started or has already finished the race
            when (participant.state.raceState) {
                // Before the start or after the finish, the progress is a single estimate set
                // once, and no job is launched.
                RaceState.BEFORE, RaceState.AFTER -> {
                    val progress = participant.estimateProgress()
                    binding.progress.progress = progress.percent
                }

                RaceState.DURING -> {
                    // Schedule a progress update that starts when the view resumes and pauses when the view pauses
                    holder.lifecycleOwner.launchWithState(Lifecycle.State.RESUMED) {
                        participant.progressFlow().collect {
                            // Round the percent to a more comfortable number
                            var percent = it.percent

                            // Rounds up to the next multiple of ten with a floor of ten: for
                            // example, 37 becomes 40, 40 stays 40, and 0 or a negative value
                            // becomes 10. Values above 100 match no branch and pass through
                            // unchanged.
                            when {
                                percent <= 10 -> percent = 10
                                percent <= 20 -> percent = 20
                                percent <= 30 -> percent = 30
                                percent <= 40 -> percent = 40
                                percent <= 50 -> percent = 50
                                percent <= 60 -> percent = 60
                                percent <= 70 -> percent = 70
                                percent <= 80 -> percent = 80
                                percent <= 90 -> percent = 90
                                percent <= 100 -> percent = 100
                            }

                            // Only update the progress if the new value is greater
                            if (percent > binding.progress.progress) {
                                binding.progress.progress = percent
                            }
                        }
                    }.let {
                        // The job is kept in two places: the holder's loader allows per-row
                        // cancellation on rebind or recycle, and the shared list allows
                        // cancellation of everything on detach.
                        jobs += it
                        holder.loader = it
                    }
                }
            }
        } else if (holder is TimelineImageHolder) {
            val binding = holder.binding
            // The profile tile always uses the "your profile" label and gets the same avatar and
            // initials fallback as a participant tile.
            val profile = item as Profile

            holder.loader?.cancel()
            holder.execute()

            binding.initials.text = profile.initials
            binding.name.text = binding.root.context.getString(R.string.timeline_your_profile)
            profile.avatarUrl?.let { binding.image.load(it) }
            binding.initials.isVisible = profile.avatarUrl == null

            // Progress is only set when the profile is linked to a participant; otherwise the bar
            // keeps whatever value the binding already holds.
            if (profile.participant != null) {
                val participant = profile.participant!!

                // Set the estimated progress if the user hasn't started or has already finished the race
                when (participant.state.raceState) {
                    RaceState.BEFORE, RaceState.AFTER -> {
                        val progress = participant.estimateProgress()
                        binding.progress.progress = progress.percent
                    }

                    RaceState.DURING -> {
                        // Schedule a progress update that starts when the view resumes and pauses when the view pauses
                        holder.lifecycleOwner.launchWithState(Lifecycle.State.RESUMED) {
                            participant.progressFlow().collect {
                                // Round the percent to a more comfortable number
                                var percent = it.percent

                                // Same rounding as for participant tiles: up to the next multiple
                                // of ten, minimum ten, and values above 100 are kept as they are.
                                when {
                                    percent <= 10 -> percent = 10
                                    percent <= 20 -> percent = 20
                                    percent <= 30 -> percent = 30
                                    percent <= 40 -> percent = 40
                                    percent <= 50 -> percent = 50
                                    percent <= 60 -> percent = 60
                                    percent <= 70 -> percent = 70
                                    percent <= 80 -> percent = 80
                                    percent <= 90 -> percent = 90
                                    percent <= 100 -> percent = 100
                                }

                                // Only update the progress if the new value is greater
                                if (percent > binding.progress.progress) {
                                    binding.progress.progress = percent
                                }
                            }
                        }.let {
                            jobs += it
                            holder.loader = it
                        }
                    }
                }
            }
        } else if (holder is RaceCardViewHolder) {
            val binding = holder.binding
            // The placeholder card's follow button is always reset to the empty state with loading
            // off.
            binding.followButton.setProfileState(ProfileState.NONE)
            binding.followButton.isLoading = false
        }
    }

    /**
     * Mapping: Participant gives 0, Profile gives 2, the string "no_profile" gives 1, and any
     * other string or item type gives 3, the add-participant tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Participant -> 0
            is Profile -> 2
            is String -> if (item == "no_profile") 1 else 3
            else -> 3
        }
    }

    /**
     * Types 0, 1 and 3 are matched explicitly, so type 2 (Profile) is handled by the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Create a timeline participant view holder
            0 -> {
                ParticipantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                    // Tapping a participant opens their profile only if they have an avatar URL.
                    // Otherwise, when the fragment has a view, the tap shows either the "coming"
                    // snackbar (placeholders on), the no-profile snackbar, or unlocks the
                    // timeline, checked in that order. With no fragment view, the tap does
                    // nothing.
                    TimelineProgressHolder(this, fragment) { item ->
                        if (item.profile?.avatarUrl != null) {
                            participantClick.openProfile(item)
                        } else {
                            fragment.view?.let { view ->
                                // Show placeholder when checking replay and profile is empty
                                if (showPlaceholders) {
                                    Snackbar.make(
                                        view, R.string.timeline_coming, Snackbar.LENGTH_SHORT
                                    ).show()
                                } else if (item.state.hasNoProfile) {
                                    Snackbar.make(
                                        view, R.string.timeline_no_profile, Snackbar.LENGTH_SHORT
                                    ).show()
                                } else {
                                    participantClick.unlockTimeline(item)
                                }
                            }
                        }
                    }
                }
            }

            // Create the placeholder view holder shown when there is no profile
            1 -> {
                HorizontalProfilePlaceholderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    // The no-profile card sends the user to the participant search through
                    // profileClick.
                    RaceCardViewHolder(it) {
                        profileClick.openFindParticipant()
                    }
                }
            }

            // Create an add participant view holder
            3 -> {
                AddParticipantBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    // The add tile starts the same participant search, but through
                    // participantClick.
                    AddParticipantViewHolder(it) {
                        participantClick.openFindParticipant()
                    }
                }
            }

            // Create the profile view holder
            else -> {
                HorizontalProfileParticipantItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    TimelineImageHolder(it, fragment) { item ->
                        profileClick.openProfile(item)
                    }
                }
            }
        }
    }

    /**
     * Holders that implement Action run their action on recycle, and progress holders also stop
     * their collection job so a pooled view no longer updates.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is Action) {
            holder.execute()
        }

        if (holder is TimelineProgressHolder) {
            holder.loader?.cancel()
        } else if (holder is TimelineImageHolder) {
            holder.loader?.cancel()
        }
    }

    /**
     * Cancels every job launched by this adapter and empties the list, so no collection outlives
     * the adapter's attachment.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
    }

    /** Public, as the click handlers (ItemClickHandlerImpl) read the item at a clicked position. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    companion object {
        // Participants count as the same item when their ids match and are rebound when any field
        // differs. Any two Profile items count as the same item, so a changed profile is rebound
        // in place instead of being removed and inserted. Strings match by value and are never
        // rebound, because their contents always compare equal.
        val DIFF_CALLBACK = ItemDiffCallback<Any>(
            onItemsTheSame = { old, new ->
                when {
                    old is Participant && new is Participant -> old.id == new.id
                    old is Profile && new is Profile -> true
                    old is String && new is String -> old == new
                    else -> false
                }
            },
            onContentsTheSame = { old, new ->
                when {
                    old is Participant && new is Participant -> old == new
                    old is Profile && new is Profile -> old == new
                    old is String && new is String -> true
                    else -> false
                }
            }
        )
    }

    /** Whether the list shows the "no profile" placeholder card (the adapter's placeholders flag). */
    val showNoProfile: Boolean
        get() = showPlaceholders
}
