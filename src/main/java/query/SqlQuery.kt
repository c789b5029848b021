package query

import androidx.sqlite.SQLiteStatement

/**
 * Declared nowhere in the sources; written from CommonUtils.loadPagedItems: a query's SQL text and
 * the function that binds its arguments to a statement.
 */
class SqlQuery(val sql: String, val binder: (SQLiteStatement) -> Unit) {
    /** The SQL text and the binder under the names SwitchLambda's row reader gives them. */
    val a: String get() = sql
    val b: (SQLiteStatement) -> Unit get() = binder
}
