/*
 * Carries the result and resume label of GpsSessionRepository.startSession, and calls that method
 * again with itself when resumed.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final GpsSessionRepository owner;

    public ProfileSaveContinuation(GpsSessionRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.startSession(this);
    }
}
