/*
 * Lists the gender values, each pairing its JSON key with a string resource id; fromKey looks an
 * entry up by exact, case-sensitive key match.
 */
package nu.veldezo.shared.data.model

import androidx.annotation.Keep
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class Gender(val key: String, val translatedName: Int) {
    @Json(name = "male")
    MALE("male", R.string.general_gender_male),

    @Json(name = "female")
    FEMALE("female", R.string.general_gender_female),

    @Json(name = "other")
    OTHER("other", R.string.general_gender_other);

    companion object {
        // unknown keys fall back to OTHER
        fun fromKey(key: String): Gender = entries.firstOrNull { it.key == key } ?: OTHER
    }
}
