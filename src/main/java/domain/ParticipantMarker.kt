package domain

/** The elevation chart's participant marker under the name material.i0_2 imports it by. */
typealias ParticipantMarker = mapdata.ParticipantMarker
