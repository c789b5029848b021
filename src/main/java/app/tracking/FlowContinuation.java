/*
 * Resumption state for a suspending emit on the SuspendStepper. It keeps the resumed value and
 * label bits, then calls emit again with a null value and itself.
 */
package app.tracking;


import app.coroutines.support.Continuation;
import app.compare.SuspendStepper;

public final class FlowContinuation extends Continuation {
    public Object result;
    public int labelBits;
    public final SuspendStepper repository;

    public FlowContinuation(SuspendStepper repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * OR-ing in Integer.MIN_VALUE sets only bit 31, so the lower label bits already stored in
     * labelBits stay unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return repository.emit(null, this);
    }
}
