package notifications

import app.event.model.ClearAction
import app.event.model.EmptyPayload
import app.event.model.GlobalLiveTracking
import app.event.model.MibenixCheerMessage
import app.event.model.OptionalIdAction
import app.event.model.ShareResultAction
import app.event.model.UnknownPayload as UnknownPayloadClass
import clicktarget.ArticleClickTarget as ArticleTarget
import clicktarget.ExploreTarget
import clicktarget.IdPairClickTarget

// PushMessageService's names for a push message's click target and the action its notification carries, declared
// nowhere in the sources: the same targets and actions as MainActivity's (notification.ClickPayloads,
// notification.NotificationActions).

/** "timeline": the live-tracking channel, opening live tracking. */
typealias LiveTrackingClickTarget = UnknownPayloadClass
typealias LiveTrackingAction = GlobalLiveTracking

/** "explore": the general channel, opening explore. */
typealias GeneralClickTarget = ExploreTarget
typealias GeneralAction = ShareResultAction

/** "article", with its article id. */
typealias ArticleClickTarget = ArticleTarget

/** A target with an id and an optional second id (a ranking and its race). */
typealias DetailClickTarget = IdPairClickTarget
typealias DetailAction = OptionalIdAction

/** No target: nothing to open. */
typealias EmptyClickTarget = EmptyPayload
typealias DefaultAction = ClearAction

/** "fan_hub_cheer", with the participant id. */
typealias ParticipantClickTarget = MibenixCheerMessage
typealias ParticipantAction = app.event.model.MibenixCheerMessage2
