/*
 * Continuation for WeatherViewModel.loadWeatherAlerts: on resume it stores the value in result,
 * sets the sign bit of label, and calls loadWeatherAlerts again with itself.
 */
package app.explore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExploreContinuation extends ContinuationImpl {
    public Object result;
    public final WeatherViewModel owner;
    public int label;

    public ExploreContinuation(WeatherViewModel weatherViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = weatherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWeatherAlerts(this);
    }
}
