package persistence

/** The database ConverterBase's transaction helpers run on: Room's RoomDatabase (their bodies are Room's own). */
typealias AppDatabase = androidx.room.RoomDatabase
