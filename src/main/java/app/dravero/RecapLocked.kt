package app.dravero

/**
 * The recap is shown locked (also the state after a load). A state of [DraveRoStatusUiState]. Declared nowhere in the sources; written from its caller.
 */
object RecapLocked : VideoState()
