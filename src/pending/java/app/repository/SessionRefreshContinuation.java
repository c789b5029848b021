/*
 * Carries the result and resume label of RaceRepository.refreshRaces, and re-enters that method
 * with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public Object result;

    public int label;
    public final RaceRepository owner;

    public SessionRefreshContinuation(RaceRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshRaces(this);
    }
}
