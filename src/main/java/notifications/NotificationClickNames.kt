package notifications

import androidx.navigation.NavDirections
import app.modules.RankingListAction
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding

// Names NotificationsCallback uses for what a clicked notification opens, declared nowhere in the sources.

/** An official-results notification opens the rankings (the ranking list with no ranking or race chosen). */
class OfficialResultsAction : NavDirections by RankingListAction(-1L, -1L)

/** The "timeline" click target (app.event.model.UnknownPayload's one instance), as an expression. */
val UnknownPayload: app.event.model.UnknownPayload
    get() = app.event.model.UnknownPayload.INSTANCE

/** The pull-to-refresh layout of the notifications screen. */
val FragmentNotificationsBinding.swipeRefreshLayout
    get() = swipeRefresh
