package app.participants

import app.viewbinding.TimetableBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.EventProfileStateButton

// Written new: what the participants list's row (ParticipantsAdapter, ParticipantViewHolder) reads
// beside the binding's own fields.

/** The row's follow button (item_participant_row). */
val TimetableBinding.followButton: EventProfileStateButton
    get() = root.findViewById(R.id.followButton)
