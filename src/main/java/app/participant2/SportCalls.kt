package app.participant2

import nu.veldezo.event_core.data.model.Sport

/** Written new: whether the sport is a multi-sport (relay) one, in the call form this package's screens use (isMellaRel()). */
fun Sport.isMellaRel(): Boolean = isMellaRel
