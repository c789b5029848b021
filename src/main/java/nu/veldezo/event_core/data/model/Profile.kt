package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Locale
import nu.veldezo.shared.data.model.Gender

@JsonClass(generateAdapter = true)
data class Profile(
  val id: Long,
  @Json(name = "first_name") val firstName: String,
  @Json(name = "last_name") val lastName: String,
  @Json(name = "date_of_birth") val dateOfBirth: LocalDate?,
  val email: String?,
  val country: String?,
  val pincode: String?,
  val gender: Gender?,
  @Json(name = "avatar_url") val avatarUrl: String?,
  @Json(name = "is_private") val isPrivate: Boolean = false,
  val newsletter: Boolean = false,
  @Json(name = "event_settings") val eventSettings: EventSettings?,
  val participant: Participant?,
  @Json(name = "following_count") val followingCount: Int = 0,
  @Json(name = "followers_count") val followersCount: Int = 0,
) {
  // First letter of the gender key followed by the age in years
  fun getGenderAge(): String? {
    // Subtracts calendar years only, so it reads one high before this year's birthday.
    if (gender == null || dateOfBirth == null) return null
    return gender.key.take(1).uppercase() + (LocalDate.now().year - dateOfBirth.year)
  }

  fun getFullName() = "$firstName $lastName"

  /**
   * Uses only the first word of lastName ("de la Cruz" gives "d"); throws on an empty firstName.
   */
  fun getInitials() = "${firstName.first()}${lastName.split(" ").first().first()}"

  /**
   * False when no start number is set or participant is null.
   */
  fun isParticipantInEvent(): Boolean = eventSettings?.startNumber?.let { startNumber ->
    participant?.startNumber == startNumber
  } ?: false

  /** The first and last name (see [getFullName]), as callers read it. */
  val fullName: String
    @JvmName("fullNameValue") get() = getFullName()

  fun fullName(): String = getFullName()

  /** The initials (see [getInitials]), as callers read them. */
  val initials: String
    @JvmName("initialsValue") get() = getInitials()

  fun initials(): String = getInitials()

  /** The country's code. */
  val countryCode: String?
    get() = country

  val pinCode: String?
    get() = pincode

  /** The profile picture's address. */
  val imageUrl: String?
    get() = avatarUrl

  /** The event settings, as the chat channel registration reads them. */
  val settings: EventSettings?
    get() = eventSettings

  /** Whether the user takes part in the event as a participant (their event role), as profile setup reads it. */
  fun isParticipant(): Boolean = eventSettings?.role == ProfileRole.PARTICIPANT

  /** Whether the profile's start number is linked to a participant of the event (see [isParticipantInEvent]). */
  fun hasVerifiedStartNumber(): Boolean = isParticipantInEvent()

  /** A profile without an e-mail address (a guest), as the home list's prompts and the tracking check read it. */
  val isGuest: Boolean
    get() = email.isNullOrEmpty()

  /** The fan hub (Mibenix) switch of the profile's participant; null without a participant (the settings list then has no Mibenix section). */
  val mibenix: Boolean?
    get() = participant?.mibenixEnabled

  /**
   * Whether others may follow this profile without asking (the share step shows its hint then; FragmentObserver
   * kind 18). GUESS: a public profile.
   */
  fun isShareable(): Boolean = !isPrivate
}
