package app.functions;

/**
 * A three-argument composable content block under the name the decompiled participant row
 * (app.participants.ParticipantRow) implements: Content(visible, composer, changed). Declared nowhere in the sources.
 */
public interface ContentLambda3 {
    Object Content(Object arg1, Object composer, Object changed);
}
