/*
 * Carries state between resumptions of RaceRepository.saveRaces: the repository, an iterator, an
 * index, two flags and the last result. Each resume stores the value and calls saveRaces again,
 * passing this object.
 */
package app.db;

import java.util.Iterator;

public final class IteratorContinuation extends ov.c_2
{
    public final RaceRepository outer;
    public boolean isFirstPass;
    public boolean isLastPass;
    public RaceRepository owner;
    public Iterator iterator;
    public int index;
    public Object result;
    public int resultFlags;

    public IteratorContinuation(RaceRepository outer, ov.c_2 completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so flags 1 become 0x80000001
        // (-2147483647). Repeated resumes leave the bit set.
        this.resultFlags |= Integer.MIN_VALUE;
        return RaceRepository.saveRaces(outer, false, false, null, this);
    }
}
