package nu.veldezo.sportid.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nu.veldezo.shared.data.model.Images

/**
 * Only latitude and longitude are required. Every other field may be absent or null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Location(
    val id: Long?,
    val name: String?,
    val street: String?,
    val house_number: String?,
    val city: String?,
    val postal_code: String?,
    val latitude: Double,
    val longitude: Double,
    val images: Images?,
    val phone: String?,
    val email: String?,
    val website: String?
) : Parcelable
