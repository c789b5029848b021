/*
 * Resumption state for LiveMapViewModel.loadMarkerIcon. Besides the result and label bits, it
 * carries a source view model and a string key across the suspension. Resuming re-enters
 * loadMarkerIcon with null and zero arguments and this object as the continuation.
 */
package app.tracking;

import app.coroutines.support.Continuation;

public final class MapLoadContinuation extends Continuation {
    public Object result;
    public int labelBits;
    public final LiveMapViewModel owner;
    public LiveMapViewModel source;
    public String key;

    public MapLoadContinuation(LiveMapViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadMarkerIcon(null, 0, 0.0f, 0, this);
    }
}
