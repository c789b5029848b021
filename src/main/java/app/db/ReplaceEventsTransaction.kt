/*
 * Runs one batch insert on a given connection: variant 0 hands the items to the loader's
 * alertAdapter, any other variant to its conditionAdapter.
 */
package app.db

import androidx.sqlite.SQLiteConnection

class ReplaceEventsTransaction(
    private val adapters: WeatherForecastLoader,
    private val items: List<Any>,
    private val variant: Int
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        when(variant) {
            0 -> {
                adapters.alertAdapter.insert(_connection, items)
            }
            else -> {
                adapters.conditionAdapter.insert(_connection, items)
            }
        }
    }
}
