/*
 * A resume frame for SuspendStepper.emit. It stores the value it is resumed with, sets the label's
 * sign bit to mark the call as a resumption, and re-enters emit with a null value and itself.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.compare.SuspendStepper;
import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepper owner;

    public AwaitContinuation(SuspendStepper suspendStepper, Continuation continuation) {
        super(continuation);
        this.owner = suspendStepper;
    }

    @Override // app.coroutines.support.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
