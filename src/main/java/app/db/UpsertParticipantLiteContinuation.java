/*
 * Carries state between resumptions of ParticipantRepository.upsertParticipantLite: the
 * repository, the Participant and the last result. Each resume stores the value and calls
 * upsertParticipantLite again, passing this object.
 */
package app.db;

import nu.veldezo.event_core.data.model.Participant;

public final class UpsertParticipantLiteContinuation extends ov.c_2
{
    public final ParticipantRepository outer;
    public ParticipantRepository owner;
    public Participant participant;
    public Object result;
    public int resultFlags;

    public UpsertParticipantLiteContinuation(ParticipantRepository outer, ov.c_2 completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so flags 1 become 0x80000001
        // (-2147483647). Further resumes leave the bit set.
        this.resultFlags |= Integer.MIN_VALUE;
        return ParticipantRepository.upsertParticipantLite(outer, null, this);
    }
}
