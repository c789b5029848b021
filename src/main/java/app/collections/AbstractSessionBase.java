package app.collections;

/**
 * Declared nowhere in the sources; written from its caller (app.sessions.AbstractSession extends it and adds no
 * members); no library class was found for it. It has no members, as no code calls any.
 */
public abstract class AbstractSessionBase {
}
