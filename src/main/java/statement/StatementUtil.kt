package statement

import androidx.sqlite.SQLiteStatement

/** The decompiler's name for Room's statement helpers (androidx.room.util.SQLiteStatementUtil). */
object StatementUtil {
    /** The index of the result column [name] of [statement]; throws when the statement has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndexOrThrow(statement, name)
}
