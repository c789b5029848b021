/*
 * Carries the result and resume label of RankingRepository.refreshRankings, and re-enters that
 * method with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final RankingRepository owner;

    public TokenRefreshContinuation(RankingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call, marking it as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshRankings(this);
    }
}
