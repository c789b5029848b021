/*
 * Two fixed status objects, told apart by reference because no equals is defined.
 */
package app.auth.session;

public final class SessionStatus {
    public static final SessionStatus AUTHENTICATED = new SessionStatus();
    public static final SessionStatus UNAUTHENTICATED = new SessionStatus();
}
