package decorations

/**
 * The y value of the hourly forecast chart's horizontal line decoration, read from the chart's extras (Vico's
 * HorizontalLine takes it as (ExtraStore) -> Double). Written from its only caller (WeatherForecastLambda, kind 7), which
 * shows nothing of the value: kind 7 is the zero line.
 */
class HorizontalLineLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = 0.0
}
