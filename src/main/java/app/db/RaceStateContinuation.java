/*
 * Carries state between resumptions of RaceRepository.saveRace: the repository, the Race, two
 * flags and the last result. Each resume stores the value and calls saveRace again, passing this
 * object.
 */
package app.db;

import nu.veldezo.event_core.data.model.Race;

public final class RaceStateContinuation extends ov.c_2
{
    public RaceRepository owner;
    public boolean isFirstPass;
    public boolean isLastPass;
    public Object result;
    public int resultFlags;
    public final RaceRepository outer;
    public Race race;

    public RaceStateContinuation(RaceRepository outer, ov.c_2 completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so flags 2 become 0x80000002
        // (-2147483646). A later resume leaves the bit set.
        this.resultFlags |= Integer.MIN_VALUE;
        return RaceRepository.saveRace(outer, false, false, null, this);
    }
}
