/*
 * Works as a callback that receives a connection, prepares the given SQL on it and binds the ids
 * to parameters 1 through n.
 */
package app.db

import androidx.sqlite.SQLiteConnection

// Runs the given statement once, binding every id as a long in order.
class IdListStatement(
    val kind: Int,
    val sql: String,
    val ids: ArrayList<Any?>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val kind = this.kind
        val sql = this.sql
        val ids = this.ids
        val connection = when (kind) {
            0 -> value as SQLiteConnection
            1 -> value as SQLiteConnection
            else -> value as SQLiteConnection
        }

        val statement = connection.prepare(sql)
        try {
            var index = 1
            for (item in ids) {
                // Each id must be a Number; for example, the Int 7 binds as 7L.
                val longValue = (item as Number).toLong()
                statement.bindLong(index, longValue)
                index++
            }
            statement.step()
        } finally {
            // Closing inside finally releases the statement even when a bind or the step throws.
            statement.close()
        }
    }
}
