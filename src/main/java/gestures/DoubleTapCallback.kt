package gestures

/**
 * Declared nowhere in the sources: the callback that app.gesture.DoubleTapListener is built with. The listener
 * calls nothing on it (its double tap only reads the event's position), so it has no members here.
 */
interface DoubleTapCallback
