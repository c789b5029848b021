package app.mapping

import app.util.SharedUtils
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop

/** The timing loop as a map POI (BranchMapper case 19 maps a race's visible loops with it): SharedUtils.toPoi. */
fun TimingLoop.toPoi(): Poi = SharedUtils.toPoi(this)
