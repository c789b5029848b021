/*
 * Supplies AUTHENTICATED as the default; a type implementing both interfaces must qualify
 * DEFAULT_STATUS.
 */
package app.auth.session;

public interface AuthStatusProvider {
    SessionStatus DEFAULT_STATUS = SessionStatus.AUTHENTICATED;
}
