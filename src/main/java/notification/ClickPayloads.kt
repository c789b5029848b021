package notification

import app.event.model.MibenixCheerMessage
import app.event.model.UnknownPayload
import clicktarget.ArticleClickTarget
import clicktarget.ExploreTarget
import clicktarget.IdPairClickTarget

// MainActivity's names for the click targets that clicktarget.parseClickTarget reads from a notification
// (see NotificationActions.kt for the actions it turns them into).

/** "timeline": turned into OverviewAction. */
typealias OverviewPayload = UnknownPayload

/** "explore": turned into MessagesAction (explore). */
typealias MessagesPayload = ExploreTarget

/** "article", with its article id. */
typealias ArticlePayload = ArticleClickTarget

/** "fan_hub_cheer", with its participant id: turned into ParticipantAction. */
typealias ParticipantPayload = MibenixCheerMessage

/** Two ids, turned into an IdPairAction. */
typealias IdPairPayload = IdPairClickTarget
