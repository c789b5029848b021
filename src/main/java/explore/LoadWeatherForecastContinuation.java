/*
 * Continuation for the suspending loadWeatherForecast. On resume it saves the value in result, ORs
 * the sign bit into label to signal re-entry, and calls loadWeatherForecast with itself so it can
 * continue its steps.
 */
package explore;

import app.coroutines.support.c_2;

public final class LoadWeatherForecastContinuation extends c_2 {
    public int label;
    public Object result;
    public final ExploreViewModel owner;

    public LoadWeatherForecastContinuation(ExploreViewModel exploreViewModel, c_2 continuation) {
        super(continuation);
        this.owner = exploreViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWeatherForecast(this);
    }
}
