/*
 * Carries GpsPingRepository.listenToLivePings's label and last result across suspensions.
 */
package app.repository;

import continuations.Continuation;

// Suspension state of GpsPingRepository.listenToLivePings.
public final class ZoneContinuation extends Continuation {
    public final GpsPingRepository owner;
    public Object result;
    public int labelIndex;

    public ZoneContinuation(GpsPingRepository gpsPingRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = gpsPingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resume of this continuation; the first
        // argument is a null constant.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.listenToLivePings(null, this);
    }
}
