/*
 * Resumption state for the suspending loadSports. invokeSuspend records the incoming value, flags
 * label with the sign bit to mark a resume, and calls loadSports again with this object.
 */
package explore;

import app.coroutines.support.c_2;

public final class LoadSportsContinuation extends c_2 {
    public int label;
    public Object result;
    public final ExploreViewModel owner;

    public LoadSportsContinuation(ExploreViewModel exploreViewModel, c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSports(this);
    }
}
