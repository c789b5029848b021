/*
 * Holds the locals of WeatherRepository.refreshWeatherForecast across a suspension (a live flag,
 * coordinates, a name, a ZonedDateTime and a radius) and resumes that method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.ZonedDateTime;

public final class PositionSyncContinuation extends ContinuationImpl {
    public boolean live;

    public double longitude;

    public double latitude;

    public String name;

    public ZonedDateTime time;

    public Object result;

    public int radius;

    public int label;

    /**
     * The parent receiver.
     */
    public final WeatherRepository owner;

    public PositionSyncContinuation(WeatherRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result is saved and label's sign bit set before re-entering, so the call reads as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshWeatherForecast(0.0D, 0.0D, null, null, 0, this);
    }
}
