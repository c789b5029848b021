package app.db

import androidx.sqlite.SQLiteStatement

/**
 * A one-value query: [binder] binds the arguments of the prepared statement before its first step
 * (app.ui.handlers.ActionFunction kind 27 runs it). Written from its caller; no library class was found for it.
 */
class StatementRunner(@JvmField val binder: (SQLiteStatement) -> Unit)
