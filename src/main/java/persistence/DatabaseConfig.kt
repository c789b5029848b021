package persistence

/** Room's DatabaseConfiguration under the name the decompiled migration check uses. */
typealias DatabaseConfig = androidx.room.DatabaseConfiguration
