/*
 * Holds the result and resume label for a suspended SuspendStepper.invoke, and calls invoke again
 * with itself, and null as its first argument, on resume.
 */
package app.repository;

import app.compare.SuspendStepper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduledRequestContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final SuspendStepper owner;

    public ScheduledRequestContinuation(SuspendStepper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, flagging a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
