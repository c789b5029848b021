/*
 * Frame for ReleaseCallback.checkSession; resuming saves the result, sets the sign bit of label
 * and re-enters checkSession with false and itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import models.UserSession;

public final class SessionCheckContinuation extends SuspendContinuation {
    /**
     * session and autoRefresh are public and never written by this class, so any stored values
     * come from outside it.
     */
    public UserSession session;
    public final ReleaseCallback client;
    public boolean autoRefresh;
    public Object result;
    public int label;

    public SessionCheckContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return client.checkSession(false, this);
    }
}
