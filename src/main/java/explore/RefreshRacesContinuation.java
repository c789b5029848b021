/*
 * Continuation for the suspending refreshRaces. It saves the resumed value, marks label with the
 * sign bit so the method knows it is resuming, and re-enters refreshRaces with itself.
 */
package explore;

import app.coroutines.support.c_2;

public final class RefreshRacesContinuation extends c_2 {
    public int label;
    public Object result;
    public final ExploreViewModel owner;

    public RefreshRacesContinuation(ExploreViewModel exploreViewModel, c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshRaces(this);
    }
}
