/*
 * Frame resuming ReleaseCallback.storeSession: stores the result, ORs Integer.MIN_VALUE into
 * label, and hands itself back to storeSession.
 */
package app.auth.session;

import continuation.SuspendContinuation;

public final class SessionSaveContinuation extends SuspendContinuation {
    public final ReleaseCallback client;
    public Object result;
    public int label;

    public SessionSaveContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 3 would become -2147483645.
        label |= Integer.MIN_VALUE;
        return client.storeSession(this);
    }
}
