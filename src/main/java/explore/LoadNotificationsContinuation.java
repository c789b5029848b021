/*
 * Continuation for the suspending loadNotifications. It keeps the resumed value in result, marks
 * label with the sign bit, and re-enters loadNotifications with itself so execution picks up where
 * it suspended.
 */
package explore;

import app.coroutines.support.c_2;

public final class LoadNotificationsContinuation extends c_2 {
    public int label;
    public Object result;
    public final ExploreViewModel owner;

    public LoadNotificationsContinuation(ExploreViewModel exploreViewModel, c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNotifications(this);
    }
}
