package app.participant.ui

import app.tracking.ParticipantPassingInfo

/** The page's participant entry, by the name the live map's page-change listener (r0_2 case 5) reads. */
val ParticipantItem.entry: ParticipantPassingInfo get() = data
