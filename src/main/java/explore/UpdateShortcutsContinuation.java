/*
 * Resumption state for the suspending updateShortcuts. invokeSuspend records the value in result,
 * sets the sign bit on label to flag re-entry, and calls updateShortcuts with this continuation.
 */
package explore;

import app.coroutines.support.c_2;

public final class UpdateShortcutsContinuation extends c_2 {
    public int label;
    public Object result;
    public final ExploreViewModel owner;

    public UpdateShortcutsContinuation(ExploreViewModel exploreViewModel, c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateShortcuts(this);
    }
}
