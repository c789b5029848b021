package indexing

/**
 * The key the crash shield guards the app events logging of app.task2.TaskRunnable (type 24) by:
 * while it is flagged as crashing, that logging is skipped.
 */
class PixelTracker
