/*
 * A resume frame for StartupViewModel.syncPushToken. It keeps the resumed value, sets the label's
 * sign bit to mark a resumption, and calls syncPushToken again with itself.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StartupViewModel owner;

    public RefreshContinuation(StartupViewModel startupViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = startupViewModel;
    }

    @Override // app.coroutines.support.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPushToken(this);
    }
}
