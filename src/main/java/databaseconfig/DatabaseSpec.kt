package databaseconfig

import androidx.sqlite.SQLiteDriver

/**
 * A database to open: the driver ([factory]) and the file [name] (SwitchProvider kind 13 opens one connection to it,
 * as Room's connection pool does). Written from its caller; Room keeps its pool's fields private.
 */
class DatabaseSpec(val factory: SQLiteDriver, val name: String)
