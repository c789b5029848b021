package androidx.compose.material

import app.ranking.RankingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8 name androidx.compose.material.f5_2 (an app coroutine body R8 merged into this package; declared
 * nowhere in the sources). Arguments as the callers pass them: a flag, the target, an argument, the
 * decompiled completion slot (not read) and the kind. Written: kind 5, RankingViewModel.search: the
 * search text's results of the selected ranking replace the list, with the page links kept for paging;
 * with the flag set the view model shows loading meanwhile. Kind 2: ProfileViewModel.performAction (sync the profile, then the action). Kind 3
 * (ShortcutPagerContent: isDeleting, the row's animatable, onFrameChanged) is the first commit's pulseScale
 * (MultiCaseSuspendLambda.kt, the same (flag, animatable, (Any?) -> Unit) shape).
 */
class f5_2(
    @JvmField val flag: Boolean,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val viewModel = target as RankingViewModel
                val raceId = viewModel.raceIdInput.value ?: return
                if (flag) viewModel.isLoadingState.value = true
                try {
                    val collection = viewModel.rankingRepository.getRanking(
                        raceId, viewModel.selectedId, (argument as String?).orEmpty(), emptyMap()
                    )
                    viewModel.nextPage = collection.pagination?.links?.next
                    viewModel.previousPage = collection.pagination?.links?.previous
                    viewModel.rankings.value = emptyList()
                    viewModel.mergePage(collection, false)
                } finally {
                    if (flag) viewModel.isLoadingState.value = false
                }
            }
            2 -> {
                // ProfileViewModel.performAction (signed in only): the profile is synced, then the action runs.
                (target as app.profile2.ProfileViewModel).profileRepository.syncProfile()
                @Suppress("UNCHECKED_CAST")
                (argument as () -> Unit).invoke()
            }
            3 -> pulseScale(target as animation.SliderState, flag, argument as (Any?) -> Unit)
            else -> throw UnsupportedOperationException("f5_2 kind $kind is not written yet")
        }
    }
}
