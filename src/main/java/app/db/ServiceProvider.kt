/*
 * Maps each `$id` to the converter instance the RoomDatabase holds for one class and returns it as
 * Any for the caller to cast. Ids 5, 7, 14, 17 and 23 ask for GenderConverter. Every other id asks
 * for TypeConverters, including any id outside 0 to 28. The database is asked again on every
 * invoke, so the result depends on which converters the database was built with.
 */
package app.db

import androidx.room.RoomDatabase
import app.converter.GenderConverter
import app.data.TypeConverters

// Lazily looks up the type converter that the DAO selected by `$id` needs.
class ServiceProvider(
    val `$conn`: RoomDatabase,
    val `$id`: Int,
) : Function0<Any> {
    override fun invoke(): Any {
      val _tmp = when (`$id`) {
        0 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        1 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        2 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        3 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        4 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        5 -> {
          // Id 5 is the first of the five ids that resolve to GenderConverter rather than
          // TypeConverters; a caller built with a different id would receive the other converter.
          `$conn`.getTypeConverter(GenderConverter::class)
        }
        6 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        7 -> {
          `$conn`.getTypeConverter(GenderConverter::class)
        }
        8 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        9 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        10 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        11 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        12 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        13 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        14 -> {
          `$conn`.getTypeConverter(GenderConverter::class)
        }
        15 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        16 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        17 -> {
          `$conn`.getTypeConverter(GenderConverter::class)
        }
        18 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        19 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        20 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        21 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        22 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        23 -> {
          `$conn`.getTypeConverter(GenderConverter::class)
        }
        24 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        25 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        26 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        27 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        28 -> {
          `$conn`.getTypeConverter(TypeConverters::class)
        }
        else -> {
          // The fallback covers every id above 28 and any negative id, returning TypeConverters.
          `$conn`.getTypeConverter(TypeConverters::class)
        }
      }
      return _tmp
    }
}
