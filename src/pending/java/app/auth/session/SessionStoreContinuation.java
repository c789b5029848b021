/*
 * Frame for SessionAction.run: resuming saves the result, marks the top bit of label, and calls
 * run with two nulls and itself.
 */
package app.auth.session;

import continuation.SuspendContinuation;

import kotlin.jvm.functions.Function1;

public final class SessionStoreContinuation extends SuspendContinuation {
    public final SessionAction action;
    /**
     * input and callback are public and never set by this class.
     */
    public String input;
    public Function1 callback;
    public Object result;
    public int label;

    public SessionStoreContinuation(SessionAction action, SuspendContinuation continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return action.run(null, null, this);
    }
}
