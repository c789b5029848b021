/*
 * Holds the suspended state of ClientScope.sendRequest (an HttpState, the last result and a resume
 * label) and re-enters that method with itself on resume.
 */
package app.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.http.HttpState;

/**
 * Continuation state for {@link ClientScope#sendRequest}.
 */
public final class ResultContinuation extends ContinuationImpl {
    public HttpState state;

    public Object result;

    public int label;

    /**
     * The containing receiver of this continuation.
     */
    public final ClientScope owner;

    public ResultContinuation(ClientScope owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering sendRequest, flagging the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return ClientScope.sendRequest(owner, null, this);
    }
}
