/*
 * Turns adapter events into actions on a NotificationsFragment. With type 0 it receives a tapped
 * Notification and navigates to the screen for it. With any other type it receives a Boolean and
 * sets the fragment's swipe-refresh indicator. Each instance serves one role, fixed at
 * construction, and is passed wherever an (Any?) -> Unit lambda is expected.
 */
package notifications

import androidx.camera.core.c_2
import clicktarget.ArticleClickTarget
import clicktarget.ExploreTarget
import app.event.model.MibenixCheerMessage
import app.event.model.UnknownPayload
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.modules.ArticleBottomSheetAction
import app.modules.MibenixAction
import app.modules.TimelineAction
import app.ui.util.navigateSafely
import app.ui.helpers.observeAdapter
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationsFragment

// Type 0 handles notification clicks, any other type updates the refresh indicator
class NotificationsCallback(
    val fragment: NotificationsFragment,
    val type: Int
) : (Any?) -> Unit {

    /**
     * Both paths use hard casts: p1 must be a Notification when type is 0 and a Boolean otherwise,
     * or the cast throws.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                when (val actor = p1 as Notification) {
                    is Notification.Article -> {
                        fragment.navController.navigateSafely(ArticleBottomSheetAction(actor.articleId))
                    }

                    is Notification.OfficialResults -> {
                        fragment.navController.navigateSafely(OfficialResultsAction())
                    }

                    is Notification.ParticipantFinished -> {
                        // Finished participants open the action the participant builds with
                        // toTimelineAction. Passed and started participants below both make the
                        // same c_2.h call with the participant id and race id.
                        fragment.navController.navigateSafely(actor.participant.toTimelineAction())
                    }

                    is Notification.ParticipantPassed -> {
                        fragment.navController.navigateSafely(c_2.h(4, actor.participant.id, actor.participant.raceId))
                    }

                    is Notification.ParticipantStarted -> {
                        fragment.navController.navigateSafely(c_2.h(4, actor.participant.id, actor.participant.raceId))
                    }

                    else -> {
                        // General, Mibenix and every other unlisted subtype land here and navigate
                        // only through clickTargetData, so a click with none is ignored. Example:
                        // clickTarget "article" with an articleId becomes ArticleClickTarget and
                        // opens the article sheet. "article" without an id, or an unknown target,
                        // becomes null and returns.
                        val data = actor.clickTargetData ?: return
                        val clickData = when (data.clickTarget) {
                            "timeline" -> UnknownPayload
                            "explore" -> ExploreTarget
                            "article" -> data.articleId?.toLong()?.let(::ArticleClickTarget)
                            "fan_hub_cheer" -> data.participantId?.toLong()?.let(::MibenixCheerMessage)
                            else -> null
                        }
                        when (clickData) {
                            is ArticleClickTarget -> {
                                fragment.navController.navigateSafely(ArticleBottomSheetAction(clickData.articleId))
                            }

                            is ExploreTarget -> {
                                // Explore is the one target routed through observeAdapter with a
                                // global action id instead of navigateSafely.
                                observeAdapter(R.id.action_global_explore, fragment.navController)
                            }

                            is UnknownPayload -> {
                                fragment.navController.navigateSafely(TimelineAction())
                            }

                            is MibenixCheerMessage -> {
                                fragment.navController.navigateSafely(MibenixAction(clickData.participantId, null))
                            }

                            else -> return
                        }
                    }
                }
            }

            else -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = p1 as Boolean
            }
        }
    }
}
