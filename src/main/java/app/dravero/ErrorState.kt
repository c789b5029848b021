package app.dravero

/**
 * Loading the recap failed; [message] tells why. A state of [DraveRoStatusUiState]. Declared nowhere
 * in the sources; written from its caller.
 */
class ErrorState(val message: String) : VideoState()
