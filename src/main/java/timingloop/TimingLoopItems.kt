package timingloop

import app.mapping.toPoi
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * The timing loop as a row of the race's points-of-interest list (app.replay.CallbackDispatcher kind 5 maps the
 * race's visible loops with it, as BranchMapper case 19 does with toPoi): the loop's POI.
 */
fun TimingLoop.toListItem(): Poi = toPoi()
