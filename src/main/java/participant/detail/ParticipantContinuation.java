/*
 * Resumable state for ParticipantDetailViewModel.createShareCard that holds the resume result, a
 * label, a participant and a progress value. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and calls createShareCard again with null arguments and itself as the
 * continuation.
 */
package participant.detail;

import nu.veldezo.event_core.data.model.Participant;

import suspending.BaseContinuation;

public final class ParticipantContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public Participant participant;
    public double progress;
    public final ParticipantDetailViewModel owner;

    public ParticipantContinuation(ParticipantDetailViewModel owner, BaseContinuation continuation) {

        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ParticipantDetailViewModel.createShareCard(this.owner, null, null, this);
    }
}
