package gestures

/**
 * The gesture target app.lambda.DispatchLambda kind 11 captures: the key of its pointer-input handler and of the
 * effect that clears the tracking state (input.ClearOnDispose). No member of it is called. Written from its
 * caller; no library class was found for it.
 */
interface GestureTarget
