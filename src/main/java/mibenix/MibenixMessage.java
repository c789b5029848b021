package mibenix;

/**
 * What a notification's click target opens (the timeline, a fan hub's cheers, nothing): the
 * payloads in app.event.model extend it.
 */
public abstract class MibenixMessage {
}
