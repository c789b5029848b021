/*
 * Frame resuming ReleaseCallback.loadSessionFromStorage: it stores the delivered result, sets the
 * top bit of label, and passes itself back into that method.
 */
package app.auth.session;

import continuation.SuspendContinuation;

public final class LoadSessionContinuation extends SuspendContinuation {
    public final ReleaseCallback client;
    public Object result;
    public int label;

    public LoadSessionContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 2 would become -2147483646; the low bits stay intact.
        label |= Integer.MIN_VALUE;
        return client.loadSessionFromStorage(this);
    }
}
