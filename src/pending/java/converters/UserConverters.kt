package converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.Gender

/**
 * Type converters of the SportID user table. The user's avatar is written as JSON with [moshi];
 * a Gender is stored as its JSON name, null staying null both ways.
 */
@ProvidedTypeConverter
class UserConverters(val moshi: Moshi) {

    @TypeConverter
    fun genderToString(gender: Gender?): String? = gender?.let { moshi.adapter(Gender::class.java).toJsonValue(it) as String? }

    @TypeConverter
    fun fromString(value: String?): Gender? = value?.let { Gender.fromKey(it) }
}
