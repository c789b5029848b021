/*
 * Frame for the static ReleaseCallback.autoRefresh: on resumption it keeps the result, sets the
 * sign bit of label, and calls autoRefresh with the client, null, false and itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import models.UserSession;

public final class SessionUpdateContinuation extends SuspendContinuation {
    public UserSession session;
    public final ReleaseCallback client;
    /**
     * shouldPersist and session start as false and null and are not written here.
     */
    public boolean shouldPersist;
    public Object result;
    public int label;

    public SessionUpdateContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ReleaseCallback.autoRefresh(client, null, false, this);
    }
}
