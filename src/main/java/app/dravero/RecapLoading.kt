package app.dravero

/**
 * The recap's data is being loaded. A state of [DraveRoStatusUiState]. Declared nowhere in the sources; written from its caller.
 */
object RecapLoading : VideoState()
