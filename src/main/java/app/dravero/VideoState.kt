package app.dravero

/**
 * Common base type of the recap video states (RecapEmptyState, RecapPlaceholderState, RecapVideoReady).
 * It declares no members.
 */
abstract class VideoState
