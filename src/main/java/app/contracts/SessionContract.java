package app.contracts;

/**
 * Declared nowhere in the sources; written from its caller (app.sessions.AbstractSession implements it and adds no
 * members); no library class was found for it. It has no members, as no code calls any.
 */
public interface SessionContract {
}
