/*
 * Saves the state of a suspended SuspendStepper.emit call and re-enters emit on resumption,
 * storing the result and setting the label's sign bit.
 */
package app.compare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final SuspendStepper owner;
    public Object result;

    public SuspendContinuation(SuspendStepper suspendStepper, Continuation continuation) {
        super(continuation);
        this.owner = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value and reads what it needs from this continuation.
        return this.owner.emit(null, this);
    }
}
