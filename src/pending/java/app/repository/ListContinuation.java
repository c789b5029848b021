/*
 * Stores WeatherRepository.isThunderstormExpected's label, last result, a forecast list and a
 * boolean flag across suspensions.
 */
package app.repository;

import continuations.Continuation;

import java.util.List;

// Suspension state of WeatherRepository.isThunderstormExpected.
public final class ListContinuation extends Continuation {
    public final WeatherRepository owner;
    public Object result;
    public int labelIndex;
    public List forecasts;
    public boolean goingDown;

    public ListContinuation(WeatherRepository weatherRepository, Continuation continuation) {
        super(continuation);
        this.owner = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; apart from this object, the call passes only null and
        // false.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.isThunderstormExpected(null, false, this);
    }
}
