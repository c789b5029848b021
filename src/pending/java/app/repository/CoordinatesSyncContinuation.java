/*
 * Keeps the locals of WeatherRepository.refreshWeatherAlerts across a suspension (a flag,
 * coordinates, the result and the label) and resumes that method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoordinatesSyncContinuation extends ContinuationImpl {
    public boolean flag;

    public double longitude;

    public double latitude;

    public Object result;

    public int label;

    /**
     * The parent receiver.
     */
    public final WeatherRepository owner;

    public CoordinatesSyncContinuation(WeatherRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set first, marking the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshWeatherAlerts(0.0D, 0.0D, this);
    }
}
