/*
 * Resumes SplitListItem's static spring function. invokeSuspend records the result, sets label's
 * sign bit and calls spring again with the owner and this continuation.
 */
package app.animation;

public final class SpringContinuation extends ov.c_2 {
    public Object result;
    public int label;
    public final SplitListItem owner;

    public SpringContinuation(SplitListItem splitListItem, ov.c_2 continuation) {
        super(continuation);
        this.owner = splitListItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SplitListItem.spring(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
