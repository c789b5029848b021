package ig

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.pager.PagerContent

/**
 * R8 name ig.l_2 as material i0_2 kind 15 calls it: the live map's participant card pager in its compiled
 * composable form (app.util3.CommonUtils.ParticipantCardPager, through app.pager.PagerContent): d(cards, pager
 * state, card click, marker/reset click, composer, changed).
 */
object l_2 {
    @JvmStatic
    fun d(
        items: List<*>?,
        pagerState: PagerState,
        onParticipantCardClick: Function1<Any?, Unit>,
        onMarkerClick: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = PagerContent.show(items, pagerState, onParticipantCardClick, onMarkerClick, composer, changed)

    /** Whether a user is signed in (CommonUtils.isLoggedIn), as the subscription check asks it (TypedHolder). */
    @JvmStatic
    fun x(): Boolean = app.util3.CommonUtils.isLoggedIn()
}
