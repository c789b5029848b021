package app.tracking

import app.event.model.ParticipantRecord
import nu.veldezo.event_core.data.model.Sport

// ParticipantPassingInfo's members under the names the participant sheet's observer reads them by
// (participant.detail.ParticipantDetailObserver's passing-info branch), written new.

/** the participant's statistics */
val ParticipantPassingInfo._participantStats: ParticipantRecord?
    get() = participantStats

/** the sport of the participant's race: the kind of route the passing was made on */
val ParticipantPassingInfo.routeType: Sport?
    get() = participant.race?.sport
