/*
 * Applies values emitted for the ranking list to the fragment, and the constructor's kind decides
 * how the untyped argument is cast and used. The branches switch the selected ranking, navigate to
 * a tapped participant, drive the refresh spinner, the info tint and the search button, feed
 * rankings or participants to the two adapters, and fill the profile card. Each branch except the
 * fallback casts p1 itself, so the kind and the emitted type must match. The fallback ignores its
 * argument and starts a load in the view model's scope.
 */
package app.ranking

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.event.EventTheme
import app.event.model.ParticipantRecord
import app.ui.util.navigateSafely
import prefs.RankingPrefs
import app.analytics.AnalyticsParams as ValueMap
import app.ui.common.RankingSection
import coil3.dispose
import coil3.load
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * Callback for the ranking list with multiple branches, chosen by [kind]
 * [0] = Ranking (pageSignal)
 * [1] = Participant (navigation)
 * [2] = Boolean (swipeRefresh.isRefreshing)
 * [3] = Boolean (binding.infoButton.imageTintList)
 * [4] = Boolean (binding.searchButton visibility)
 * [5] = adapter.submitList(list)
 * [6] = Participant (profileCard binding)
 * [7] = Boolean (profileCard.root.isVisible)
 * [8] = Pair of ParticipantRecord and RaceState (profileCard texts)
 * [9] = adapter participants branch
 * else = Profile (viewModel dispatch)
 */
class RankingUpdateObserver(
    private val kind: Int,
    private val fragment: RankingListFragment,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ranking = p1 as Ranking
                val rankingId = ranking.id
                // The id is stored and pushed to pageSignal only when it differs, so emitting the
                // current ranking again gives pageSignal no new value.
                if (rankingId != fragment.viewModel.pageSignal.value) {
                    RankingPrefs.setSelectedRankingId(rankingId)
                    fragment.viewModel.pageSignal.value = rankingId
                }
            }

            1 -> {
                val participant = p1 as Participant
                fragment.viewModel.senderHolder.firebase.forward(
                    AnalyticsEvent("rankings_click_participant", ValueMap(participant.id)),
                )
                fragment.navController.navigateSafely(participant.navigationDirections())
            }

            2 -> {
                val isRefreshing = p1 as Boolean
                fragment.binding.swipeRefresh.isRefreshing = isRefreshing
            }

            3 -> {
                val hideTimerButton = p1 as Boolean
                // True gives the event's primary color; false gives the color_on_background_40
                // resource.
                val tintList = if (hideTimerButton) {
                    EventTheme.getPrimaryColorStateList()
                } else {
                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.color_on_background_40)
                }

                fragment.binding.infoButton.imageTintList = tintList
            }

            4 -> {
                val isVisible = p1 as Boolean
                // isInvisible keeps the hidden button's space in the layout.
                fragment.binding.searchButton.isInvisible = !isVisible
            }

            5 -> {
                val state = p1 as List<Ranking>
                fragment.adapter.submitList(state, RankingSection(22, state, fragment))
            }

            6 -> {
                // A null participant leaves the card as it was.
                val participant = p1 as Participant?
                if (participant != null) {
                    val profile = participant.profile
                    val adapter = fragment.concatAdapter
                    val selectedId = participant.id
                    // The adapter's selected id is set before the row is redrawn, so the rebind
                    // sees the new selection; only the new selection's row is notified.
                    adapter.selectedParticipantId = selectedId
                    val index = adapter.currentList.indexOfFirst { it is Participant && it.id == selectedId }
                    if (index != -1) {
                        adapter.notifyItemChanged(index)
                    }
                    fragment.binding.profileCard.apply {
                        progress.setFinishedStrokeColor(EventTheme.getSecondaryColor())
                        divider.isInvisible = true
                        position.setTextColor(EventTheme.getPrimaryColor())

                        // Disposing cancels any Coil request still running, so an earlier avatar
                        // cannot land on this participant; clearing the drawable blanks the image
                        // until the new one loads, or for good when there is no URL.
                        image.dispose()
                        image.setImageDrawable(null)

                        profile?.avatarUrl?.let { imageUrl ->
                            image.load(imageUrl)
                        }

                        initials.text = participant.getInitials()
                        // Initials are shown only when the profile has no avatar URL.
                        initials.isVisible = profile?.avatarUrl == null
                        name.text = participant.getFullName()
                    }
                }
            }

            7 -> {
                val isVisible = p1 as Boolean
                fragment.binding.profileCard.root.isVisible = isVisible
            }

            8 -> {
                val data = p1 as Pair<ParticipantRecord, RaceState>
                val record = data.first
                val raceState = data.second
                val participant = record.participant
                fragment.binding.profileCard.apply {
                    // The position follows the paired race state and shows the start number (empty
                    // when null) while active. The status follows the participant's own state:
                    // empty while active, elapsed time otherwise.
                    position.text = when (raceState) {
                        RaceState.ACTIVE -> participant.startNumber ?: ""
                        else -> participant.getPositionText()
                    }
                    time.text = record.formatDistance(fragment.requireContext(), null)
                    progress.progress = record.estimateProgress()
                    status.text = when (participant.state.raceState) {
                        RaceState.ACTIVE -> ""
                        else -> participant.formatElapsedTime()
                    }
                }
            }

            9 -> {
                val participants = p1 as List<Participant>
                val currentParticipants = fragment.viewModel.rankings.value
                val rankings = currentParticipants?.firstOrNull()
                // Positions comes from the first entry of the view model's rankings; a null or
                // empty list gives 1, and so does a null positions. For example, a first entry
                // with positions 3 plus a selected ranking state gives true as the second
                // argument, while positions 1 or no selected state gives false.
                val positions = if (currentParticipants?.isEmpty() != true) {
                    rankings?.positions
                } else {
                    1
                } ?: 1

                // The third argument is true whenever the view model holds a loading state.
                fragment.concatAdapter.submitParticipants(
                    participants,
                    !(positions == 1 || fragment.viewModel.selectedRankingState == null),
                    fragment.viewModel.loadingState != null,
                )
            }

            else -> {
                // A selected id loads that participant, and no id loads the profile; both run in
                // viewModelScope.
                val id = fragment.viewModel.selectedId.value
                if (id != null) {
                    fragment.viewModel.viewModelScope.launch { fragment.viewModel.getParticipant(id) }
                } else {
                    fragment.viewModel.viewModelScope.launch { fragment.viewModel.loadProfile() }
                }
            }
        }
    }

    /** A ranking of the horizontal strip was tapped (HorizontalRankingAdapter): it becomes the shown one, as kind 0. */
    fun onRankingItemClicked(item: app.event.model.SelectableRanking) {
        // A new observer on the same fragment is built, so kind 0 runs whatever this instance's
        // kind is.
        RankingUpdateObserver(0, fragment).invoke(item.ranking)
    }
}
