/*
 * Keeps ParticipantRepository.fetchAndMerge's state between suspensions: a Participant, a
 * Resource, the long timeMillis and an int, plus the label and last result.
 */
package app.repository;

import continuations.Continuation;
import app.network.Resource;

import nu.veldezo.event_core.data.model.Participant;

// Suspension state of ParticipantRepository.fetchAndMerge.
public final class ParticipantContinuation extends Continuation {
    public final ParticipantRepository owner;
    public Object result;
    public int labelIndex;
    public Participant participant;
    public Resource participantRepo;
    public long timeMillis;
    public int savedInt;

    public ParticipantContinuation(ParticipantRepository participantRepository, Continuation continuation) {
        super(continuation);
        this.owner = participantRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the 0L argument is a constant, not a saved value.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.fetchAndMerge(0L, this);
    }
}
