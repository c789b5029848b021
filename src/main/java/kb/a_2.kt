// R8 name kb.a_2: the library's SQLiteConnection (androidx.sqlite), the connection Room hands to generated DAO
// code. F0 is its prepare(sql) by R8's name (callers import kb.F0).
package kb

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias a_2 = SQLiteConnection

/** prepare(sql) */
fun SQLiteConnection.F0(sql: String): SQLiteStatement = prepare(sql)

/** step() of the statement that prepare gives (callers import kb.C0). */
fun SQLiteStatement.C0(): Boolean = step()
