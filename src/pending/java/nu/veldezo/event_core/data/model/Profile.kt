package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Locale
import nu.veldezo.shared.data.model.Gender

@JsonClass(generateAdapter = true)
data class Profile(
  val id: Long,
  val first_name: String,
  val last_name: String,
  val date_of_birth: LocalDate?,
  val email: String?,
  val country: String?,
  val pincode: String?,
  val gender: Gender?,
  val avatar_url: String?,
  val is_private: Boolean = false,
  val newsletter: Boolean = false,
  val event_settings: EventSettings?,
  val participant: Participant?,
  val following_count: Int = 0,
  val followers_count: Int = 0,
) {
  // First letter of the gender key followed by the age in years
  fun getGenderAge(): String? {
    // Subtracts calendar years only, so it reads one high before this year's birthday.
    if (gender == null || date_of_birth == null) return null
    return gender.key.take(1).uppercase() + (LocalDate.now().year - date_of_birth.year)
  }

  fun getFullName() = "$first_name $last_name"

  /**
   * Uses only the first word of last_name ("de la Cruz" gives "d"); throws on an empty first_name.
   */
  fun getInitials() = "${first_name.first()}${last_name.split(" ").first().first()}"

  /**
   * False when no start number is set or participant is null.
   */
  fun isParticipantInEvent(): Boolean = event_settings?.startNumber?.let { startNumber ->
    participant?.startNumber == startNumber
  } ?: false
}
