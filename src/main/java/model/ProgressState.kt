package model

/**
 * Declared nowhere in the sources; written from its one reader, the participant sheet's state observer (variant 1),
 * which sets the sheet's progress ring from it: the participant's race progress in percent.
 */
data class ProgressState(val progress: Float)
