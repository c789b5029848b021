package model

/** Declared nowhere in the sources; written from ReplayGraphContent: the shown label of one line graph option (pace, speed). */
data class OptionLabel(val text: String)
