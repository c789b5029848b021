/*
 * Parcelable place record mapped from JSON, where only latitude and longitude are non-null and the
 * other fields may be absent. House number and postal code use snake_case keys.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nu.veldezo.shared.data.model.Images

@Parcelize
@JsonClass(generateAdapter = true)
data class Location(
    val id: Long?,
    val name: String?,
    val street: String?,
    @Json(name = "house_number") val houseNumber: String?,
    val city: String?,
    @Json(name = "postal_code") val postalCode: String?,
    val latitude: Double,
    val longitude: Double,
    val images: Images?,
    val phone: String?,
    val email: String?,
    val website: String?
) : Parcelable
