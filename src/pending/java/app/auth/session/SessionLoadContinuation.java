/*
 * Frame for ReleaseCallback.updateSession: resuming saves the result, sets the top bit of label,
 * and calls the static updateSession with the client, three nulls and itself.
 */
package app.auth.session;

import app.chat.sync.ChatSyncLambda;

import continuation.SuspendContinuation;

import kotlin.jvm.functions.Function1;

public final class SessionLoadContinuation extends SuspendContinuation {
    public final ReleaseCallback client;
    /**
     * callback and syncLambda are never assigned in this class; they are public slots filled from
     * outside.
     */
    public Function1 callback;
    public ChatSyncLambda syncLambda;
    public Object result;
    public int label;

    public SessionLoadContinuation(ReleaseCallback client, SuspendContinuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ReleaseCallback.updateSession(client, null, null, null, this);
    }
}
