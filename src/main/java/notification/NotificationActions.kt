package notification

import app.event.model.ClearAction
import app.event.model.GlobalLiveTracking
import app.event.model.IdPairAction as IdPairActionModel
import app.event.model.ResetAction
import app.event.model.ShareResultAction
import app.event.model.SingleIdAction

// MainActivity's names for the notification actions that MainActivityCallback runs
// (app.event.model): the click target's kind picks the action, the category's update too.

/** Opens live tracking (the "live_tracking" channel's target). */
typealias OverviewAction = GlobalLiveTracking

/** Opens explore (the "general" channel's target). */
typealias MessagesAction = ShareResultAction

/** Nothing to open. */
typealias DefaultAction = ClearAction

/** A fan-hub cheer's participant (its id): opens the participant's fan hub on its cheers (MainActivityCallback kind 13). */
typealias ParticipantAction = app.event.model.MibenixCheerMessage2

/** A finished participant (its id), run through the main view model. */
typealias ParticipantFinishedAction = SingleIdAction

/** A participant's passing or start: participant id and race id. */
typealias ParticipantUpdateAction = IdPairActionModel

/** Official results: back to the rankings. */
typealias OfficialResultsAction = ResetAction
