/*
 * Holds the suspended state of a RouteMapFragment coroutine, so resumeRouteMap can continue from
 * label after a suspension point. invokeSuspend stores the resumed result and then re-enters
 * resumeRouteMap with this object.
 */
package app.route;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import nu.veldezo.event_core.feature.route.RouteMapFragment;

public final class RouteMapContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;
    public final RouteMapFragment fragment;

    public RouteMapContinuation(RouteMapFragment routeMapFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = routeMapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return RouteMapFragment.resumeRouteMap(this.fragment, this);
    }
}
