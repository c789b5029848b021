package app.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.Gender

/**
 * Stores a Gender as its JSON name ("male", "female", "other") through the app's Moshi; null stays
 * null both ways. Handed to the event database builder, which needs the Moshi instance.
 */
@ProvidedTypeConverter
class GenderConverter(val moshi: Moshi) {

    @TypeConverter
    fun genderToString(gender: Gender?): String? = gender?.let { moshi.adapter(Gender::class.java).toJsonValue(it) as String? }

    @TypeConverter
    fun fromString(value: String?): Gender? = value?.let { moshi.adapter(Gender::class.java).fromJsonValue(it) }
}
