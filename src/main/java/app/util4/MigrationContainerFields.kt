package app.util4

import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/** The container's migrations by start and end version, under the field name ConverterBase.findMigrationPath reads. */
val RoomDatabase.MigrationContainer.map: Map<Int, Map<Int, Migration>>
    get() = getMigrations()
