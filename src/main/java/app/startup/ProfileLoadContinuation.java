/*
 * A resume frame for CloseChannelRegistrar.registerChannel. It records the resumed value, sets the
 * label's sign bit to flag a resumption, and calls registerChannel(null, this), carrying a Profile
 * field across the suspension.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Profile;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public Profile profile;
    public Object result;
    public int label;
    public final CloseChannelRegistrar owner;

    public ProfileLoadContinuation(CloseChannelRegistrar closeChannelRegistrar, Continuation continuation) {
        super(continuation);
        this.owner = closeChannelRegistrar;
    }

    @Override // app.coroutines.support.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerChannel(null, this);
    }
}
