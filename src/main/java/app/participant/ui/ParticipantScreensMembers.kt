package app.participant.ui

import java.time.Duration
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.SplitX

// Written new: the model members the participant screens (ParticipantScreens) read, over the
// models' own fields.

/** The profile picture's URL. */
val ParticipantProfile.imageUrl: String?
    get() = avatarUrl

/** The short name an avatar shows without a picture: the initials. */
val Participant.shortName: String
    get() = initials

/** The name shown in lists. */
val Participant.displayName: String
    get() = fullName

/** The date shown beside a participant: the start of the participant's race (null without a race). */
val Participant.dateTime: ZonedDateTime?
    get() = race?.start

/** How far along the course the split is, as a fraction (its percentage over 100). */
val SplitX.progress: Double?
    get() = percentage?.div(100.0)

/** The split's time: its passing time since the start. */
val SplitX.time: Duration?
    get() = passing
