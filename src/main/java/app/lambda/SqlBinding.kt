package app.lambda

// Declared nowhere in the sources; written from playcore.CodecDescriptor.bindTo (a query without arguments that
// binds nothing), read as the program a SQLite query binds its arguments to.
typealias SqlBinding = androidx.sqlite.db.SupportSQLiteProgram
