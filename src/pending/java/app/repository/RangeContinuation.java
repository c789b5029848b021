/*
 * Preserves WeatherRepository.refreshCurrentWeather's state across suspensions: two doubles, an
 * int interval and a boolean, with the label and last result.
 */
package app.repository;

import continuations.Continuation;

// Suspension state of WeatherRepository.refreshCurrentWeather.
public final class RangeContinuation extends Continuation {
    public final WeatherRepository owner;
    public Object result;
    public int labelIndex;
    public double minValue;
    public double maxValue;
    public int checkIntervalMinutes;
    public boolean goingDown;

    public RangeContinuation(WeatherRepository weatherRepository, Continuation continuation) {
        super(continuation);
        this.owner = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; apart from this object, the call passes only zeros.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.refreshCurrentWeather(0.0d, 0.0d, 0, this);
    }
}
