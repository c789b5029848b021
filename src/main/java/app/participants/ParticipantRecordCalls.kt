package app.participants

import app.event.model.ParticipantRecord

/**
 * Written new: the record's race progress in the call form the participant rows use (progress()): the covered part
 * in whole percent, as their progress rings (DonutProgress, max 100) take it.
 */
fun ParticipantRecord.progress(): Int = percent
