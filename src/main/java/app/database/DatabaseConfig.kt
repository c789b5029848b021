package app.database

/** Room's database configuration (what a database's open helper is created from). */
typealias DatabaseConfig = androidx.room.DatabaseConfiguration
