// androidx.sqlite's prepared statement under the decompiler's name (app.ui.handlers.ActionFunction kind 27 steps
// it and reads its first column: the extension readValue in app.ui.handlers.HandlerNodeNames).
package app.sqlite

typealias StatementCursor = androidx.sqlite.SQLiteStatement
