/*
 * Fetches a type converter from the Room database on every call: variants 0 and 1 both return
 * TypeConverters, and any other variant returns GenderConverter.
 */
package app.db

import app.converter.GenderConverter
import app.data.TypeConverters
import androidx.room.RoomDatabase

class ConverterProvider(
    private val database: RoomDatabase,
    private val variant: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when(variant) {
            0 -> database.getTypeConverter(TypeConverters::class)
            1 -> database.getTypeConverter(TypeConverters::class)
            else -> database.getTypeConverter(GenderConverter::class)
        }
}
