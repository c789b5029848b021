package maps

/** Room's migration container under the name app.util4.ConverterBase.findMigrationPath (a copy of Room's path walk) takes. */
typealias MapContainer = androidx.room.RoomDatabase.MigrationContainer
