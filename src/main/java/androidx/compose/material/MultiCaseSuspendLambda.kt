@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.material

import androidx.lifecycle.viewModelScope
import app.participants.ParticipantsViewModel
import app.profile2.ProfileLoaded
import app.profile2.ProfileUpdated
import app.profile2.ProfileViewModel
import app.ranking.RankingViewModel
import app.tracking.ElevationItem
import app.tracking.ElevationItem as ElevationMarker
import androidx.compose.foundation.pager.PagerState
import animation.SliderState
import androidx.compose.animation.core.TweenSpec
import animation.AnimationSpecs
import app.event.EventTheme
import app.db.RankingFilterQuery
import storage.runDbQuery
import result.apiCall
import app.util9.setTrueValue
import app.ui.util.clearList
import nu.veldezo.event_core.data.model.OnboardingPart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

/**
 * Animates the [scale] to 1 when [selected] is true, and to 0.8 otherwise.
 */
private suspend fun animateScale(
    scale: SliderState,
    selected: Boolean,
    scaleOnSelect: TweenSpec<Any?>,
) {
    scale.animateTo(if (selected) 1.0f else 0.8f, scaleOnSelect)
}

/**
 * When [firedOnce] is set and [row] contains an [ElevationMarker], moves [originRegistry]
 * to the last index of [row].
 */
private suspend fun updateElevationStatus(
    row: List<app.tracking.TrackingPagerItem>,
    originRegistry: PagerState,
    firedOnce: Boolean,
) {
    // No scrolling happens until the first firing. Later rows scroll only when they contain a
    // marker.
    if (!firedOnce) return
    // An empty row fails this check, so scrollToIndex never receives lastIndex -1.
    if (row.any { item -> item is ElevationMarker }) {
        originRegistry.scrollToIndex(row.lastIndex)
    }
}

/**
 * Syncs the profile and publishes the next onboarding part, or marks onboarding as done
 * when there is none.
 */
internal suspend fun loadProfileState(
    profileViewModel: ProfileViewModel,
    signalRefresh: Boolean,
    callback: () -> Unit,
) {
    // The indicator chosen here must be cleared the same way below: a refresh flag for a pull
    // refresh, the loading overlay otherwise.
    when (signalRefresh) {
        true -> profileViewModel.isRefreshing.value = true
        false -> profileViewModel.showLoading()
    }
    val resource = profileViewModel.profileRepository.syncProfile()
    // A sync loads the account's profile (the closure's syncProfile answers the Profile itself).
    val holder = resource.data?.let { ProfileLoaded(it) }
    // If the sync returns no data, onboarding, refresh and callback are all skipped, but the
    // indicator is still reset.
    if (holder != null) {
        val nextPart = when {
            // With an event, the next part follows the stored onboarded setting, which counts as
            // None when absent.
            EventTheme.hasEvent() -> (holder
                .getProfile().settings?.onboarded ?: OnboardingPart.None)
                .getNextPart(holder.getProfile())

            // Without an event, an updated profile goes to the second part and a loaded profile
            // needs no onboarding. Any other holder type throws.
            holder is ProfileUpdated -> OnboardingPart.Second
            holder is ProfileLoaded -> null
            else -> throw NoWhenBranchMatchedException()
        }
        when {
            nextPart != null -> profileViewModel.logoutChannel.value = nextPart
            else -> profileViewModel.onboardingCompleted.setTrueValue()
        }

        // Launched separately, so the callback does not wait for this refresh.
        profileViewModel.viewModelScope.launch { profileViewModel.refreshProfile() }
        callback()
    }

    when (signalRefresh) {
        true -> profileViewModel.isRefreshing.value = false
        false -> profileViewModel.hideLoading()
    }
}

/**
 * When [selected], grows the [scale] to 1.2 and springs it back to 1, then calls [onFinished].
 */
internal suspend fun pulseScale(scale: SliderState, selected: Boolean, onFinished: (Any?) -> Unit) {
    if (!selected) return
    // The scale overshoots to 1.2 before springing back. If the coroutine is cancelled midway,
    // onFinished is never called.
    scale.animateTo(1.2f, AnimationSpecs.descriptor(durationMillis = 300))
    scale.animateTo(1.0f, AnimationSpecs.spring(0.5f, 1500.0f))
    onFinished(null)
}

/**
 * Loads the participants matching [q] and replaces the current list with them.
 */
private suspend fun loadParticipants(
    participantsViewModel: ParticipantsViewModel,
    q: String,
    revealUi: Boolean,
) {
    participantsViewModel.showLoading()

    // The loading indicator shows during this 500 ms wait. loadRanking instead waits before
    // showing it.
    if (!revealUi) delay(500)

    val participantsRepository = participantsViewModel.participantsRepository
    val operation = apiCall { participantsRepository.getParticipants(q) }.data
    if (operation != null) {
        // Clearing first makes the result replace the list rather than extend it.
        participantsViewModel.participantsLiveData.value = emptyList()
        participantsViewModel.appendParticipants(operation)
    }

    participantsViewModel.hideLoading()
}

/**
 * Loads the ranking for [query] with the stored filter and replaces the current rankings.
 */
suspend fun loadRanking(rankingViewModel: RankingViewModel, query: String, revealUi: Boolean) {
    val rankingRepository = rankingViewModel.rankingRepository

    if (!revealUi) delay(500)

    rankingViewModel.showLoading()

    val selectedId = rankingViewModel.selectedId
    val filterDao = rankingRepository.rankingFilterDao
    val filter = runDbQuery(
        RankingFilterQuery(selectedId, filterDao, 0), filterDao.database, true, false,
    )
    // -1 stands in when no race id has been entered.
    val eventId = rankingViewModel.raceIdInput.value ?: -1L
    val categoryId = rankingViewModel.selectedId
    // With no stored filter, the request goes out without filter parameters.
    val parameters = filter?.parameters ?: emptyMap()

    val operation = apiCall {
        rankingRepository.getRanking(eventId, categoryId, query, parameters)
    }.data
    if (operation != null) {
        // This is null when the response has no pagination links.
        rankingViewModel.previousPage = operation.pagination?.links?.previous
        rankingViewModel.rankings.clearList()
        rankingViewModel.mergePage(operation, false)
    }

    rankingViewModel.hideLoading()
}
