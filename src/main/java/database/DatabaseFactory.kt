package database

/** androidx.sqlite's SQLiteDriver (open(fileName) opens a connection; ":memory:" an in-memory database). */
typealias DatabaseFactory = androidx.sqlite.SQLiteDriver
