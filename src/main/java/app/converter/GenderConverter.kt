package app.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.Gender

/**
 * Stores a Gender as its JSON name ("male", "female", "other") through the app's Moshi; a null
 * Gender is stored as NULL. Reading always yields a Gender: a NULL or unknown value reads as OTHER.
 * Handed to the event database builder, which needs the Moshi instance.
 */
@ProvidedTypeConverter
class GenderConverter(val moshi: Moshi) {

    @TypeConverter
    fun genderToString(gender: Gender?): String? = gender?.let { moshi.adapter(Gender::class.java).toJsonValue(it) as String? }

    @TypeConverter
    fun fromString(value: String?): Gender = Gender.fromKey(value.orEmpty())

    /** fromString, under the name the participant queries (app.ui.compose.ParticipantQuery) call it by. */
    fun toGender(value: String?): Gender = fromString(value)
}
