/*
 * Holds the suspended state of ParticipantRepository.mergeRemoteWeight, keeping the participant
 * and the last result, and calls that method again with itself on resume.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantUpdateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public Participant participant;

    /**
     * The parent receiver.
     */
    public final ParticipantRepository owner;

    public ParticipantUpdateContinuation(ParticipantRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call, flagging it as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.mergeRemoteWeight(null, this);
    }
}
