/*
 * Holds the locals of WeatherRepository.refreshDailyForecast across a suspension (coordinates,
 * start and end ZonedDateTimes and an inclusive flag) and resumes that method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.ZonedDateTime;

public final class ZonedPositionContinuation extends ContinuationImpl {
    public double longitude;

    public double latitude;

    public ZonedDateTime end;

    public Object result;

    public ZonedDateTime start;

    public boolean inclusive;

    public int label;
    public final WeatherRepository owner;

    public ZonedPositionContinuation(WeatherRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit before re-entry flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshDailyForecast(0.0D, 0.0D, null, null, this);
    }
}
