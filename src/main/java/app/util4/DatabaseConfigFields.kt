@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("DatabaseConfigFields")

package app.util4

import androidx.room.DatabaseConfiguration

// Room's DatabaseConfiguration fields under the names ConverterBase.isMigrationRequired reads them by.

/** allowDestructiveMigrationOnDowngrade */
val DatabaseConfiguration.allowDowngradeReset: Boolean get() = allowDestructiveMigrationOnDowngrade

/** requireMigration */
val DatabaseConfiguration.migrationRequired: Boolean get() = requireMigration

/** the versions from which no migration is required (migrationNotRequiredFrom) */
val DatabaseConfiguration.excludedVersions: Set<Int>? get() = migrationNotRequiredFrom
