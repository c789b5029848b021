/*
 * Holds WeatherRepository.getSportScore's progress between suspensions: its label, the last
 * resumed result and a saved temperature.
 */
package app.repository;

import continuations.Continuation;

// Suspension state of WeatherRepository.getSportScore.
public final class ForecastContinuation extends Continuation {
    public final WeatherRepository owner;
    public Object result;
    public int labelIndex;
    public double temperature;

    public ForecastContinuation(WeatherRepository weatherRepository, Continuation continuation) {
        super(continuation);
        this.owner = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resume of this continuation; every other
        // argument is a null, zero or false constant.
        this.labelIndex |= Integer.MIN_VALUE;
        return this.owner.getSportScore(null, null, 0.0d, 0.0d, 0.0d, 0.0d, null, false, this);
    }
}
