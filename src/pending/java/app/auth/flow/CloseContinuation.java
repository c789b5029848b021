/*
 * Suspension frame for FlowController.closeInternal: on resumption it records the result and
 * re-enters closeInternal with itself as continuation.
 */
package app.auth.flow;

import continuation.SuspendContinuation;

public final class CloseContinuation extends SuspendContinuation {
    public final FlowController flow;
    public Object result;
    public int label;

    public CloseContinuation(FlowController flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits; label 1 becomes -2147483647, and repeating
        // the OR changes nothing.
        label |= Integer.MIN_VALUE;
        return flow.closeInternal(null, this);
    }
}
