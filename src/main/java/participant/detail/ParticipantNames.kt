package participant.detail

import nu.veldezo.event_core.data.model.Participant

// The participant's initials and full name as the detail sheet's state observer reads them (getInitials(),
// getFullName(), the getter names of Participant's initials and fullName).

fun Participant.getInitials(): String = initials

fun Participant.getFullName(): String = fullName
