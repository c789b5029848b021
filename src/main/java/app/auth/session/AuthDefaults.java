/*
 * Supplies UNAUTHENTICATED as the default session status to implementing types.
 */
package app.auth.session;

public interface AuthDefaults {
    SessionStatus DEFAULT_STATUS = SessionStatus.UNAUTHENTICATED;
}
