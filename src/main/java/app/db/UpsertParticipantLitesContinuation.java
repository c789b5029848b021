/*
 * Carries state between resumptions of ParticipantRepository.upsertParticipantLites: the
 * repository, an iterator, an index and the last result. Each resume stores the value and calls
 * upsertParticipantLites again, passing this object.
 */
package app.db;

import java.util.Iterator;

public final class UpsertParticipantLitesContinuation extends ov.c_2
{
    public final ParticipantRepository outer;
    public ParticipantRepository owner;
    public Iterator iterator;
    public int index;
    public Object result;
    public int resultFlags;

    public UpsertParticipantLitesContinuation(ParticipantRepository outer, ov.c_2 completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so flags 3 become 0x80000003
        // (-2147483645). Further resumes leave the bit set.
        this.resultFlags |= Integer.MIN_VALUE;
        return ParticipantRepository.upsertParticipantLites(outer, null, this);
    }
}
