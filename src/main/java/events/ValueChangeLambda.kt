package events

/**
 * Written from its caller (the weather score card, app.weather.forecast.WeatherScoreContent: `new ValueChangeLambda(6)`,
 * remembered once as the score slider's onValueChange): a value-change callback of a slider, (value, position) -> Unit.
 * Kind 6 is the read-only score slider's: it ignores the change (the score comes from the forecast, not the user).
 */
class ValueChangeLambda(val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(value: Any?, position: Any?) {
        when (kind) {
            6 -> Unit
            else -> throw IllegalStateException("ValueChangeLambda: no callback of kind $kind")
        }
    }
}
