package app.dravero

/**
 * No navigation is pending. A state of [DraveRoStatusUiState]. Declared nowhere in the sources; written from its caller.
 */
object NavigationNone : VideoState()
