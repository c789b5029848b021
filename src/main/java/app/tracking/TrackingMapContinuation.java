/*
 * Resumption state for TrackingMapFragment.setUpMap, holding the resumed value, label bits and one
 * saved argument across the suspension. Resuming calls setUpMap again with itself as its only
 * argument.
 */
package app.tracking;

import app.coroutines.support.Continuation;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public final class TrackingMapContinuation extends Continuation {
    public Object result;
    public int labelBits;
    public Object firstArg;
    public final TrackingMapFragment fragment;

    public TrackingMapContinuation(TrackingMapFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    /**
     * Setting bit 31 of labelBits leaves the lower bits unchanged, and the stored result is left
     * for setUpMap to read from this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return fragment.setUpMap(this);
    }
}
