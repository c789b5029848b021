/*
 * Continuation for CompareWithViewModel.loadPage: invokeSuspend stores the resumed result, sets
 * label's top bit, and calls loadPage again with owner, 0L, null and this object.
 */
package app.compare2;

public final class LoadPageContinuation extends ov.c_2 {
    public long spilledLong;
    public final CompareWithViewModel owner;
    public String spilledString;
    public int label;
    public Object result;

    public LoadPageContinuation(final CompareWithViewModel compareWithViewModel, final ov.c_2 c) {
        super(c);
        this.owner = compareWithViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CompareWithViewModel.loadPage(this.owner, 0L, null, this);
    }
}
