package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import country.Country
import java.util.Date
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.model.Images

/**
 * id, both names and avatar are required. The other fields may be null.
 */
@JsonClass(generateAdapter = true)
data class User(
    val id: Long,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "date_of_birth") val dateOfBirth: Date?,
    val email: String?,
    val country: Country?,
    val gender: Gender?,
    val avatar: Images,
    val age: Int?
)
