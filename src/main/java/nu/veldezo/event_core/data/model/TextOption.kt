/*
 * Parcelable key and title pair, both required, read and written as JSON by Moshi.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TextOption(
    val key: String,
    val title: String
) : Parcelable
