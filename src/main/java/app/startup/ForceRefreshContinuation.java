/*
 * A resume frame for StartupViewModel.onSignInChanged. It stores the resumed value, sets the
 * label's sign bit, and re-enters onSignInChanged(false, this), carrying an extra forceRefresh
 * field across the suspension.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForceRefreshContinuation extends ContinuationImpl {
    public boolean forceRefresh;
    public Object result;
    public int label;
    public final StartupViewModel owner;

    public ForceRefreshContinuation(StartupViewModel startupViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = startupViewModel;
    }

    @Override // app.coroutines.support.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.onSignInChanged(false, this);
    }
}
