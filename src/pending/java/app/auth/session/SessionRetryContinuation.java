/*
 * Frame for ReleaseCallback.handleSessionInternal; on resumption it records the result, flags
 * label, and re-enters that method with a null session and handler, false, and itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import handlers.SessionHandler;

import models.UserSession;

public final class SessionRetryContinuation extends SuspendContinuation {
    /**
     * handler and session are left unassigned by this class.
     */
    public SessionHandler handler;
    public UserSession session;
    public final ReleaseCallback client;
    public Object result;
    public int label;

    public SessionRetryContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return client.handleSessionInternal(null, false, null, this);
    }
}
