/*
 * Continuation for SelfieViewModel.Companion.loadBitmap. invokeSuspend saves the resumed result,
 * sets the top bit of label while keeping the lower bits, and calls loadBitmap again with owner,
 * two nulls and this continuation.
 */
package app.selfie;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final SelfieViewModel owner;
    public Object result;

    public LoadContinuation(SelfieViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SelfieViewModel.Companion.loadBitmap(this.owner, null, null, this);
    }
}
