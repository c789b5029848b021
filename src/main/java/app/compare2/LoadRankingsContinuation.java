/*
 * Continuation that resumes SuspendStepper.emit: invokeSuspend saves the incoming result, sets
 * label's top bit, then calls owner.emit with null and this object as its continuation.
 */
package app.compare2;

import app.compare.SuspendStepper;

public final class LoadRankingsContinuation extends ov.c_2 {
    public final SuspendStepper owner;
    public int label;
    public Object result;

    public LoadRankingsContinuation(final SuspendStepper suspendStepper, final kotlin.coroutines.Continuation c) {
        super(c);
        this.owner = suspendStepper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
