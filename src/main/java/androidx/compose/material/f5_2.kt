package androidx.compose.material

import app.ranking.RankingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8 name androidx.compose.material.f5_2 (an app coroutine body R8 merged into this package; declared
 * nowhere in the sources). Arguments as the callers pass them: a flag, the target, an argument, the
 * decompiled completion slot (not read) and the kind. Kind 5, RankingViewModel.search(query, revealUi), is the
 * app's loadRanking (MultiCaseSuspendLambda.kt: 500 ms debounce unless revealUi, the stored ranking
 * filter's parameters, errors kept via apiCall; a null query is sent as ""). Kind 2, ProfileViewModel.performAction(isLoggedIn, callback), is loadProfileState (the same (flag, ProfileViewModel, callback) shape). Kind 3
 * (ShortcutPagerContent: isDeleting, the row's animatable, onFrameChanged) is pulseScale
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
            5 -> loadRanking(target as RankingViewModel, (argument as String?).orEmpty(), flag)
            // ProfileViewModel.performAction (signed in only): loadProfileState (the profile is synced,
            // its next onboarding part posted, then the action runs)
            @Suppress("UNCHECKED_CAST")
            2 -> loadProfileState(target as app.profile2.ProfileViewModel, flag, argument as () -> Unit)
            3 -> pulseScale(target as animation.SliderState, flag, argument as (Any?) -> Unit)
            else -> throw UnsupportedOperationException("f5_2 kind $kind is not written yet")
        }
    }
}
