package ranges

/**
 * Written from its caller (the weather score slider, app.weather.forecast.WeatherScoreContent: `new FloatRange(0f, 10f)`):
 * a closed range of floats, start..endInclusive, as Kotlin's `start..end` on floats builds it.
 */
class FloatRange(override val start: Float, override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b

    override fun equals(other: Any?): Boolean =
        other is FloatRange && (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun toString(): String = "$start..$endInclusive"
}
