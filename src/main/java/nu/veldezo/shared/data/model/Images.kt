/*
 * Holds two optional image strings; x280 uses the JSON key "280x280", which isn't a valid Kotlin
 * name.
 */
package nu.veldezo.shared.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Images(
    val thumbnail: String?,
    @Json(name = "280x280")
    val x280: String?
) : Parcelable
