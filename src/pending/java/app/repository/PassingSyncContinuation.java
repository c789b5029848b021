/*
 * Holds the suspended state of LivePassingRepository.syncLastPassing (a timestamp, the current
 * LivePassing and the last result) and resumes that method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nu.veldezo.event_core.data.model.LivePassing;

public final class PassingSyncContinuation extends ContinuationImpl {
    public long timestamp;

    public LivePassing passing;

    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final LivePassingRepository owner;

    public PassingSyncContinuation(LivePassingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.syncLastPassing(0L, this);
    }
}
