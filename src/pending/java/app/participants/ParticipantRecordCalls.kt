package app.participants

import app.event.model.ParticipantRecord

/** Written new: the record's race progress (a fraction), in the call form the participant rows use (progress()). */
fun ParticipantRecord.progress(): Float = progress
