package app.db

import kb.a_2

/**
 * Hands the whole list to one adapter: alerts for variant 0, conditions otherwise. The element
 * types are not checked here.
 */
class ReplaceEventsTransaction(
    private val adapters: WeatherForecastLoader,
    private val items: List<Any>,
    private val variant: Int
) : Function1<a_2, Unit> {
    override fun invoke(_connection: a_2) {
        when(variant) {
            0 -> {
                adapters.alertAdapter.v(_connection, items)
            }
            else -> {
                adapters.conditionAdapter.v(_connection, items)
            }
        }
    }
}
