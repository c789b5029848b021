/*
 * Resumes SplitListItem.animate. invokeSuspend stores the incoming result, sets the sign bit of
 * label and calls animate again with this continuation, whose fields hold the suspended call's
 * state.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class AnimateContinuation extends ov.c_2 {
    public Function1 callback;
    public Object result;
    public int label;
    public final SplitListItem owner;

    public AnimateContinuation(SplitListItem splitListItem, ov.c_2 continuation) {
        super(continuation);
        this.owner = splitListItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(null, 0.0f, null, this);
    }
}
