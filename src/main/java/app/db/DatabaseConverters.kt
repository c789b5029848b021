/*
 * Holds the database's lazily fetched converters, the event insert and upsert adapters built on
 * this instance, and the two-way mapping between DynamicOverlayType and its stored name.
 */
package app.db

import app.converter.GenderConverter
import app.data.TypeConverters
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Event
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase

/**
 * Database adapters for rows holding a [DynamicOverlayType], with the type converters of the database
 */
class DatabaseConverters(val database: RoomDatabase) {

    /**
     * Lazily retrieves the [TypeConverters] from the database
     */
    val converters: TypeConverters by lazy { database.getTypeConverter(TypeConverters::class) }

    /**
     * Lazily retrieves the [GenderConverter] from the database
     */
    val genderConverter: GenderConverter by lazy { database.getTypeConverter(GenderConverter::class) }

    /**
     * Insertion adapter variant 0; the upsert below builds its own insertion adapter with variant
     * 1.
     */
    val insertAdapter = EventInsertionAdapter(this, 0)

    /**
     * Room's upsert adapter tries the insert first and runs the paired update adapter when the
     * insert hits a unique or primary key conflict.
     */
    val upsertAdapter = EntityUpsertAdapter(EventInsertionAdapter(this, 1), EventRaceUpdateAdapter(0, this) as EntityDeleteOrUpdateAdapter<Event>)

    fun dynamicOverlayTypeToString(dynamicOverlayType: DynamicOverlayType): String {
        // The when covers every enum constant with no else, so a new constant will not compile
        // until it is given a stored name here.
        return when (dynamicOverlayType) {
            DynamicOverlayType.TRACX -> "TRACX"
            DynamicOverlayType.JUICHMOMENT -> "JUICHMOMENT"
        }
    }

    companion object {
        /**
         * Inverse of dynamicOverlayTypeToString; only the exact upper-case names map, so "tracx"
         * or an empty string throws IllegalArgumentException.
         */
        fun toDynamicOverlayType(value: String): DynamicOverlayType = when (value) {
            "TRACX" -> DynamicOverlayType.TRACX
            "JUICHMOMENT" -> DynamicOverlayType.JUICHMOMENT
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }
    }
}
